// Stand-in for the sales support service's price provider (not available here): the calls this service makes, kept in memory.
package com.dortera.sale.service;

import com.dortera.sale.dto.PriSalePriceDTO;
import com.dortera.sale.dto.PriSalePriceSimpleDTO;
import com.dortera.sale.dto.query.PriSaleItemReqDTO;
import com.dortera.sale.dto.query.PriSalePriceReqDTO;
import com.dortera.yst.common.base.ApiResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Answers price queries from the prices a test gave with {@link #putPrice}. A price given for a
 * customer wins over one given for the company with no customer; an item with no price given is
 * left out of the answer.
 */
@DubboService(version = "${provider.service.version}")
public class PriSalePriceRpcServiceStandIn implements PriSalePriceRpcService {

    private static final class PriceEntry {
        Long ouId;
        Long custId;
        String currCode;
        PriSalePriceSimpleDTO price;
    }

    private final List<PriceEntry> prices = new CopyOnWriteArrayList<>();

    @Override
    public ApiResult<PriSalePriceDTO> findSalePriceDto(PriSalePriceReqDTO param) {
        if (param == null) {
            return ApiResult.fail("价格查询参数为空");
        }
        return ApiResult.ok(answer(param, false));
    }

    @Override
    public ApiResult<PriSalePriceDTO> findSaleTaxRateDto(PriSalePriceReqDTO param) {
        if (param == null) {
            return ApiResult.fail("税率查询参数为空");
        }
        return ApiResult.ok(answer(param, true));
    }

    @Override
    public ApiResult<List<PriSalePriceDTO>> findSalePriceListDto(List<PriSalePriceReqDTO> params) {
        List<PriSalePriceDTO> result = new ArrayList<>();
        if (params != null) {
            for (PriSalePriceReqDTO p : params) {
                PriSalePriceDTO dto = answer(p, false);
                if (!dto.getPriceList().isEmpty()) {
                    result.add(dto);
                }
            }
        }
        return ApiResult.ok(result);
    }

    /**
     * Gives the price of an item (itemId, uom, prices, tax rate) for a company, for one customer of
     * it or, with a null custId, for all its customers, in a currency (null: any currency).
     */
    public void putPrice(Long ouId, Long custId, String currCode, PriSalePriceSimpleDTO price) {
        PriceEntry e = new PriceEntry();
        e.ouId = ouId;
        e.custId = custId;
        e.currCode = currCode;
        e.price = price;
        prices.add(e);
    }

    private PriSalePriceDTO answer(PriSalePriceReqDTO req, boolean taxOnly) {
        PriSalePriceDTO dto = new PriSalePriceDTO();
        dto.setOuId(req.getOuId());
        dto.setCustId(req.getCustId());
        List<PriSalePriceSimpleDTO> list = new ArrayList<>();
        if (req.getItems() != null) {
            for (PriSaleItemReqDTO item : req.getItems()) {
                PriSalePriceSimpleDTO found = find(req, item);
                if (found == null) {
                    continue;
                }
                PriSalePriceSimpleDTO p = new PriSalePriceSimpleDTO();
                p.setItemId(found.getItemId());
                p.setUom(found.getUom() != null ? found.getUom() : item.getUom());
                if (!taxOnly) {
                    p.setBasePrice(found.getBasePrice());
                    p.setSalePrice(found.getSalePrice());
                }
                p.setTaxRate(found.getTaxRate());
                p.setTaxRateNo(found.getTaxRateNo());
                list.add(p);
            }
        }
        dto.setPriceList(list);
        return dto;
    }

    private PriSalePriceSimpleDTO find(PriSalePriceReqDTO req, PriSaleItemReqDTO item) {
        PriSalePriceSimpleDTO general = null;
        for (PriceEntry e : prices) {
            if (!Objects.equals(e.ouId, req.getOuId()) || !Objects.equals(e.price.getItemId(), item.getItemId())) {
                continue;
            }
            if (e.price.getUom() != null && item.getUom() != null && !e.price.getUom().equals(item.getUom())) {
                continue;
            }
            if (e.currCode != null && req.getCurrCode() != null && !e.currCode.equals(req.getCurrCode())) {
                continue;
            }
            if (e.custId != null && Objects.equals(e.custId, req.getCustId())) {
                return e.price;
            }
            if (e.custId == null && general == null) {
                general = e.price;
            }
        }
        return general;
    }
}
