/*
 * Manages "to-buy" rows, which link sales order lines to later purchasing. It pages them and fills
 * in names from remote OU, customer, supplier and brand services and from local unit code maps.
 * createBatch rebuilds these rows from eligible sales order lines and writes each line's
 * unallocated quantity back. createPurVOBySalTobuy turns selected rows into one purchase order
 * through the remote purchase service, stamps the returned PO ids on the sales lines, then deletes
 * the rows. The other methods are single and batch reads, saves, soft or hard deletes and enable
 * toggles over the same repositories.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoTobuyService;
import com.dortera.order.api.vo.param.SalSoTobuyQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.resp.SalSoDAllocPageRespVO;
import com.dortera.order.api.vo.resp.SalSoTobuyPageRespVO;
import com.dortera.order.api.vo.resp.SalSoTobuyRespVO;
import com.dortera.order.api.vo.save.SalSoTobuySaveVO;
import com.dortera.order.api.vo.save.SalTobuyCreatePurVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.common.model.vo.ToggleStateVO;
import com.dortera.order.convert.SalSoTobuyConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.QSalSoTobuyDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoTobuyDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoTobuyRepo;
import com.dortera.order.repo.SalSoTobuyRepoProc;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.dto.SalSoReturnPurPoDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmBrandRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmBrandRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.vo.save.PurPoDSaveVO;
import com.dortera.yst.vo.save.PurPoSaveVO;
import com.google.common.collect.Lists;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 待采购销售表服务实现类
 */
@Slf4j
@Service("salSoTobuyService")
public class SalSoTobuyServiceImpl extends BaseServiceImpl implements SalSoTobuyService {

    @Autowired
    private SalSoTobuyRepo salSoTobuyRepo;
    @Autowired
    private SalSoTobuyRepoProc salSoTobuyRepoProc;
    @Autowired
    private SalSoDRepo salSoDRepo;
    /**
     * Used only by createBatch, to load sales order line details (quantities, doc numbers, OU/BU,
     * agent) for a list of line ids; an empty result is treated as none of the lines being in an
     * eligible order state.
     */
    @Autowired
    private ToBSalSoServiceImpl salSoServiceImpl;
    /**
     * Supplies code-to-name maps for quantity, weight and volume unit codes in translatePage.
     */
    @Autowired
    private UdcService udcService;
    /**
     * The remote services are final and set through the constructor, while the repositories above
     * are field-injected.
     */
    private final RmiPurService rmiPurService;
    private final RmiOrgOuRpcService orgOuRpcService;
    private final RmiSalService rmiSalService;
    private final RmiItemService rmiItemService;

