package com.dortera.order.service;
import cn.hutool.core.lang.Assert;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.vo.param.SalDoDSearchParamVO;
import com.dortera.order.api.vo.resp.SalDoDExamRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsystem.RmiCommonService;
import com.dortera.yst.comm.consumer.dto.ComTaxRateRpcDTO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@RequiredArgsConstructor
@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {
    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;

    @Autowired
    private UdcService udcService;
    @Autowired
    private RmiItemService rmiItemService;
    private final RmiCommonService rmiCommonService;

    @Autowired
    private SalDoDRepoProc salDoDRepoProc;
    @Autowired
    private SalDoCommonServiceImpl salDoCommonServiceImpl;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<String>> cancelConfirmBatch(List<Long> idList) {
        ApiResult<Map<Long, String>> statusMapBatch = getStatusMapBatch(idList);
        if (statusMapBatch.isSuccess()) {
            Map<Long, String> statusMap = statusMapBatch.getData();
            Collection<String> values = statusMap.values();
            // An empty status map counts as a failure here, so an empty or unknown id list is
            // rejected instead of passing allMatch vacuously.
            boolean allMatch = !values.isEmpty() && values.stream().allMatch(e -> Objects.equals(e, UdcEnum.SAL_DO_STATUS_WT.getValueCode()));
            if (!allMatch) {
                return ApiResult.fail("只有待发货状态的单据，才能撤销确认");
            }
            //供应链调用京东仓，云仓订单取消
            ApiResult<Map<String, Integer>> mapApiResult = salDoCommonServiceImpl.cancelOrderToJd(idList);
            if (!mapApiResult.isSuccess()) {
                return ApiResult.fail("调用京云仓接口失败！");
            }
            Map<String, Integer> resultData = mapApiResult.getData();
            if (!MapUtils.isEmpty(resultData)) {
                List<String> list = new ArrayList<>();
                for (Map.Entry<String, Integer> entry : resultData.entrySet()) {
                    String docNo = entry.getKey();
                    Integer value = entry.getValue();
                    // Unboxing a null entry value here throws a NullPointerException, which rolls
                    // back the transaction.
                    switch (value) {
                        case -1:
                            list.add(docNo + "取消失败，京云仓接口调用失败");
                            break;
                        case 2:
                            list.add(docNo + "取消失败，请线下及时沟通京云仓人员");
                            break;
                        case 3:
                            list.add(docNo + "取消失败，请几分钟后再次尝试");
                            break;
                        default:
                            break;
                    }
                }
                // Any non-empty result map returns here without updating status, even when every
                // entry hit the default branch; only codes -1, 2 and 3 add a message, so the list
                // can come back empty while no document moved to draft.
                return ApiResult.ok(list);
            }
            //更新状态
            ApiResult<List<Long>> updateStatusResult = updateStatusBatch(idList, UdcEnum.SAL_DO_STATUS_DR.getValueCode());
            if (updateStatusResult.isSuccess()) {
                return ApiResult.ok();
            }
            return ApiResult.fail(updateStatusResult.getMsg());
        }
        return ApiResult.fail(statusMapBatch.getMsg());
    }

    @Override
    public ApiResult<PagingVO<SalDoDExamRespVO>> searchSalDoD(SalDoDSearchParamVO param) {

        // Both time ranges are checked only when both ends are given; equal start and end fail
        // because isBefore is strict.
        if (param.getConfirmTimeStart() != null && param.getConfirmTimeEnd() != null) {
            Assert.isTrue(param.getConfirmTimeStart().isBefore(param.getConfirmTimeEnd()), "签收起始时间必须早于截至时间");
        }
        if (param.getDocTimeStart() != null && param.getDocTimeEnd() != null) {
            Assert.isTrue(param.getDocTimeStart().isBefore(param.getDocTimeEnd()), "发货起始时间必须早于截至时间");
        }
        JPAQuery<SalDoDExamRespVO> jpaQuery = salDoDRepoProc.searchDoDForExam(param);

        long total = 0;
        total = jpaQuery.fetchCount();
        // With no matches an empty page is returned early, skipping the paging query and all name
        // lookups.
        if (total == 0) {
            return ApiResult.ok(PagingVO.builder().build());
        }
        //排序、分页
        PageRequest pageRequest = wrapperPageRequest(param.getPageRequest(), Sort.by(Sort.Direction.DESC, Q_SAL_DO_DO.docNo.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);
        List<SalDoDExamRespVO> vos = jpaQuery.fetch();
        //动态查询转换
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        ItmItemRpcDtoParam itemParam = new ItmItemRpcDtoParam();
        // Brands are collected from the current page only, including nulls and repeats, so lookups
        // cover just the rows being returned.
        itemParam.setBrands(vos.stream().map(SalDoDExamRespVO::getItemBrand).collect(Collectors.toList()));
        Map<String, List<ItmItemRpcDTO>> collect = rmiItemService.findItemRpcDtoByParam(itemParam).stream().collect(Collectors.groupingBy(ItmItemRpcDTO::getBrand));
        //查询uom
        Map<String, String> uomMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(), UdcEnum.COM_UOM_CP.getCode());
        //税率查询
        List<ComTaxRateRpcDTO> taxRateList = rmiCommonService.findTaxRateList(
            vos.stream().map(SalDoDExamRespVO::getTaxRateNo).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        // Duplicate tax rate numbers keep the last description instead of throwing from toMap.
        Map<String, String> taxMap = taxRateList.stream().collect(Collectors.toMap(ComTaxRateRpcDTO::getTaxRateNo, ComTaxRateRpcDTO::getTaxRateDesc, (t1, t2) -> t2));
        for (SalDoDExamRespVO e : vos) {
            if (Objects.nonNull(e.getConfirmAmt()) && Objects.nonNull(e.getSoTaxRate())) {
                // Net amount is the tax-inclusive amount divided by one plus the rate, rounded
                // half-up to two places; for example 113.00 at rate 0.13 gives 100.00. The rate is
                // used as a fraction, not a percentage.
                e.setConfirmNetAmt(e.getConfirmAmt().divide(BigDecimal.ONE.add(e.getSoTaxRate()), 2, RoundingMode.HALF_UP));
            }
            // Depends on the step above: tax is the gross minus the rounded net, so net plus tax
            // always equals the confirmed amount exactly (113.00 - 100.00 = 13.00).
            if (Objects.nonNull(e.getConfirmAmt()) && Objects.nonNull(e.getConfirmNetAmt())) {
                e.setConfirmTaxAmt(e.getConfirmAmt().subtract(e.getConfirmNetAmt()));
            }
            if (!StringUtils.isEmpty(e.getRelateDocType())) {
                e.setRelateDocTypeName(soTypeUDCMap.get(e.getRelateDocType()));
            }
            if (!StringUtils.isEmpty(e.getItemBrand())) {
                List<ItmItemRpcDTO> dtos = collect.get(e.getItemBrand());
                if (dtos != null && !dtos.isEmpty()) {
                    // Items are grouped by brand, so the first item's brand name stands for the
                    // whole brand.
                    e.setItemBrandName(dtos.get(0).getBrandName());
                }
            }
            if (!StringUtils.isEmpty(e.getUom())) {
                e.setUomName(uomMap.get(e.getUom()));
            }
            if (!StringUtils.isEmpty(e.getTaxRateNo())) {
                e.setTaxRateDesc(taxMap.get(e.getTaxRateNo()));
            }
        }
        return ApiResult.ok(PagingVO.builder().total(total).records(vos).build());
    }

}
