// Stand-in for the support-domain service's item provider (not available here): the calls this service makes, answered from what it was given, kept in memory.
package com.dortera.yst.supportdomain.provider.item.service;

import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.item.dto.ItmBrandRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemBusinessRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemBusinessRpcPagingDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemCateContrPropDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemCateContrPropRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcPagingDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemStatusConfigRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmBrandRpcDtoParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmCheckBusinessStatusRpcParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmCheckLifeStatusRpcParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemBusinessRpcDtoParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemBusinessRpcPagingParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcPagingParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemStatusConfigRpcParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemUomConvCalcParam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.BeanUtils;

/**
 * 商品域远程接口的替身
 * <p>
 * Items, brands, business-catalogue rows, financial categories, status configurations, life
 * statuses and unit conversions are given through the put methods and kept in memory. A query
 * answers with copies of the matching records, in key order; an empty or null filter list does
 * not restrict.
 */
@DubboService
public class ItmItemRpcServiceStandIn implements ItmItemRpcService {

    private final Map<Long, ItmItemRpcDTO> items = new ConcurrentSkipListMap<>();

    private final Map<String, ItmBrandRpcDTO> brands = new ConcurrentSkipListMap<>();

    private final List<ItmItemBusinessRpcDTO> businesses = new CopyOnWriteArrayList<>();

    private final List<ItmItemBusinessRpcPagingDTO> businessPages = new CopyOnWriteArrayList<>();

    /**
     * 商品ID -> 财务分类
     */
    private final Map<Long, String> finCats = new ConcurrentHashMap<>();

    /**
     * 业务场景编码 -> 状态配置
     */
    private final Map<String, ItmItemStatusConfigRpcDTO> statusConfigs = new ConcurrentSkipListMap<>();

    /**
     * 经营组织编码:商品编码 -> 生命周期状态
     */
    private final Map<String, String> lifeStatuses = new ConcurrentHashMap<>();

    /**
     * 商品ID:业务单位 -> 换算
     */
    private final Map<String, UomConv> uomConvs = new ConcurrentHashMap<>();

    @Override
    public List<ItmItemRpcDTO> findItemRpcDtoByParam(ItmItemRpcDtoParam param) {
        return items.values().stream()
                .filter(i -> matches(param.getItemIds(), i.getId()))
                .filter(i -> matches(param.getItemCodes(), i.getItemCode()))
                .filter(i -> matches(param.getBrands(), i.getBrand()))
                .map(i -> copy(i, new ItmItemRpcDTO()))
                .collect(Collectors.toList());
    }

    @Override
    public PagingVO<ItmItemRpcPagingDTO> findItemRpcPagingByParam(ItmItemRpcPagingParam param) {
        String brandCodeName = param.getBrandCodeName();
        List<ItmItemRpcPagingDTO> found = items.values().stream()
                .filter(i -> brandCodeName == null || brandCodeName.isEmpty()
                        || contains(i.getBrand(), brandCodeName) || contains(i.getBrandName(), brandCodeName))
                .map(i -> {
                    ItmItemRpcPagingDTO dto = new ItmItemRpcPagingDTO();
                    dto.setId(i.getId());
                    return dto;
                })
                .collect(Collectors.toList());
        return page(found, param.getCurrent(), param.getSize());
    }

    @Override
    public List<ItmBrandRpcDTO> findBrandDtoByParam(ItmBrandRpcDtoParam param) {
        return brands.values().stream()
                .filter(b -> matches(param.getBrandCodes(), b.getBrandCode()))
                .map(b -> copy(b, new ItmBrandRpcDTO()))
                .collect(Collectors.toList());
    }

    @Override
    public PagingVO<ItmItemBusinessRpcPagingDTO> findItemBusinessRpcDtoByParam(ItmItemBusinessRpcPagingParam param) {
        String codeName = param.getItemCodeName();
        List<ItmItemBusinessRpcPagingDTO> found = businessPages.stream()
                .filter(b -> matches(param.getItemCodes(), b.getItemCode()))
                .filter(b -> matches(param.getBuCodes(), b.getBuCode()))
                .filter(b -> isBlank(param.getSpec()) || Objects.equals(param.getSpec(), b.getSpec()))
                .filter(b -> isBlank(param.getItemType()) || Objects.equals(param.getItemType(), b.getItemType()))
                .filter(b -> isBlank(codeName) || contains(b.getItemCode(), codeName) || contains(b.getItemName(), codeName))
                .map(b -> copy(b, new ItmItemBusinessRpcPagingDTO()))
                .collect(Collectors.toList());
        return page(found, param.getCurrent(), param.getSize());
    }

    @Override
    public List<ItmItemBusinessRpcDTO> findItmItemBusinessByParam(ItmItemBusinessRpcDtoParam param) {
        // The callers key the answer by getId() as the item id, so id is matched against itemIds.
        return businesses.stream()
                .filter(b -> matches(param.getItemIds(), b.getId()))
                .filter(b -> matches(param.getItemCodes(), b.getItemCode()))
                .filter(b -> matches(param.getBuCodes(), b.getBuCode()))
                .map(b -> copy(b, new ItmItemBusinessRpcDTO()))
                .collect(Collectors.toList());
    }

    @Override
    public ItmItemCateContrPropRpcDTO findItemFinCatByItemIdList(List<Long> itemIds) {
        List<ItmItemCateContrPropDTO> props = new ArrayList<>();
        if (itemIds != null) {
            itemIds.stream().filter(Objects::nonNull).distinct().forEach(itemId -> {
                String finCat = finCats.get(itemId);
                if (finCat != null) {
                    ItmItemCateContrPropDTO prop = new ItmItemCateContrPropDTO();
                    prop.setId(itemId);
                    prop.setControlParamValue(finCat);
                    props.add(prop);
                }
            });
        }
        ItmItemCateContrPropRpcDTO result = new ItmItemCateContrPropRpcDTO();
        result.setItmItemCateContrPropDTOS(props);
        return result;
    }