    /**
     * Path root used to name the docNo column for the default descending sort in search.
     */
    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    /**
     * Counts before paging; when the count is zero it returns an empty page without fetching rows
     * or making any remote lookup calls.
     */
    @Override
    public ApiResult<PagingVO<SalSoTobuyPageRespVO>> search(SalSoTobuyQueryParamVO param) {
        JPAQuery<SalSoTobuyPageRespVO> jpaQuery = salSoTobuyRepoProc.selectForPage(param);
        long total = jpaQuery.fetchCount();
        if (total == 0) {
            return ApiResult.ok(PagingVO.builder().build());
        }
        // The descending docNo sort is handed to wrapperPageRequest together with the caller's
        // page request; paging and sort are appended only after the count, so the count covers all
        // matching rows.
        PageRequest pageRequest = wrapperPageRequest(param.getPageRequest(),
                Sort.by(Sort.Direction.DESC, Q_SAL_SO_DO.docNo.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_SO_DO);
        List<SalSoTobuyPageRespVO> respVOList = jpaQuery.fetch();
        // Names are filled in only for the rows of the current page.
        translatePage(respVOList);
        return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
    }

    /**
     * Collects distinct keys across the page and makes one batch call per lookup, then matches
     * each row against the results. For example, 20 rows that share 3 brand codes produce one
     * brand call carrying 3 codes.
     */
    private void translatePage(List<SalSoTobuyPageRespVO> respVOList) {

        //品牌
        List<String> itemBrandList = respVOList.stream().map(SalSoTobuyPageRespVO::getItemBrand).filter(s -> !StringUtils.isEmpty(s)).distinct().collect(Collectors.toList());
        // Stays empty, with no remote call, when no row on the page has a brand code.
        List<ItmBrandRpcDTO> itmBrandRpcDTOS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(itemBrandList)) {
            ItmBrandRpcDtoParam itmBrandRpcDtoParam = new ItmBrandRpcDtoParam();
            itmBrandRpcDtoParam.setBrandCodes(itemBrandList);
            itmBrandRpcDTOS.addAll(rmiItemService.findBrandDtoByParam(itmBrandRpcDtoParam));
        }


        //OU
        List<Long> ouIds = respVOList.stream().map(SalSoTobuyPageRespVO::getOuId).distinct().collect(Collectors.toList());
        // OU ids are not null-filtered and the OU lookup is issued for every non-empty page.
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(ouIds);
        List<OrgOuRpcDTO> ouDtoByParam = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
        //客户
        List<Long> custIds = respVOList.stream().map(SalSoTobuyPageRespVO::getCustId).filter(Objects::nonNull)
                .distinct().collect(Collectors.toList());
        // The customer result's data is used directly; if it is null or empty, the isEmpty check
        // below leaves customer code and name unset.
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);
        List<CrmCustDTO> custDTOS = custDateResult.getData();
        // 供应商
        List<Long> suppIdList = respVOList.stream().map(SalSoTobuyPageRespVO::getSuppId)
                .filter(Objects::nonNull).filter(aLong -> aLong != 0).distinct().collect(Collectors.toList());
        // Supplier id 0 is treated like null (no supplier), so it is never sent to the purchase
        // service; an unsuccessful call leaves this list empty and supplier names unset.
        List<PurSuppBaseDTO> purSuppBaseDTOList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(suppIdList)) {
            ApiResult<List<PurSuppBaseDTO>> bySuppIdBatch = rmiPurService.findBySuppIdBatch(suppIdList);
            if (bySuppIdBatch.isSuccess()) {
                purSuppBaseDTOList = bySuppIdBatch.getData();
            }
        }
        // A unit code absent from its map yields a null display name.
        Map<String, String> uomUdcMap = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
        Map<String, String> weightUdcMap = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(), UdcEnum.COM_WEIGHT_UNIT.getCode());
        Map<String, String> volumeUdcMap = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(), UdcEnum.COM_VOLUME_UNIT.getCode());
        // Copied into an effectively final variable because purSuppBaseDTOList is reassigned above
        // and so cannot be captured by the lambda.
        List<PurSuppBaseDTO> finalPurSuppBaseDTOList = purSuppBaseDTOList;
        // Example of the unallocated quantity: qty 10, cancel 2, allocated 5, rejected 1 gives 10
        // − 2 − 5 + 1 = 4.
        respVOList.forEach(respVo -> {
            //未分配数量=数量-取消数量-已分配数量+驳回数量
            respVo.setUnAllocQty(AmountUnify.getNormal(respVo.getQty()).subtract(AmountUnify.getNormal(respVo.getCancelQty()))
                    .subtract(AmountUnify.getNormal(respVo.getAllocQty())).add(AmountUnify.getNormal(respVo.getRejectQty())));
            respVo.setUomName(uomUdcMap.get(respVo.getUom()));
            respVo.setWeightUomName(weightUdcMap.get(respVo.getWeightUom()));
            respVo.setVolumeUomName(volumeUdcMap.get(respVo.getVolumeUom()));

            // Spring's StringUtils.isEmpty(Object) is true only for null or an empty string, so
            // for a Long id this acts as a null check.
            if (!StringUtils.isEmpty(respVo.getOuId()) && !CollectionUtils.isEmpty(ouDtoByParam)) {
                // A linear scan of the lookup results for each row; if duplicates share an id,
                // findAny takes one of them.
                ouDtoByParam.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(respVo.getOuId())).findAny()
                        .ifPresent(orgOuRpcDTO -> {
                            respVo.setOuCode(orgOuRpcDTO.getOuCode());
                            respVo.setOuName(orgOuRpcDTO.getOuName());
                        });
            }

            if (!StringUtils.isEmpty(respVo.getCustId()) && !CollectionUtils.isEmpty(custDTOS)) {
                custDTOS.stream().filter(custDTO -> custDTO.getId().equals(respVo.getCustId())).findAny()
                        .ifPresent(custDTO -> {
                            respVo.setCustCode(custDTO.getCustCode());
                            respVo.setCustName(custDTO.getCustName());
                        });
            }
            if (!StringUtils.isEmpty(respVo.getItemBrand()) && !CollectionUtils.isEmpty(itmBrandRpcDTOS)) {
                itmBrandRpcDTOS.stream()
                        .filter(itmBrandRpcDTO -> Objects.equals(itmBrandRpcDTO.getBrandCode(), respVo.getItemBrand()))
                        .findAny().ifPresent(itmBrandRpcDTO -> respVo.setBrandName(itmBrandRpcDTO.getBrandName()));
            }
            Long suppId = respVo.getSuppId();
            // A 0 supplier id is skipped here as well, matching the filter used to build
            // suppIdList.
            if (!StringUtils.isEmpty(suppId) && suppId != 0 && !CollectionUtils.isEmpty(finalPurSuppBaseDTOList)) {
                finalPurSuppBaseDTOList.stream().filter(purSuppBaseDTO -> suppId.equals(purSuppBaseDTO.getId()))
                        .findAny().ifPresent(purSuppBaseDTO -> {
                    respVo.setSuppCode(purSuppBaseDTO.getSuppCode());
                    respVo.setSuppName(purSuppBaseDTO.getSuppName());
                });
            }
            //设置保留4位小数
            respVo.setTobuyQty(AmountUnify.getNormal(respVo.getTobuyQty()).setScale(4, RoundingMode.HALF_UP));
        });
    }

    /**
     * Inner-joins to-buy rows to sales order lines on soDId and filters by the line's item code;
     * QueryDSL fetchOne returns null when nothing matches and throws when more than one row
     * matches.
     */
    public ApiResult<SalSoTobuyRespVO> findCodeOne(String itemCode) {
        JPAQuery<SalSoTobuyRespVO> jpaQuery = salSoTobuyRepoProc.select(null);
        QSalSoTobuyDO jpaQDo = QSalSoTobuyDO.salSoTobuyDO;
        QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;
        jpaQuery.innerJoin(qSalSoDDO).on(qSalSoDDO.id.eq(jpaQDo.soDId)).where(qSalSoDDO.itemCode.eq(itemCode));
        return ApiResult.ok(jpaQuery.fetchOne());
    }

    /**
     * A missing id produces a failed result with a message rather than an exception.
     */
    public ApiResult<SalSoTobuyRespVO> findIdOne(Long id) {
        return salSoTobuyRepo.findById(id).map(SalSoTobuyConvert.INSTANCE::doToRespVO).map(ApiResult::ok)
                .orElse(ApiResult.fail("未查询到数据"));
    }

    /**
     * Spring Data findAllById leaves out ids that are not found, so the result can be shorter than
     * idList.
     */
    public ApiResult<List<SalSoTobuyRespVO>> findIdBatch(List<Long> idList) {
        return ApiResult.ok(salSoTobuyRepo.findAllById(idList).stream().map(SalSoTobuyConvert.INSTANCE::doToRespVO).collect(Collectors.toList()));
    }

    /**
     * Validation errors come back as a failed result; only the save itself runs inside the
     * transaction.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> createOne(SalSoTobuySaveVO param) {
        try {
            checkData(param, true);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        return ApiResult.ok(salSoTobuyRepo.save(SalSoTobuyConvert.INSTANCE.saveVOToDO(param)).getId());
    }

    /**
     * Requires a non-null parameter; when updating (addFlag false) the id must also be present.
     * Hutool Assert throws IllegalArgumentException, which the callers turn into a failed result.
     */
    private void checkData(SalSoTobuySaveVO param, boolean addFlag) {
        Assert.notNull(param, "信息为空");
        boolean existsByNameAndDeleteFlag = false;
        if (!addFlag) {
            Assert.notNull(param.getId(), "ID为空");
        }
        Assert.isFalse(existsByNameAndDeleteFlag, "名称已存在");
    }

    /**
     * Only each input's soDId is read; every other field of the new rows comes from the loaded
     * sales line data and the current user. Any ineligible line throws, and rollbackFor =
     * Exception rolls back the unallocated-quantity updates already made for earlier lines.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> createBatch(List<SalSoTobuySaveVO> list) {
        // Duplicate soDIds are passed through unchanged to both searchInfo and the delete below.
        List<Long> soDids = list.stream().map(SalSoTobuySaveVO::getSoDId).collect(Collectors.toList());
        List<SalSoDAllocPageRespVO> respVOS = salSoServiceImpl.searchInfo(soDids);
        if (CollUtil.isEmpty(respVOS)) {
            throw new BusinessException(ApiCode.FAIL, "目前只有销售订单状态是暂挂、部分发货或已确认的可以生成待采购项！");
        }
        //过滤出符合生成待采购条件的数据
        List<SalSoTobuySaveVO> soTobuyList = Lists.newArrayList();
        //获取当前登录人信息
        CurrentUserDTO userDTO = UserService.currentUser();
        // The user checks run before any write, so a missing user or detail leaves the data
        // untouched.
        if (Objects.isNull(userDTO)) {
            throw new BusinessException(ApiCode.FAIL, "操作人不存在，请联系管理员！");
        }
        UserDTO dto = userDTO.getDetail();
        if (Objects.isNull(dto)) {
            throw new BusinessException(ApiCode.FAIL, "登录用户不存在，请联系管理员！");
        }
        //获取当前登录用户基本信息
        Long userId = dto.getId();
        // The first name is stored as both creator and updater.
        String userName = dto.getFirstName();
        // One to-buy row is built for each loaded line detail, not for each input item.
        respVOS.forEach(vo -> {
            SalSoTobuySaveVO soTobuy = new SalSoTobuySaveVO();
            //获取未分配数量
            BigDecimal unAllocQty = AmountUnify.getNormal(vo.getQty()).subtract(AmountUnify.getNormal(vo.getCancelQty()))
                    .subtract(AmountUnify.getNormal(vo.getAllocQty())).add(AmountUnify.getNormal(vo.getRejectQty()));
            // A line is eligible only if its unallocated quantity is positive and nothing has been
            // bought yet. For example, qty 10 with allocated 4 and bought 0 passes (6
            // unallocated); the same line with bought 2 throws.
            if (unAllocQty.compareTo(BigDecimal.ZERO) <= 0 || !(AmountUnify.getNormal(vo.getBuyedQty()).compareTo(BigDecimal.ZERO) == 0)) {
                throw new BusinessException(ApiCode.FAIL, "选中的数据中编号【" + vo.getDocNo() + "】不需要生成待采购项，请检查！");
            }
            soTobuy.setSoId(vo.getId());
            soTobuy.setSoDId(vo.getDid());
            soTobuy.setSecUserId(vo.getAgentEmpId());
            soTobuy.setSecBuId(vo.getBuId());
            soTobuy.setSecOuId(vo.getOuId());
            // Creation and modification times come from separate now() calls, so they can differ
            // slightly.
            soTobuy.setCreateTime(LocalDateTime.now());
            soTobuy.setCreateUserId(userId);
            soTobuy.setCreator(userName);
            soTobuy.setModifyTime(LocalDateTime.now());
            soTobuy.setModifyUserId(userId);
            soTobuy.setUpdater(userName);
            soTobuyList.add(soTobuy);
            //更新销售订单明细的未分配数量
            salSoDRepo.updateUnAllocQty(unAllocQty, vo.getDid());
        });
        //通过销售订单明细ID删除历史生成的待采购项
        salSoTobuyRepo.deleteBySoDIdIn(soDids);
        //收集并执行保存操作
        List<SalSoTobuyDO> dos = soTobuyList.stream().map(SalSoTobuyConvert.INSTANCE::saveVOToDO).collect(Collectors.toList());
        // Because the earlier rows for these sales lines are deleted first, rebuilding the same
        // lines replaces their rows instead of adding to them; ids come back in save order.
        return ApiResult.ok(salSoTobuyRepo.saveAll(dos).stream().map(BaseModel::getId).collect(Collectors.toList()));
    }

    /**
     * A validation failure returns a failed result, while a missing row throws, which rolls back
     * the transaction.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> update(SalSoTobuySaveVO param) {
        try {
            checkData(param, false);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        // The saved values are copied onto the loaded entity, so fields that copySaveVOToDO does
        // not touch keep their stored values.
        Optional<SalSoTobuyDO> optional = salSoTobuyRepo.findById(param.getId());
        if (optional.isPresent()) {
            SalSoTobuyConvert.INSTANCE.copySaveVOToDO(param, optional.get());
            salSoTobuyRepo.save(optional.get());
            return ApiResult.ok(param.getId());
        }
        throw new BusinessException(ApiCode.FAIL, "修改失败，数据不存在" + param.getId());
    }

    /**
     * Soft delete: the existence check uses findById, then delete flag 1 is set through the repo
     * procedure.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateDeleteFlag(Long id) {
        try {
            checkId(id);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        Optional<SalSoTobuyDO> optional = salSoTobuyRepo.findById(id);
        if (optional.isPresent()) {
            salSoTobuyRepoProc.updateDeleteFlagById(id, 1);
            return ApiResult.ok(id);
        }
        return ApiResult.fail("数据不存在");
    }

    private void checkId(Long id) {
        Assert.notNull(id, "ID为空");
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id) {
        try {
            checkId(id);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        Optional<SalSoTobuyDO> optional = salSoTobuyRepo.findById(id);
        if (optional.isPresent()) {
            return ApiResult.ok(id);
        }
        return ApiResult.fail("数据不存在");
    }

    /**
     * Hard delete by id without a prior existence check; the id is returned as given.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> deleteOne(Long id) {
        salSoTobuyRepo.deleteById(id);
        return ApiResult.ok(id);
    }

    /**
     * A false result from the repo procedure becomes a BusinessException, so the transaction is
     * rolled back.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> deleteBatch(List<Long> list) {
        boolean deleteBatchResult = salSoTobuyRepoProc.deleteBatch(list);
        if(!deleteBatchResult){
            throw new BusinessException(ApiCode.FAIL, "删除失败");
        }
        return ApiResult.ok(list);
    }

    /**
     * Soft-deletes all ids with flag 1 after checking that the list is non-empty; it does not
     * check that each id exists.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids) {
        try {
            checkIds(ids);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        salSoTobuyRepoProc.updateDeleteFlagBatch(ids, 1);
        return ApiResult.ok(ids);
    }

    /**
     * Null and empty lists are both rejected by CollectionUtils.isEmpty.
     */
    private void checkIds(List<Long> ids) {
        Assert.isFalse(CollectionUtils.isEmpty(ids), "ID为空");
    }

    /**
     * Only the object and its id list are checked; the enable value is passed through as given.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> toggleBatchEnable(ToggleStateVO vo) {
        try {
            Assert.notNull(vo, "切换状态的对象为空");
            checkIds(vo.getIds());

        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        salSoTobuyRepoProc.toggleBatchEnable(vo.getIds(), vo.getEnable());
        return ApiResult.ok(vo.getIds());
    }

    /**
     * Validates the request, reloads the selected rows by id, and requires one selling OU. It
     * builds one purchase order line per row and calls the remote purchase service. It then
     * matches each returned line back to its sales line to record the PO, and finally deletes the
     * to-buy rows. A validation failure returns a failed result; failures after the remote call
     * throw and roll back the local writes.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<SalDoShipRespVO> createPurVOBySalTobuy(SalTobuyCreatePurVO param) {

        try {
            checkForCreatePurVOBySalTobuy(param);
        } catch (Exception e) {
            log.error("生成采购单失败", e);
            return ApiResult.fail("生成采购单失败：" + e.getMessage());
        }
        List<Long> idList = param.getIdList();
        SalSoTobuyQueryParamVO tobuyQueryParamVO = new SalSoTobuyQueryParamVO();
        tobuyQueryParamVO.setIdList(idList);

        // Reuses the paging query unpaged, with only the id filter set, so no name translation
        // runs on these rows.
        List<SalSoTobuyPageRespVO> salSoTobuyPageRespVOList = salSoTobuyRepoProc.selectForPage(tobuyQueryParamVO).fetch();
        // Every requested id must be found; for example, asking for 3 ids and getting 2 rows
        // returns "query failed".
        if (!CollectionUtils.isEmpty(salSoTobuyPageRespVOList) && salSoTobuyPageRespVOList.size() == idList.size()) {
            log.info("待采购项salSoTobuyPageRespVOList【{}】", JSON.toJSONString(salSoTobuyPageRespVOList));
            //筛选ouid数量 是否 1
            long count = salSoTobuyPageRespVOList.stream().filter(tobuy -> Objects.nonNull(tobuy.getOuId())).map(SalSoTobuyPageRespVO::getOuId).distinct().count();
            if (count > 1) {
                log.info("待采购项销售公司数count【{}】", count);
                return ApiResult.fail("请选择同一销售公司的单据信息生成采购单！");
            }
            PurPoSaveVO purPoSaveVO = new PurPoSaveVO();
            purPoSaveVO.setWhId(param.getWhId());
            purPoSaveVO.setDeter2(param.getDeter2());
            purPoSaveVO.setDeter2Name(param.getDeter2Name());
            purPoSaveVO.setRecvAddr(param.getRecvAddr());
            purPoSaveVO.setWhContactName(param.getWhContactName());
            purPoSaveVO.setWhContactTel(param.getWhContactTel());
            purPoSaveVO.setTransType(param.getTransType());
            // 采购单类型
            purPoSaveVO.setPoSource(UdcEnum.PUR_PO_GEN_TYPE_MU.getValueCode());
            purPoSaveVO.setPoSourceName(UdcEnum.PUR_PO_GEN_TYPE_MU.getValueCodeName());
            purPoSaveVO.setSceneTypeId(param.getSceneId());
            purPoSaveVO.setSceneTypeCode(param.getSceneCode());
            // 采购单默认值和待采购项物料
            purPoSaveVO.setOuId(param.getOuId());
            purPoSaveVO.setBuId(param.getBuId());
            purPoSaveVO.setSuppId(param.getSuppId());
            purPoSaveVO.setProvince(param.getRecvProvince());
            purPoSaveVO.setCity(param.getRecvCity());
            purPoSaveVO.setCounty(param.getRecvCounty());
            List<PurPoDSaveVO> purPoDSaveVOS = new ArrayList<>();
            salSoTobuyPageRespVOList.forEach(salSoTobuyPageRespVO -> {
                PurPoDSaveVO purPoDSaveVO = new PurPoDSaveVO();
                purPoDSaveVO.setOuId(salSoTobuyPageRespVO.getOuId());
                purPoDSaveVO.setItemId(salSoTobuyPageRespVO.getItemId());
                // Purchase lines take quantities and line numbers as double; the root line number
                // is narrowed to int, and null stays null.
                purPoDSaveVO.setQty(salSoTobuyPageRespVO.getTobuyQty().doubleValue());
                purPoDSaveVO.setUom(salSoTobuyPageRespVO.getUom());
                purPoDSaveVO.setDemandDate(salSoTobuyPageRespVO.getDemandDate());
                purPoDSaveVO.setRelateDoc2No(salSoTobuyPageRespVO.getDocNo());
                purPoDSaveVO.setRelateDoc2Id(salSoTobuyPageRespVO.getSoId());
                //关联销售单据信息
                purPoDSaveVO.setRelateDoc2Lineno(salSoTobuyPageRespVO.getLineNo().doubleValue());
                // This sales line id is the key used later to match returned PO lines back to
                // sales lines.
                purPoDSaveVO.setRelateDoc2Did(salSoTobuyPageRespVO.getSoDId());
                purPoDSaveVO.setRelateDoc2Type(salSoTobuyPageRespVO.getDocType());
                purPoDSaveVO.setRelateDoc2Cls(salSoTobuyPageRespVO.getDocCls());

                purPoDSaveVO.setRootDocNo(salSoTobuyPageRespVO.getRootDocNo());
                purPoDSaveVO.setRootDocId(salSoTobuyPageRespVO.getRootDocId());
                purPoDSaveVO.setRootDocLineNo(salSoTobuyPageRespVO.getRootDocLineno() == null ? null : salSoTobuyPageRespVO.getRootDocLineno().intValue());
                purPoDSaveVO.setRootDocDid(salSoTobuyPageRespVO.getRootDocDId());

                // A supplier given in the request overrides each row's own supplier on every line.
                if (Objects.nonNull(param.getSuppId())) {
                    purPoDSaveVO.setSuppId(param.getSuppId());
                } else {
                    purPoDSaveVO.setSuppId(salSoTobuyPageRespVO.getSuppId());
                }
                purPoDSaveVOS.add(purPoDSaveVO);
            });
            purPoSaveVO.setPurPoDCreateParamVOList(purPoDSaveVOS);
            String params = JSON.toJSONString(purPoSaveVO);
            log.info("待采购项入参:{},生成采购订单参数:{}", JSON.toJSONString(param), params);
            // Only the data list is examined; a null or empty list leads to the else branch, which
            // throws.
            ApiResult<List<SalSoReturnPurPoDTO>> apiResult = rmiPurService.salProducePurPo(purPoSaveVO);
            List<SalSoReturnPurPoDTO> salSoAllocPurPoRespDTOS = apiResult.getData();
            if (!CollectionUtils.isEmpty(salSoAllocPurPoRespDTOS)) {

                // 回写销售订单明细的采购信息
                List<Long> sodIdList = salSoTobuyPageRespVOList.stream().map(SalSoTobuyPageRespVO::getSoDId).filter(Objects::nonNull)
                        .distinct().collect(Collectors.toList());
                List<SalSoDDO> salSoDDOS = salSoDRepo.findAllById(sodIdList);
                salSoDDOS.forEach(salSoDDO -> {
                    // Matches on relateDoc2Did, which was set from soDId when the lines were
                    // built; every sales line must find a returned PO line, or the whole local
                    // update is rolled back.
                    salSoAllocPurPoRespDTOS.stream().filter(salSoReturnPurPoDTO -> Objects.equals(salSoDDO.getId(), salSoReturnPurPoDTO.getRelateDoc2Did())).findAny().
                            ifPresentOrElse(salSoReturnPurPoDTO -> {
                                // Moves the sales line's own tobuyQty into buyedQty and zeroes
                                // tobuyQty; for example, 6 to buy becomes 6 bought and 0 to buy. A
                                // non-zero buyedQty then stops createBatch from accepting this
                                // line again.
                                salSoDDO.setBuyedQty(salSoDDO.getTobuyQty());
                                salSoDDO.setTobuyQty(BigDecimal.ZERO);
                                salSoDDO.setPoId(salSoReturnPurPoDTO.getPoId());
                                salSoDDO.setPoNo(salSoReturnPurPoDTO.getPoNo());
                                salSoDDO.setPoDid(salSoReturnPurPoDTO.getPoDId());
                            }, () -> {
                                log.info("待采购项入参:{},生成采购订单参数:{},订单条目id:{}生成采购订单返回参数为空，请检查！",
                                        JSON.toJSONString(param), params, salSoDDO.getId());
                                throw new BusinessException(ApiCode.FAIL, "生成采购订单返回参数为空，请检查！");
                            });
                });
                // The loaded entities are saved once, after every line has been matched.
                salSoDRepo.saveAll(salSoDDOS);
                //删除待采购项
                boolean deleteBatchResult = salSoTobuyRepoProc.deleteBatch(idList);
                if (!deleteBatchResult) {
                    throw new BusinessException(ApiCode.FAIL, "待采购项删除失败");
                }
                return ApiResult.ok();
            } else {
                log.info("待采购项入参:{},生成采购订单参数:{},生成采购订单返回参数为空，请检查！", JSON.toJSONString(param), params);
                throw new BusinessException(ApiCode.FAIL, "生成采购订单返回参数为空，请检查！");
            }

        } else {
            return ApiResult.fail("待采购项查询失败！");
        }

    }

    /**
     * Requires ids, warehouse, receiving address, contact name and phone, and transport type;
     * blank strings fail the same as null ones.
     */
    private void checkForCreatePurVOBySalTobuy(SalTobuyCreatePurVO param) {
        Assert.notNull(param, "采购单信息为空");
        List<Long> idList = param.getIdList();
        Assert.notEmpty(idList, "采购单信息为空");
        Assert.notNull(param.getWhId(), "收货仓库不能为空");
        Assert.notBlank(param.getRecvAddr(), "收货地址不能为空");
        Assert.notBlank(param.getWhContactName(), "联系人不能为空");
        Assert.notBlank(param.getWhContactTel(), "联系人电话不能为空");
        Assert.notBlank(param.getTransType(), "运输方式不能为空");

    }

    /**
     * The four remote services are injected here, and the Spring-managed fields above are injected
     * separately.
     */
    public SalSoTobuyServiceImpl(final RmiPurService rmiPurService,
                                 final RmiOrgOuRpcService orgOuRpcService,
                                 final RmiSalService rmiSalService,
                                 final RmiItemService rmiItemService){
        this.rmiPurService = rmiPurService;
        this.orgOuRpcService = orgOuRpcService;
        this.rmiSalService = rmiSalService;
        this.rmiItemService = rmiItemService;
    }
}