    @Override
    public List<ItmItemStatusConfigRpcDTO> findItmItemStatusConfigByParam(ItmItemStatusConfigRpcParam param) {
        return statusConfigs.entrySet().stream()
                .filter(e -> matches(param.getBusinessCodes(), e.getKey()))
                .map(e -> copy(e.getValue(), new ItmItemStatusConfigRpcDTO()))
                .collect(Collectors.toList());
    }

    @Override
    public void checkItemLifeStatusConfigByParam(ItmCheckLifeStatusRpcParam param) {
        if (param.getBusinessList() == null || param.getItemLifeStatus() == null) {
            return;
        }
        List<String> refused = new ArrayList<>();
        for (ItmCheckBusinessStatusRpcParam line : param.getBusinessList()) {
            String status = lifeStatuses.get(lifeKey(line.getBuCode(), line.getItemCode()));
            if (param.getItemLifeStatus().equals(status) && !refused.contains(line.getItemCode())) {
                refused.add(line.getItemCode());
            }
        }
        if (!refused.isEmpty()) {
            throw new BusinessException("商品" + refused + "处于生命周期状态" + param.getItemLifeStatus()
                    + "，不能执行业务" + param.getBusinessCode());
        }
    }

    @Override
    public List<ItmItemUomConvCalcRpcDTO> getItemUomConvNumberByList(List<ItmItemUomConvCalcParam> params) {
        List<ItmItemUomConvCalcRpcDTO> result = new ArrayList<>();
        if (params == null) {
            return result;
        }
        for (ItmItemUomConvCalcParam param : params) {
            UomConv conv = uomConvs.get(param.getItemId() + ":" + param.getBusinessUom());
            if (conv == null) {
                continue;
            }
            ItmItemUomConvCalcRpcDTO dto = new ItmItemUomConvCalcRpcDTO();
            dto.setItemId(param.getItemId());
            dto.setBusinessUom(param.getBusinessUom());
            dto.setMainUom(conv.mainUom);
            BigDecimal num = param.getConvertNum() == null ? BigDecimal.ZERO : param.getConvertNum();
            dto.setConvertedNum(num.multiply(conv.ratio));
            result.add(dto);
        }
        return result;
    }

    /**
     * 登记商品；同ID再次登记时替换
     */
    public void putItem(ItmItemRpcDTO item) {
        items.put(item.getId(), copy(item, new ItmItemRpcDTO()));
    }

    /**
     * 登记品牌；同编码再次登记时替换
     */
    public void putBrand(ItmBrandRpcDTO brand) {
        brands.put(brand.getBrandCode(), copy(brand, new ItmBrandRpcDTO()));
    }

    /**
     * 登记商品经营目录(id 即商品ID)
     */
    public void putItemBusiness(ItmItemBusinessRpcDTO business) {
        businesses.add(copy(business, new ItmItemBusinessRpcDTO()));
    }

    /**
     * 登记商品经营目录(分页查询用)
     */
    public void putItemBusinessPaging(ItmItemBusinessRpcPagingDTO business) {
        businessPages.add(copy(business, new ItmItemBusinessRpcPagingDTO()));
    }

    /**
     * 登记商品的财务分类
     */
    public void putItemFinCat(Long itemId, String finCat) {
        finCats.put(itemId, finCat);
    }

    /**
     * 登记业务场景的商品状态配置
     */
    public void putItemStatusConfig(String businessCode, ItmItemStatusConfigRpcDTO config) {
        statusConfigs.put(businessCode, copy(config, new ItmItemStatusConfigRpcDTO()));
    }

    /**
     * 登记商品在经营组织下的生命周期状态
     */
    public void putItemLifeStatus(String buCode, String itemCode, String lifeStatus) {
        lifeStatuses.put(lifeKey(buCode, itemCode), lifeStatus);
    }

    /**
     * 登记单位换算：1 业务单位 = ratio 主单位
     */
    public void putUomConv(Long itemId, String businessUom, String mainUom, BigDecimal ratio) {
        uomConvs.put(itemId + ":" + businessUom, new UomConv(mainUom, ratio));
    }

    /**
     * 清空全部数据
     */
    public void clear() {
        items.clear();
        brands.clear();
        businesses.clear();
        businessPages.clear();
        finCats.clear();
        statusConfigs.clear();
        lifeStatuses.clear();
        uomConvs.clear();
    }

    private static String lifeKey(String buCode, String itemCode) {
        return buCode + ":" + itemCode;
    }

    private static boolean matches(Collection<?> filter, Object value) {
        return filter == null || filter.isEmpty() || filter.contains(value);
    }

    private static boolean contains(String value, String part) {
        return value != null && value.contains(part);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * 页码从1开始，小于1按第1页；每页条数为空或小于1时不分页
     */
    private static <T> PagingVO<T> page(List<T> all, Integer current, Integer size) {
        List<T> records = all;
        if (size != null && size > 0) {
            long from = (long) (Math.max(current == null ? 1 : current, 1) - 1) * size;
            records = all.stream().skip(from).limit(size).collect(Collectors.toList());
        }
        return PagingVO.<T>builder().total(all.size()).records(records).build();
    }

    private static <T> T copy(T source, T target) {
        BeanUtils.copyProperties(source, target);
        return target;
    }

    private static final class UomConv {

        private final String mainUom;

        private final BigDecimal ratio;

        private UomConv(String mainUom, BigDecimal ratio) {
            this.mainUom = mainUom;
            this.ratio = ratio;
        }
    }
}
