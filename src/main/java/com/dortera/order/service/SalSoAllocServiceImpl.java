package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.param.SalSoAllocCancelParamVO;
import com.dortera.order.api.vo.param.SalSoAllocPageQueryParamVO;
import com.dortera.order.api.vo.param.SalSoAllocQueryParamVO;
import com.dortera.order.api.vo.param.SalSoAllocSearchQueryParamVO;
import com.dortera.order.api.vo.param.SalSoAllocStockQueryParamVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocCancelRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocCheckCreateRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocPageRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocSearchRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocStockRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSoAllocListSaveVO;
import com.dortera.order.api.vo.save.SalSoAllocSaveVO;
import com.dortera.order.common.constant.ConstantsOrder;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.convert.SalSoAllocConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.QSalSoAllocDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.repo.SalLinetypeRepoProc;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoAllocRepoProc;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysUserService;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.dto.SalSoAllPurPoDTO;
import com.dortera.yst.inv.dto.param.InvStkAllRpcDtoParam;
import com.dortera.yst.inv.dto.param.InvStkItemUomParam;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.resp.InvStkQtyResultDTO;
import com.dortera.yst.inv.dto.resp.InvStkRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhAreaRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhDetailRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmBrandRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcPagingDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmBrandRpcDtoParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcPagingParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.dortera.yst.system.vo.SysUserVO;
import com.dortera.yst.util.InvStk28Enum;
import com.dortera.yst.vo.save.PurPoDSaveVO;
import com.dortera.yst.vo.save.PurPoSaveVO;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.dubbo.config.annotation.DubboReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * @description 销售订单配货服务实现
 */
@Service("salSoAllocService")
public class SalSoAllocServiceImpl extends BaseServiceImpl implements SalSoAllocService {

    private static final Logger log = LoggerFactory.getLogger(SalSoAllocServiceImpl.class);

    private static final QSalSoDO Q_SAL_SO_DO = QSalSoDO.salSoDO;

    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;

    private static final QSalSoAllocDO Q_SAL_SO_ALLOC_DO = QSalSoAllocDO.salSoAllocDO;

    @Autowired
    private SalSoAllocRepo salSoAllocRepo;

    @Autowired
    private SalSoDRepo salSoDRepo;

    @Autowired
    private SalSoAllocRepoProc salSoAllocRepoProc;

    @Autowired
    private ToBSalSoServiceImpl salSoService;

    @Autowired
    private SalSoDService salSoDService;

    @Autowired
    private SalSceneService salSceneService;

    @Autowired
    private SalLinetypeService salLinetypeService;

    private final RmiInvStkService rmiInvStkService;

    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;

    private final UdcService udcService;

    @Autowired
    private RmiOrgOuRpcService orgOuRpcService;
    @Autowired
    private RmiItemService rmiItemService;
    private final RmiSalService rmiSalService;
    private final RmiPurService rmiPurService;

    private final RmiSysUserService rmiSysUserService;

    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;

    private final SalLinetypeRepoProc salLinetypeRepoProc;

    public ApiResult<PagingVO<SalSoAllocPageRespVO>> search(SalSoAllocQueryParamVO param) {
        // Plain paging over allocations matching the param filter, with no name or warehouse
        // enrichment.
        Page<SalSoAllocDO> ret = salSoAllocRepo.findAll(salSoAllocRepoProc.where(param), param.getPageRequest());
        List<SalSoAllocPageRespVO> vos = ret.getContent().stream()
            .map(SalSoAllocConvert.INSTANCE::doToPageRespVO)
            .collect(Collectors.toList());
        return ApiResult.ok(PagingVO.<SalSoAllocPageRespVO>builder().total(ret.getTotalElements()).records(vos).build());
    }

    public ApiResult<PagingVO<SalSoAllocPageRespVO>> searchPage(SalSoAllocPageQueryParamVO queryParam) {
        SalSoAllocQueryParamVO param = new SalSoAllocQueryParamVO();
        param.setSoDId(queryParam.getSoDId());
        Page<SalSoAllocDO> ret = salSoAllocRepo.findAll(salSoAllocRepoProc.where(param), queryParam.getPageRequest());
        List<SalSoAllocPageRespVO> vos = ret.getContent().stream()
                .map(SalSoAllocConvert.INSTANCE::doToPageRespVO)
                .collect(Collectors.toList());
        SalSoDRespVO salSoDRespVO = salSoDService.findById(queryParam.getSoDId());
        Map<String, String> allocTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_ALLOC_TYPE_RSV_OH.getModel(),
                UdcEnum.SAL_SO_ALLOC_TYPE_RSV_OH.getCode());
        Map<String, String> allocMethodUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_ALLOC_METHOD_MANU.getModel(),
                UdcEnum.SAL_SO_ALLOC_METHOD_MANU.getCode());
        Map<String, String> deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(),
                UdcEnum.INV_FUN_TYPE_1.getCode());
        // Warehouse ids of 0 or null are skipped, so only real warehouses are looked up.
        List<Long> whIds = vos.stream().map(SalSoAllocPageRespVO::getWhId)
                .filter(aLong -> AmountUnify.getLongValueForNormal(aLong) != 0L).distinct().collect(Collectors.toList());
        List<InvWhDetailRpcDTO> whList = null;
        if(CollUtil.isNotEmpty(whIds)){
             InvWhRpcDtoParam invWhRpcDtoParam = new InvWhRpcDtoParam();
             invWhRpcDtoParam.setWhIds(whIds);
             ApiResult<List<InvWhDetailRpcDTO>> listApiResult = rmiInvStkService.findWhDTOByParam(invWhRpcDtoParam);
             whList = listApiResult.getData();
        }
        List<InvWhDetailRpcDTO> finalWhList = whList;
        vos.forEach(e -> {
            // Every row shows its line's total qty and qty minus cancelQty, not per-allocation
            // figures.
            e.setQty(salSoDRespVO.getQty());
            e.setValidQty(AmountUnify.getNormal(salSoDRespVO.getQty()).subtract(AmountUnify.getNormal(salSoDRespVO.getCancelQty())));
            e.setAllocTypeName(allocTypeUDCMap.get(e.getAllocType()));
            e.setAllocMethodName(allocMethodUDCMap.get(e.getAllocMethod()));
            e.setDeter2Name(deter2UdcMap.get(e.getDeter2()));
            if(AmountUnify.getLongValueForNormal(e.getWhId()) != 0L && !StringUtils.isEmpty(e.getWhPCode()) &&
                    !CollectionUtils.isEmpty(finalWhList)){
                 // The area name is filled only when the warehouse has an area matching both
                 // deter2 and whPCode.
                 finalWhList.stream().filter(invWhRpcDTO -> Objects.equals(invWhRpcDTO.getId(), e.getWhId())).findAny().ifPresent(invWhRpcDTO ->{
                     List<InvWhAreaRpcDTO> invWhAreaRespVOList = invWhRpcDTO.getInvWhAreaList();
                     if(!CollectionUtils.isEmpty(invWhAreaRespVOList)){
                         invWhAreaRespVOList.stream().filter(invWhAreaRpcDTO -> Objects.equals(invWhAreaRpcDTO.getDeter2(),e.getDeter2()) &&
                                 Objects.equals(invWhAreaRpcDTO.getPCode(),e.getWhPCode())).findAny().ifPresent(invWhAreaRpcDTO ->{
                            e.setWhPName(invWhAreaRpcDTO.getPName());
                         });
                     }
                 });
            }
        });
        return ApiResult.ok(PagingVO.<SalSoAllocPageRespVO>builder().total(ret.getTotalElements()).records(vos).build());
    }

    public ApiResult<SalSoAllocRespVO> findIdOne(Long id) {
        return salSoAllocRepo.findById(id)
            .map(SalSoAllocConvert.INSTANCE::doToRespVO)
            .map(ApiResult::ok)
            .orElse(ApiResult.fail("未查询到数据"));
    }

    @Override
    public ApiResult<List<SalSoAllocRespVO>> findIdBatch(List<Long> idList) {
        return ApiResult.ok(salSoAllocRepo.findAllById(idList).stream().map(SalSoAllocConvert.INSTANCE::doToRespVO).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<SalSoAllocRespVO>> findBySoDIds(List<Long> idList) {
        return ApiResult.ok(salSoAllocRepo.findBySoDIdIn(idList).stream().map(SalSoAllocConvert.INSTANCE::doToRespVO).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<SalSoAllocRespVO>> findBySoIds(List<Long> idList) {
        return ApiResult.ok(salSoAllocRepo.findByMasIdIn(idList).stream().map(SalSoAllocConvert.INSTANCE::doToRespVO).collect(Collectors.toList()));
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> createOne(SalSoAllocSaveVO param) {
        try{
            // checkData throws on invalid input. That is turned into a failed result instead of
            // letting it propagate.
            checkData(param, true);
        }catch (Exception e){
            return ApiResult.fail(e.getMessage());
        }
        SalSoAllocDO salSoAllocDO = SalSoAllocConvert.INSTANCE.saveVOToDO(param);
        salSoAllocDO.setDeleteFlag(0);
        return ApiResult.ok(salSoAllocRepo.save(salSoAllocDO).getId());
    }

    private void checkData(SalSoAllocSaveVO param, boolean addFlag) {
        Assert.notNull(param, "信息为空");
        boolean existsByNameAndDeleteFlag = false;
        if(!addFlag){
            Assert.notNull(param.getId(), "ID为空");
        }
        // This flag is never set to true, so this assertion cannot fail.
        Assert.isFalse(existsByNameAndDeleteFlag, "名称已存在");
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> createBatch(List<SalSoAllocSaveVO> list) {
        if(CollectionUtils.isEmpty(list)){
            return ApiResult.fail("配货信息为空");
        }
        // The order and line ids are taken from the first entry only. Every entry is then bound to
        // that line.
        Long soId = list.get(0).getMasId();
        Long soDId = list.get(0).getSoDId();
        SalSoRespVO salSoRespVO = salSoService.findIdOne(soId).getData();
        if (!Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_HD.getValueCode())
                && !Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_DR.getValueCode())
                && !Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode())
                && !Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_CF.getValueCode())) {
            return ApiResult.fail("只有草稿、暂挂、已确认、部分发货状态的订单才能配货");
        }

        SalSoDRespVO salSoDRespVO = salSoDService.findById(soDId);
        BigDecimal qty = AmountUnify.getNormal(salSoDRespVO.getQty()).subtract(AmountUnify.getNormal(salSoDRespVO.getCancelQty()));
        BigDecimal allocQty = AmountUnify.getNormal(salSoDRespVO.getAllocQty());
        BigDecimal rejectQty = AmountUnify.getNormal(salSoDRespVO.getRejectQty());
        // allocStatus is compared with the value code of the UdcEnum constant.
        if (qty.compareTo(BigDecimal.ZERO) == 0 || Objects.equals(salSoDRespVO.getAllocStatus(), UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode())) {
            return ApiResult.fail("此订单明细不需要配货");
        }

        String lineType = salSoDRespVO.getLineType();
        // Deliver policy "0" marks a line type that does not need outbound shipping.
        Map<String, String> deliverPolicyMap = salLinetypeService.selectDeliverPolicyByLineType(List.of(lineType)).getData();
        if (MapUtils.isEmpty(deliverPolicyMap)) {
            return ApiResult.fail("查询不到行类型信息");
        }
        if (Objects.equals(deliverPolicyMap.get(lineType), "0")) {
            return ApiResult.fail("此订单明细不需要出库");
        }

        // Like the check above, this compares allocStatus with the enum constant's value code.
        if (Objects.equals(salSoDRespVO.getAllocStatus(), UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode())) {
            return ApiResult.fail("此订单明细已完成配货，不需要再配货。如果要重新配货，请先删除已配货的信息");
        }

        BigDecimal totalAllocQty = list.stream().map(SalSoAllocSaveVO::getAllocQty).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Open quantity = (qty - cancelQty) + rejectQty - allocQty already allocated. For example,
        // qty 10, cancel 2, reject 1, allocated 3 gives 6. The new allocations together may not
        // exceed it.
        if(qty.add(rejectQty).subtract(allocQty).compareTo(totalAllocQty) < 0){
            return ApiResult.fail("分配数量大于待分配数量");
        }

        List<SalSoAllocDO> dos = list.stream().map(SalSoAllocConvert.INSTANCE::saveVOToDO).collect(Collectors.toList());
        LocalDateTime now = LocalDateTime.now();
        // Line numbers restart at 1 for each batch, whatever allocations the line already has.
        AtomicInteger lineNo = new AtomicInteger(1);
        dos.forEach(e -> {
                    e.setAllocType(UdcEnum.SAL_SO_ALLOC_TYPE_RSV_OH.getValueCode());
                    e.setSoDId(soDId);
                    e.setMasId(soId);
                    e.setItemId(salSoDRespVO.getItemId());
                    e.setSpuId(salSoDRespVO.getSpuId());
                    e.setSpuName(salSoDRespVO.getSpuName());
                    e.setSpuCode(salSoDRespVO.getSpuCode());
                    e.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
                    e.setAllocMethod(UdcEnum.SAL_SO_ALLOC_METHOD_MANU.getValueCode());
                    e.setAllocTime(now);
                    e.setDeleteFlag(0);

        });
        List<SalSoAllocDO> salSoAllocDOList = salSoAllocRepo.saveAll(dos);
        List<Long> idList = salSoAllocDOList.stream().map(BaseModel::getId).collect(Collectors.toList());
        // Status rule shared by every create/delete path: total 0 gives WT, total below qty +
        // rejectQty gives DOING, otherwise DONE.
        BigDecimal resultQty = allocQty.add(totalAllocQty);
        String allocStatus = "";
        if(resultQty.compareTo(BigDecimal.ZERO) == 0){
            allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode();
        }else if(qty.add(rejectQty).compareTo(resultQty) > 0){
            allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode();
        }else{
            allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode();
        }
        boolean successFlag = salSoDService.updateAllocQtyAndStatusById(soDId, resultQty, allocStatus).isSuccess();

        // If the line update does not succeed, throwing instead of returning rolls back the
        // allocations saved above.
        if(!successFlag){
            throw new BusinessException(ApiCode.FAIL,"创建失败，请刷新后重试");
        }

        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());//订单类型2
        salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());//订单场景
        salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());//订单来源
        salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());//场景分类
        salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());//销售组织
        salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());//订单类型
        salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());//数据状态
        //场景查询,取返回的第一条场景数据
        List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
        if(CollectionUtils.isEmpty(sceneSelectPageRespVOS)){
            throw new BusinessException(ApiCode.FAIL,"查询不到销售场景信息");
        }
        // Only the first scene returned is used. An empty result throws, which undoes the
        // allocation already saved.
        SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
        //销售场景库存承诺策略为2(硬引用)时，需要预留库存
        if(Objects.equals(salSceneRespVO.getInvPromisePolicy(),"2")){
            List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();
            CurrentUserDTO currentUserDTO = UserService.currentUser();
            long userId = Objects.isNull(currentUserDTO) ? 0L : currentUserDTO.getUserId();
            salSoAllocDOList.forEach(e -> {
                InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                invStkCommon37InSaveDTO.setDocNo(salSoRespVO.getDocNo());
                invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                invStkCommon37InSaveDTO.setSrcDocId(e.getMasId());
                invStkCommon37InSaveDTO.setSrcDocDid(e.getSoDId());
                invStkCommon37InSaveDTO.setSrcDocDDid(e.getId());
                invStkCommon37InSaveDTO.setWhId(e.getWhId());
                invStkCommon37InSaveDTO.setDeter2(e.getDeter2());
                invStkCommon37InSaveDTO.setLotNo(e.getLotNo());
                invStkCommon37InSaveDTO.setQty(e.getAllocQty());
                invStkCommon37InSaveDTO.setLineNo(e.getLineNo().doubleValue());
                invStkCommon37InSaveDTO.setCreateUserId(userId);
                invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_01);
                invStkCommon37InSaveDTO.setOpDate(LocalDateTime.now());
                invStkCommon37InSaveDTO.setItemId(e.getItemId());
                invStkCommon37InSaveDTO.setUom(e.getUom());
                invStkCommon37InSaveDTO.setPType(e.getWhPType());
                invStkCommon37InSaveDTO.setPCode(e.getWhPCode());
                common37InSaveDTOList.add(invStkCommon37InSaveDTO);
            });
            String params = JSON.toJSONString(common37InSaveDTOList);
            log.info("订单编号{}，订单明细{},手动配货-库存锁定-调用供应链预留库存参数:{}",salSoRespVO.getDocNo(),soDId,params);
            ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon37Operate(common37InSaveDTOList);
            // A failed lock throws, so the allocations and line quantity saved earlier in this
            // transaction are rolled back.
            if(!invStkCommonResultRpcDtoApiResult.isSuccess() || !invStkCommonResultRpcDtoApiResult.getData().getIsSuccessful()){
                throw new BusinessException(ApiCode.FAIL,"预留库存操作失败");
            }
        }

        return ApiResult.ok(idList);
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> update(SalSoAllocSaveVO param) {
        try{
            checkData(param, false);
        }catch (Exception e){
            return ApiResult.fail(e.getMessage());
        }
        Optional<SalSoAllocDO> optional = salSoAllocRepo.findById(param.getId());
        if(optional.isPresent()){
            SalSoAllocConvert.INSTANCE.copySaveVOToDO(param, optional.get());
            salSoAllocRepo.save(optional.get());
            return ApiResult.ok(param.getId());
        }
        throw new BusinessException(ApiCode.FAIL,"修改失败，数据不存在" + param.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> updateByShip(Map<Long, SalSoAllocSaveVO> map) {
        // The input map is not saved. Only its keys are returned.
        List<Long> ids = new ArrayList<>(map.keySet());
        return ApiResult.ok(ids);
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateDeleteFlag(Long id) {
        try{
            checkId(id);
        }catch (Exception e){
            return ApiResult.fail(e.getMessage());
        }
        Optional<SalSoAllocDO> optional = salSoAllocRepo.findById(id);
        if(optional.isPresent()){
            // Soft delete: the row is kept and deleteFlag is set to 1.
            salSoAllocRepoProc.updateDeleteFlagById(id, 1);
            return ApiResult.ok(id);
        }
        return ApiResult.fail("数据不存在");
    }

    private void checkId(Long id) {
        Assert.notNull(id, "ID为空");
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> deleteOne(Long id) {
        salSoAllocRepo.deleteById(id);
        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> deleteBatch(List<Long> list) {
        try{
            checkIds(list);
        }catch (Exception e){
            return ApiResult.fail(e.getMessage());
        }
        // An allocation that already has a delivery document is refused, so its locked stock is
        // never released here.
        boolean existsFlag = salSoAllocRepoProc.existsSalDoByAllocIds(list);
        if(existsFlag){
            return ApiResult.fail("这条配货已经生成了发货单，不能删除，如果确实要删除，请先取消发货单");
        }
        List<SalSoAllocRespVO> salSoAllocRespVOList = findIdBatch(list).getData();
        if(CollectionUtils.isEmpty(salSoAllocRespVOList)){
            return ApiResult.fail("查询不到配货信息");
        }
        // PO-type allocations are refused here because cancelling the purchase order is what
        // removes them.
        boolean poMatch = salSoAllocRespVOList.stream().anyMatch(e -> Objects.equals(e.getAllocType(), UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode()));
        if(poMatch){
            return ApiResult.fail("这条配货关联了采购订单，不能直接删除，取消采购订单后会自动删除");
        }
        // The whole id list is assumed to belong to the order and line of its first allocation.
        // Quantities and status are updated only for that line.
        Long soId = salSoAllocRespVOList.get(0).getMasId();
        Long soDId = salSoAllocRespVOList.get(0).getSoDId();
        SalSoRespVO salSoRespVO = salSoService.findIdOne(soId).getData();
        if (!Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_HD.getValueCode())
                && !Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_DR.getValueCode())
                && !Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode())
                && !Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_CF.getValueCode())) {
            return ApiResult.fail("只有草稿、暂挂、已确认、部分发货状态的订单才能删除配货");
        }

        SalSoDRespVO salSoDRespVO = salSoDService.findById(soDId);
        BigDecimal qty = AmountUnify.getNormal(salSoDRespVO.getQty()).subtract(AmountUnify.getNormal(salSoDRespVO.getCancelQty()));
        BigDecimal allocQty = AmountUnify.getNormal(salSoDRespVO.getAllocQty());
        BigDecimal rejectQty = AmountUnify.getNormal(salSoDRespVO.getRejectQty());
        BigDecimal totalAllocQty = salSoAllocRespVOList.stream().map(SalSoAllocRespVO::getAllocQty).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        // The deleted quantity may not exceed what the line has allocated. This keeps resultQty
        // from going negative.
        if(allocQty.compareTo(totalAllocQty) < 0){
            return ApiResult.fail("删除数量大于已分配数量");
        }
        // Rows are deleted before the line is updated, and the line update failure below throws so
        // the deletion rolls back too.
        salSoAllocRepoProc.deleteByIds(list);
        BigDecimal resultQty = allocQty.subtract(totalAllocQty);
        String allocStatus = "";
        if(resultQty.compareTo(BigDecimal.ZERO) == 0){
            allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode();
        }else if(qty.add(rejectQty).compareTo(resultQty) > 0){
            allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode();
        }else{
            allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode();
        }
        boolean successFlag = salSoDService.updateAllocQtyAndStatusById(soDId, resultQty, allocStatus).isSuccess();
        if(!successFlag){
            throw new BusinessException(ApiCode.FAIL,"删除失败，请刷新后重试");
        }

        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());//订单类型2
        salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());//订单场景
        salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());//订单来源
        salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());//场景分类
        salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());//销售组织
        salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());//订单类型
        salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());//数据状态
        //场景查询,取返回的第一条场景数据
        List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
        if(CollectionUtils.isEmpty(sceneSelectPageRespVOS)){
            throw new BusinessException(ApiCode.FAIL,"查询不到销售场景信息");
        }
        SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
        //销售场景库存承诺策略为2(硬引用)时，需要释放预留库存
        if(Objects.equals(salSceneRespVO.getInvPromisePolicy(),"2")){
            List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();
            CurrentUserDTO currentUserDTO = UserService.currentUser();
            long userId = Objects.isNull(currentUserDTO) ? 0L : currentUserDTO.getUserId();
            log.info("【salSoAllocRespVOList】配货信息：---" + JSON.toJSONString(salSoAllocRespVOList));
            salSoAllocRespVOList.forEach(e -> {
                // Virtual allocations hold no locked stock, so they are skipped when building the
                // 07_02 release.
                if (!UdcEnum.SAL_SO_ALLOC_TYPE_VIRTUAL.getValueCode().equals(e.getAllocType())) {
                    InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                    invStkCommon37InSaveDTO.setDocNo(salSoRespVO.getDocNo());
                    invStkCommon37InSaveDTO.setSrcDocId(e.getMasId());
                    invStkCommon37InSaveDTO.setSrcDocDid(e.getSoDId());
                    invStkCommon37InSaveDTO.setSrcDocDDid(e.getId());
                    invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                    invStkCommon37InSaveDTO.setWhId(e.getWhId());
                    invStkCommon37InSaveDTO.setDeter2(e.getDeter2());
                    invStkCommon37InSaveDTO.setLotNo(e.getLotNo());
                    invStkCommon37InSaveDTO.setQty(e.getAllocQty());
                    invStkCommon37InSaveDTO.setLineNo(e.getLineNo().doubleValue());
                    invStkCommon37InSaveDTO.setCreateUserId(userId);
                    invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                    invStkCommon37InSaveDTO.setOpDate(LocalDateTime.now());
                    invStkCommon37InSaveDTO.setItemId(e.getItemId());
                    invStkCommon37InSaveDTO.setUom(e.getUom());
                    invStkCommon37InSaveDTO.setPType(e.getWhPType());
                    invStkCommon37InSaveDTO.setPCode(e.getWhPCode());
                    common37InSaveDTOList.add(invStkCommon37InSaveDTO);
                }
            });
            String params = JSON.toJSONString(common37InSaveDTOList);
            log.info("订单编号{},订单明细{},配货单{},删除配货-库存锁定释放-调用供应链释放预留库存参数:{}",salSoRespVO.getDocNo(),soDId
            , JSON.toJSONString(list),params);
           // Every selected allocation may be virtual, which leaves nothing to release. The
           // inventory call is then skipped, not sent empty.
           if(common37InSaveDTOList != null && !common37InSaveDTOList.isEmpty()) {
               ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon37Operate(common37InSaveDTOList);
               if(!invStkCommonResultRpcDtoApiResult.isSuccess() || !invStkCommonResultRpcDtoApiResult.getData().getIsSuccessful()){
                   throw new BusinessException(ApiCode.FAIL,"释放预留库存操作失败");
               }
           }
        }
        return ApiResult.ok(list);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> deleteBySoDIds(List<Long> idList) {
        // An empty list fails the assertion. Unlike deleteBatch, the error is not turned into a
        // failed ApiResult.
        checkIds(idList);
        List<SalSoAllocRespVO> salSoAllocRespVOList = findBySoDIds(idList).getData();
        if(CollectionUtils.isEmpty(salSoAllocRespVOList)){
            return ApiResult.ok();
        }
        Long soId = salSoAllocRespVOList.get(0).getMasId();
        SalSoRespVO salSoRespVO = salSoService.findIdOne(soId).getData();
        // Allowed statuses here are narrower than in deleteBatch: only HD and DR.
        if (!Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_HD.getValueCode())
                && !Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_DR.getValueCode())) {
            throw new BusinessException("只有草稿和暂挂状态的订单才能删除配货");
        }

        // This path does not update the lines' allocQty or allocStatus after deleting. Virtual
        // allocations hold no locked stock, so only the others are sent for release when the
        // scene is hard-reserved.
        salSoAllocRepoProc.deleteBySoDIds(idList);
        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());//订单类型2
        salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());//订单场景
        salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());//订单来源
        salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());//场景分类
        salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());//销售组织
        salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());//订单类型
        salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());//数据状态
        //场景查询,取返回的第一条场景数据
        List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
        if(CollectionUtils.isEmpty(sceneSelectPageRespVOS)){
            throw new BusinessException(ApiCode.FAIL,"查询不到销售场景信息");
        }
        SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
        //销售场景库存承诺策略为2(硬引用)时，需要释放预留库存
        if(Objects.equals(salSceneRespVO.getInvPromisePolicy(),"2")){
            List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();
            CurrentUserDTO currentUserDTO = UserService.currentUser();
            long userId = Objects.isNull(currentUserDTO) ? 0L : currentUserDTO.getUserId();
            // salSoDMap is built from the lines but not read anywhere afterwards.
            List<SalSoDRespVO> salSoDRespVOList = salSoDService.findIdBatch(idList).getData();
            Map<Long, SalSoDRespVO> salSoDMap = salSoDRespVOList.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
            salSoAllocRespVOList.stream().filter(e -> !UdcEnum.SAL_SO_ALLOC_TYPE_VIRTUAL.getValueCode().equals(e.getAllocType())).forEach(e -> {
                InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                invStkCommon37InSaveDTO.setDocNo(salSoRespVO.getDocNo());
                invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                invStkCommon37InSaveDTO.setSrcDocId(e.getMasId());
                invStkCommon37InSaveDTO.setSrcDocDid(e.getSoDId());
                invStkCommon37InSaveDTO.setSrcDocDDid(e.getId());
                invStkCommon37InSaveDTO.setWhId(e.getWhId());
                invStkCommon37InSaveDTO.setDeter2(e.getDeter2());
                invStkCommon37InSaveDTO.setLotNo(e.getLotNo());
                invStkCommon37InSaveDTO.setQty(e.getAllocQty());
                invStkCommon37InSaveDTO.setLineNo(e.getLineNo().doubleValue());
                invStkCommon37InSaveDTO.setCreateUserId(userId);
                invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                invStkCommon37InSaveDTO.setOpDate(LocalDateTime.now());
                invStkCommon37InSaveDTO.setItemId(e.getItemId());
                invStkCommon37InSaveDTO.setUom(e.getUom());
                invStkCommon37InSaveDTO.setPType(e.getWhPType());
                invStkCommon37InSaveDTO.setPCode(e.getWhPCode());
                common37InSaveDTOList.add(invStkCommon37InSaveDTO);
            });
            String params = JSON.toJSONString(common37InSaveDTOList);
            log.info("订单编号{}，订单明细{},删除订单明细-删除配货-库存锁定释放-调用供应链释放预留库存参数:{}",salSoRespVO.getDocNo(),
            JSON.toJSONString(idList),params);
            if(!common37InSaveDTOList.isEmpty()){
                ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon37Operate(common37InSaveDTOList);
                if(!invStkCommonResultRpcDtoApiResult.isSuccess() || !invStkCommonResultRpcDtoApiResult.getData().getIsSuccessful()){
                    throw new BusinessException(ApiCode.FAIL,"释放预留库存操作失败");
                }
            }
        }
        return ApiResult.ok(idList);
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids) {
        checkIds(ids);
        salSoAllocRepoProc.updateDeleteFlagBatch(ids, 1);
        return ApiResult.ok(ids);
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> createList(SalSoAllocListSaveVO param) {
        if(param == null){
            return ApiResult.fail("配货信息为空");
        }
        List<SalSoAllocSaveVO> list = param.getSalSoAllocSaveVOList();
        if(CollectionUtils.isEmpty(list)){
            return ApiResult.fail("配货信息为空");
        }
        Long soId = param.getMasId();
        Long soDId = param.getSoDId();
        SalSoRespVO salSoRespVO = salSoService.findIdOne(soId).getData();
        if (!Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_HD.getValueCode())
                && !Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_DR.getValueCode())
                && !Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode())
                && !Objects.equals(salSoRespVO.getDocStatus(), UdcEnum.SAL_SO_STATUS_CF.getValueCode())) {
            return ApiResult.fail("只有草稿、暂挂、已确认、部分发货状态的订单才能配货");
        }

        SalSoDRespVO salSoDRespVO = salSoDService.findById(soDId);
        //已转采购的订单明细不允许配货
        if("SL".equals(salSoRespVO.getDocType()) && ("1".equals(salSoDRespVO.getPurStatus()) || "2".equals(salSoDRespVO.getPurStatus()) || "3".equals(salSoDRespVO.getPurStatus()))){
            throw new BusinessException(ApiCode.FAIL,"已转采购不允许配货");
        }
        // poType 1 with a non-zero poId also marks the line as already converted to a purchase
        // order.
        if(Objects.equals(ConstantsOrder.INT_ONE,salSoDRespVO.getPoType())
                && (Objects.nonNull(salSoDRespVO.getPoId()) && !Objects.equals(0L,salSoDRespVO.getPoId()))){
            throw new BusinessException(ApiCode.FAIL,"第"+salSoDRespVO.getLineNo()+"行，已转采购不允许配货");
        }
        BigDecimal qty = AmountUnify.getNormal(salSoDRespVO.getQty()).subtract(AmountUnify.getNormal(salSoDRespVO.getCancelQty()));
        BigDecimal allocQty = AmountUnify.getNormal(salSoDRespVO.getAllocQty());
        BigDecimal rejectQty = AmountUnify.getNormal(salSoDRespVO.getRejectQty());
        if (qty.compareTo(BigDecimal.ZERO) == 0 || Objects.equals(salSoDRespVO.getAllocStatus(), UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode())) {
            return ApiResult.fail("此订单明细不需要配货");
        }

        String lineType = salSoDRespVO.getLineType();
        Map<String, String> deliverPolicyMap = salLinetypeService.selectDeliverPolicyByLineType(List.of(lineType)).getData();
        if (MapUtils.isEmpty(deliverPolicyMap)) {
            return ApiResult.fail("查询不到行类型信息");
        }
        if (Objects.equals(deliverPolicyMap.get(lineType), "0")) {
            return ApiResult.fail("此订单明细不需要出库");
        }

        if (Objects.equals(salSoDRespVO.getAllocStatus(), UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode())) {
            return ApiResult.fail("此订单明细已完成配货，不需要再配货。如果要重新配货，请先删除已配货的信息");
        }

        BigDecimal totalAllocQty = list.stream().map(SalSoAllocSaveVO::getAllocQty).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        if(qty.add(rejectQty).subtract(allocQty).compareTo(totalAllocQty) < 0){
            return ApiResult.fail("分配数量大于待分配数量");
        }

        List<SalSoAllocDO> dos = list.stream().map(SalSoAllocConvert.INSTANCE::saveVOToDO).collect(Collectors.toList());
        LocalDateTime now = LocalDateTime.now();
        AtomicInteger lineNo = new AtomicInteger(1);
        dos.forEach(e -> {
            e.setAllocType(UdcEnum.SAL_SO_ALLOC_TYPE_RSV_OH.getValueCode());
            // masId and soDId come from the wrapper param, not from each item, so every allocation
            // is tied to the same line.
            convert2Alloc(param, e);
            e.setItemId(salSoDRespVO.getItemId());
            e.setSpuId(salSoDRespVO.getSpuId());
            e.setSpuName(salSoDRespVO.getSpuName());
            e.setSpuCode(salSoDRespVO.getSpuCode());
            e.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
            e.setAllocMethod(UdcEnum.SAL_SO_ALLOC_METHOD_MANU.getValueCode());
            e.setAllocTime(now);
            e.setDeleteFlag(0);

        });
        List<SalSoAllocDO> salSoAllocDOList = salSoAllocRepo.saveAll(dos);
        List<Long> idList = salSoAllocDOList.stream().map(BaseModel::getId).collect(Collectors.toList());
        BigDecimal resultQty = allocQty.add(totalAllocQty);
        String allocStatus;
        if(resultQty.compareTo(BigDecimal.ZERO) == 0){
            allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode();
        }else if(qty.add(rejectQty).compareTo(resultQty) > 0){
            allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode();
        }else{
            allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode();
        }
        boolean successFlag = salSoDService.updateAllocQtyAndStatusById(soDId, resultQty, allocStatus).isSuccess();

        if(!successFlag){
            throw new BusinessException(ApiCode.FAIL,"创建失败，请刷新后重试");
        }

        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());//订单类型2
        salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());//订单场景
        salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());//订单来源
        salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());//场景分类
        salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());//销售组织
        salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());//订单类型
        salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());//数据状态
        //场景查询,取返回的第一条场景数据
        List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
        if(CollectionUtils.isEmpty(sceneSelectPageRespVOS)){
            throw new BusinessException(ApiCode.FAIL,"查询不到销售场景信息");
        }
        SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
        //销售场景库存承诺策略为2(硬引用)时，需要预留库存
        if(Objects.equals(salSceneRespVO.getInvPromisePolicy(),"2")){
            List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();
            CurrentUserDTO currentUserDTO = UserService.currentUser();
            long userId = Objects.isNull(currentUserDTO) ? 0L : currentUserDTO.getUserId();
            salSoAllocDOList.forEach(e ->{
                InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                invStkCommon37InSaveDTO.setDocNo(salSoRespVO.getDocNo());
                invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                invStkCommon37InSaveDTO.setSrcDocId(e.getMasId());
                // srcDocDid uses the line's id, which matches soDId from the param.
                invStkCommon37InSaveDTO.setSrcDocDid(salSoDRespVO.getId());
                invStkCommon37InSaveDTO.setSrcDocDDid(e.getId());
                invStkCommon37InSaveDTO.setWhId(e.getWhId());
                invStkCommon37InSaveDTO.setDeter2(e.getDeter2());
                invStkCommon37InSaveDTO.setLotNo(e.getLotNo());
                invStkCommon37InSaveDTO.setQty(e.getAllocQty());
                invStkCommon37InSaveDTO.setLineNo(e.getLineNo().doubleValue());
                invStkCommon37InSaveDTO.setCreateUserId(userId);
                invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_01);
                invStkCommon37InSaveDTO.setOpDate(LocalDateTime.now());
                invStkCommon37InSaveDTO.setItemId(e.getItemId());
                invStkCommon37InSaveDTO.setUom(e.getUom());
                invStkCommon37InSaveDTO.setPType(e.getWhPType());
                invStkCommon37InSaveDTO.setPCode(e.getWhPCode());
                common37InSaveDTOList.add(invStkCommon37InSaveDTO);
            });
            String params = JSON.toJSONString(common37InSaveDTOList);
            log.info("订单编号{}，订单明细{},手动配货-库存锁定-调用供应链预留库存参数:{}",salSoRespVO.getDocNo(),soDId,params);
            ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon37Operate(common37InSaveDTOList);
            if(!invStkCommonResultRpcDtoApiResult.isSuccess() || !invStkCommonResultRpcDtoApiResult.getData().getIsSuccessful()){
                throw new BusinessException(ApiCode.FAIL,"预留库存操作失败");
            }
        }

        return ApiResult.ok(idList);
    }

    public ApiResult<PagingVO<SalSoAllocSearchRespVO>> searchList(SalSoAllocSearchQueryParamVO param) {
        long total = 0;
        String suppFlag = param.getSuppFlag();
        if(StringUtils.isEmpty(suppFlag)){
            throw new BusinessException("是否供应商代发标识不能为空");
        }
        boolean suppFlagBoolean = Objects.equals(suppFlag,"1");
        param.setDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
        if(!StringUtils.isEmpty(param.getItemBrandMsg())){
            ItmItemRpcPagingParam itmItemRpcPagingParam = new ItmItemRpcPagingParam();
            itmItemRpcPagingParam.setBrandCodeName(param.getItemBrandMsg());
            itmItemRpcPagingParam.setSize(Integer.MAX_VALUE);
            itmItemRpcPagingParam.setCurrent(0);
            PagingVO<ItmItemRpcPagingDTO>  pagingVO = rmiItemService.findItemRpcPagingByParam(itmItemRpcPagingParam);
            List<ItmItemRpcPagingDTO> items = pagingVO.getRecords();
            if(CollectionUtils.isEmpty(items)){
                return ApiResult.ok(PagingVO.<SalSoAllocSearchRespVO>builder().build());
            }
            List<Long> itemIds = items.stream().map(ItmItemRpcPagingDTO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            param.setItemIdList(itemIds);
        }
        if(!StringUtils.isEmpty(param.getItemId()) || !StringUtils.isEmpty(param.getItemCateCode()) || !CollectionUtils.isEmpty(param.getItemIdList())){
            List<Long> allocIds = new ArrayList<>();
            if(suppFlagBoolean){
                allocIds = salSoAllocRepoProc.selectByItemSupp(param);
            }else{
                allocIds = salSoAllocRepoProc.selectByItem(param);
            }
            if(CollectionUtils.isEmpty(allocIds)){
                return ApiResult.ok(PagingVO.<SalSoAllocSearchRespVO>builder().build());
            }
            param.setAllocIdList(allocIds);
        }
        List<SalSoAllocSearchRespVO> respVOList = new ArrayList<>();
        if(suppFlagBoolean){
            JPAQuery<SalSoAllocSearchRespVO> jpaQuery = salSoAllocRepoProc.selectListSupp(param);
            total = jpaQuery.fetchCount();
            if (total == 0L) {
                return ApiResult.ok(PagingVO.<SalSoAllocSearchRespVO>builder().build());
            }
            List<SalSoAllocSearchRespVO> respVOS = jpaQuery.fetch();
            List<Long> shortIdList = new ArrayList<>();
            for (SalSoAllocSearchRespVO respVO:respVOS){
                // A matched supplier row whose allocQty is below its pushedQty, with nulls counted
                // as 0, is left out of the page and of the total; the other rows stay.
                if((respVO.getAllocQty() == null?BigDecimal.ZERO:respVO.getAllocQty()).compareTo(respVO.getPushedQty()==null?BigDecimal.ZERO:respVO.getPushedQty()) < 0){
                    shortIdList.add(respVO.getId());
                }
            }
            if(!shortIdList.isEmpty()){
                jpaQuery.where(Q_SAL_SO_D_DO.id.notIn(shortIdList));
                total -= shortIdList.size();
            }
            // fetchCount and fetch ran on the same query before paging. Ordering, offset and limit
            // are added only for this final fetch.
            respVOList = jpaQuery.orderBy(Q_SAL_SO_DO.createTime.asc(),Q_SAL_SO_D_DO.createTime.asc()).offset(param.getPageRequest().getOffset()).limit(param.getPageRequest().getPageSize()).fetch();
        }else{
            JPAQuery<SalSoAllocSearchRespVO> jpaQuery = salSoAllocRepoProc.selectList(param);
            total = jpaQuery.fetchCount();
            if (total == 0L) {
                return ApiResult.ok(PagingVO.<SalSoAllocSearchRespVO>builder().build());
            }
            respVOList = jpaQuery.orderBy(Q_SAL_SO_DO.createTime.asc(),Q_SAL_SO_D_DO.createTime.asc(),Q_SAL_SO_ALLOC_DO.createTime.asc()).offset(param.getPageRequest().getOffset()).limit(param.getPageRequest().getPageSize()).fetch();
        }
        List<Long> ouIds = respVOList.stream().map(SalSoAllocSearchRespVO::getOuId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(ouIds);
        List<OrgOuRpcDTO> ouDtoByParam = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
        List<Long> custIds = respVOList.stream().map(SalSoAllocSearchRespVO::getCustId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);
        List<CrmCustDTO> custDTOS = custDateResult.getData();
        List<String> itemBrandList = respVOList.stream().map(SalSoAllocSearchRespVO::getItemBrand).filter(s -> !StringUtils.isEmpty(s)).distinct().collect(Collectors.toList());

        //按产品品牌编码查询品牌名称
        List<ItmBrandRpcDTO> itmBrandRpcDTOS = new ArrayList<>();
        if(!CollectionUtils.isEmpty(itemBrandList)){
            ItmBrandRpcDtoParam itmBrandRpcDtoParam = new ItmBrandRpcDtoParam();
            itmBrandRpcDtoParam.setBrandCodes(itemBrandList);
            itmBrandRpcDTOS.addAll(rmiItemService.findBrandDtoByParam(itmBrandRpcDtoParam));
        }

        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> saleRegionUDCMap = udcService.getCodeMap(UdcEnum.SAL_ORG_REGION_SOUTH.getModel(), UdcEnum.SAL_ORG_REGION_SOUTH.getCode());
        Map<String, String> deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        List<Long> agentEmpIdList = respVOList.stream().map(SalSoAllocSearchRespVO::getAgentEmpId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<Long> createrUserIdList = respVOList.stream().map(SalSoAllocSearchRespVO::getCreateUserId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SysUserVO> userByIds = rmiSysUserService.getUserByIds(createrUserIdList);
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
        List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);
        // Supplier id 0 counts as no supplier and is excluded from the lookup.
        List<Long> suppIdList = respVOList.stream().map(SalSoAllocSearchRespVO::getSuppId).filter(Objects::nonNull).filter(aLong -> aLong != 0L).distinct().collect(Collectors.toList());
        List<PurSuppBaseDTO> purSuppBaseDTOList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(suppIdList)){
            ApiResult<List<PurSuppBaseDTO>> bySuppIdBatch =  rmiPurService.findBySuppIdBatch(suppIdList);
                if (bySuppIdBatch.isSuccess()){
                     purSuppBaseDTOList = bySuppIdBatch.getData();
                }
        }
        List<String> addrCodes = new ArrayList<>();
        addrCodes.addAll(respVOList.stream().map(SalSoAllocSearchRespVO::getRecvProvince).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respVOList.stream().map(SalSoAllocSearchRespVO::getRecvCity).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        addrCodes.addAll(respVOList.stream().map(SalSoAllocSearchRespVO::getRecvCounty).filter(Objects::nonNull).distinct().collect(Collectors.toList()));
        List<String>  areaCodeList = addrCodes.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        Map<String, String> areaMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(areaCodeList)){
            ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
            comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
            // Province, city and county codes share one map. On a duplicate code the later name
            // wins.
            areaMap = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(Collectors.toMap(area -> area.getAreaCode(),area -> area.getAreaName() ,(t1,t2) -> t2));
        }
        Map<String,String> finalAreaMap = areaMap;
        List<PurSuppBaseDTO> finalPurSuppBaseDTOList = purSuppBaseDTOList;
        respVOList.forEach(salSoAllocSearchRespVO -> {
            salSoAllocSearchRespVO.setDocTypeName(soTypeUDCMap.get(salSoAllocSearchRespVO.getDocType()));
            salSoAllocSearchRespVO.setDocType3Name(soTypeUDCMap.get(salSoAllocSearchRespVO.getDocType3()));
            salSoAllocSearchRespVO.setDeter2Name(deter2UdcMap.get(salSoAllocSearchRespVO.getDeter2()));
            if (!StringUtils.isEmpty(salSoAllocSearchRespVO.getSaleRegion())) {
                salSoAllocSearchRespVO.setSaleRegionName(saleRegionUDCMap.get(salSoAllocSearchRespVO.getSaleRegion()));
            }
            if (!StringUtils.isEmpty(salSoAllocSearchRespVO.getAgentEmpId())) {
                empDtoByParam.stream().filter(emp -> emp.getId().equals(salSoAllocSearchRespVO.getAgentEmpId())).findAny().ifPresent(agentEmp ->{
                    salSoAllocSearchRespVO.setAgentEmpName(agentEmp.getEmpName());
                });
            }
            Long createUserId = salSoAllocSearchRespVO.getCreateUserId();
            if (!StringUtils.isEmpty(createUserId) && !CollectionUtils.isEmpty(userByIds)) {
                userByIds.stream().filter(sysUserVO -> Objects.equals(sysUserVO.getId(), createUserId)).findAny().ifPresent(sysUserVO ->{
                    salSoAllocSearchRespVO.setCreateUserName(sysUserVO.getFirstName());
                });
            }
            if(StringUtils.isEmpty(salSoAllocSearchRespVO.getCreateUserName())){
                salSoAllocSearchRespVO.setCreateUserName(salSoAllocSearchRespVO.getCreator());
            }
            if (!StringUtils.isEmpty(salSoAllocSearchRespVO.getCustId())) {
                custDTOS.stream().filter(custDTO -> custDTO.getId().equals(salSoAllocSearchRespVO.getCustId())).findAny().ifPresent(custDTO ->{
                    salSoAllocSearchRespVO.setCustCode(custDTO.getCustCode());
                });
            }
            if (!StringUtils.isEmpty(salSoAllocSearchRespVO.getOuId())) {
                ouDtoByParam.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoAllocSearchRespVO.getOuId())).findAny().ifPresent(orgOuRpcDTO ->{
                    salSoAllocSearchRespVO.setOuName(orgOuRpcDTO.getOuName());
                });
            }
            if (suppFlagBoolean) {
                // Supplier-shipped rows: unshipped = qty + rejectQty - shippedQty - cancelQty -
                // cancellingQty. For example, 10 + 1 - 4 - 2 - 1 = 4. Other rows use allocQty -
                // shippedQty - cancellingQty.
                salSoAllocSearchRespVO.setUnShippedQty(salSoAllocSearchRespVO.getQty().add(AmountUnify.getNormal(salSoAllocSearchRespVO.getRejectQty())).subtract(salSoAllocSearchRespVO.getShippedQty()).subtract(AmountUnify.getNormal(salSoAllocSearchRespVO.getCancelQty())).subtract(AmountUnify.getNormal(salSoAllocSearchRespVO.getCancellingQty())));
            } else {
                salSoAllocSearchRespVO.setUnShippedQty(salSoAllocSearchRespVO.getAllocQty().subtract(salSoAllocSearchRespVO.getShippedQty()).subtract(AmountUnify.getNormal(salSoAllocSearchRespVO.getCancellingQty())));
            }
            if(!StringUtils.isEmpty(salSoAllocSearchRespVO.getItemBrand()) && !CollectionUtils.isEmpty(itmBrandRpcDTOS)){
                itmBrandRpcDTOS.stream().filter(itmBrandRpcDTO -> Objects.equals(salSoAllocSearchRespVO.getItemBrand(),itmBrandRpcDTO.getBrandCode())).findAny().ifPresent(itmBrandRpcDTO -> {
                    salSoAllocSearchRespVO.setBrandName(itmBrandRpcDTO.getBrandName());
                });
            }
            Long suppId = salSoAllocSearchRespVO.getSuppId();
            if(!StringUtils.isEmpty(suppId) && suppId != 0L && !CollectionUtils.isEmpty(finalPurSuppBaseDTOList)){
                 finalPurSuppBaseDTOList.stream().filter(purSuppBaseDTO -> suppId.equals(purSuppBaseDTO.getId())).findAny().ifPresent(purSuppBaseDTO -> {
                     salSoAllocSearchRespVO.setSuppName(purSuppBaseDTO.getSuppName());
                     salSoAllocSearchRespVO.setSuppCode(purSuppBaseDTO.getSuppCode());
                 });
            }
            if(!MapUtils.isEmpty(finalAreaMap)){
                if(!StringUtils.isEmpty(salSoAllocSearchRespVO.getRecvProvince())){
                    salSoAllocSearchRespVO.setRecvProvinceName(finalAreaMap.getOrDefault(salSoAllocSearchRespVO.getRecvProvince(),""));
                }
                if(!StringUtils.isEmpty(salSoAllocSearchRespVO.getRecvCity())){
                    salSoAllocSearchRespVO.setRecvCityName(finalAreaMap.getOrDefault(salSoAllocSearchRespVO.getRecvCity(),""));
                }
                if(!StringUtils.isEmpty(salSoAllocSearchRespVO.getRecvCounty())){
                    salSoAllocSearchRespVO.setRecvCountyName(finalAreaMap.getOrDefault(salSoAllocSearchRespVO.getRecvCounty(),""));
                }
            }
            // The address is the names joined with no separator, and missing parts count as empty.
            salSoAllocSearchRespVO.setRecvAddress(ObjectUtil.defaultIfNull(salSoAllocSearchRespVO.getRecvProvinceName(),"")
                    +ObjectUtil.defaultIfNull(salSoAllocSearchRespVO.getRecvCityName(),"")
                    +ObjectUtil.defaultIfNull(salSoAllocSearchRespVO.getRecvCountyName(),"")
                    +ObjectUtil.defaultIfNull(salSoAllocSearchRespVO.getRecvDetailaddr(),""));
        });

        return ApiResult.ok(PagingVO.<SalSoAllocSearchRespVO>builder().total(total).records(respVOList).build());
    }

    public ApiResult<List<SalSoAllocStockRespVO>> getInvStk(SalSoAllocStockQueryParamVO param) {
        Assert.notNull(param, "信息为空");
        Assert.notNull(param.getItemId(), "商品不能为空");
        String uom = param.getUom();
        Assert.notBlank(uom, "单位不能为空");
        InvStkAllRpcDtoParam invStkAllRpcDtoParam = new InvStkAllRpcDtoParam();
        invStkAllRpcDtoParam.setOuId(param.getOuId());
        invStkAllRpcDtoParam.setWhId(param.getWhId());
        invStkAllRpcDtoParam.setLotNo(param.getLotNo());
        invStkAllRpcDtoParam.setDeter2(param.getDeter2());
        InvStkItemUomParam invStkItemUomParam = new InvStkItemUomParam();
        invStkItemUomParam.setItemId(param.getItemId());
        invStkItemUomParam.setToUom(uom);
        List<InvStkItemUomParam> invStkItemUomParams = new ArrayList<>();
        invStkItemUomParams.add(invStkItemUomParam);
        invStkAllRpcDtoParam.setInvStkItemUomParams(invStkItemUomParams);
        invStkAllRpcDtoParam.setPCode(param.getWhPCode());
        invStkAllRpcDtoParam.setPType(param.getWhPType());
        List<InvStkRpcDTO> invStkRpcDTOS = rmiInvStkService.getInvStkList(invStkAllRpcDtoParam).getData();
        if (CollectionUtils.isEmpty(invStkRpcDTOS)) {
            return ApiResult.ok(Collections.emptyList());
        }
        // Zero-available batches are dropped, and the rest are sorted by inDate ascending so older
        // stock comes first. sortNo follows that order.
        invStkRpcDTOS = invStkRpcDTOS.stream().filter(e -> AmountUnify.getNormal(e.getAvalQty()).compareTo(BigDecimal.ZERO) != 0).sorted(Comparator.comparing(InvStkRpcDTO::getInDate)).collect(Collectors.toList());
        Map<String, String> uomMap = udcService.getCodeMap(UdcEnum.COM_UOM_CP.getModel(),UdcEnum.COM_UOM_CP.getCode());
        List<SalSoAllocStockRespVO> salSoAllocStockRespVOList = new ArrayList<>();
        AtomicInteger lineNo = new AtomicInteger(1);
        invStkRpcDTOS.forEach(e -> {
            SalSoAllocStockRespVO salSoAllocStockRespVO = new SalSoAllocStockRespVO();
            salSoAllocStockRespVO.setId(e.getId());
            salSoAllocStockRespVO.setAvalQty(e.getAvalQty());
            Integer untilExpireDays = e.getUntilExpireDays();
            Integer expireDays = e.getExpireDays();
            if(Objects.nonNull(untilExpireDays)){
                // Expiry date is now + untilExpireDays. Manufacture date is now - (expireDays -
                // untilExpireDays). For example, 365 and 100 put manufacture 265 days ago.
                salSoAllocStockRespVO.setExpireDate(LocalDateTime.now().plusDays(untilExpireDays));
                if(Objects.nonNull(expireDays)){
                    salSoAllocStockRespVO.setManuDate(LocalDateTime.now().minusDays(expireDays - untilExpireDays));
                }
            }
            salSoAllocStockRespVO.setLotNo(e.getLotNo());
            salSoAllocStockRespVO.setSortNo(lineNo.getAndIncrement());
            salSoAllocStockRespVO.setUom(uom);
            salSoAllocStockRespVO.setUomName(uomMap.get(uom));
            salSoAllocStockRespVO.setWhId(e.getWhId());
            salSoAllocStockRespVO.setWhName(e.getWhName());
            salSoAllocStockRespVO.setDeter2(e.getDeter2());
            salSoAllocStockRespVO.setDeter2Name(e.getDeter2Name());
            salSoAllocStockRespVO.setOuId(e.getOuId());
            salSoAllocStockRespVO.setWhPType(e.getPType());
            salSoAllocStockRespVO.setWhPCode(e.getPCode());
            salSoAllocStockRespVO.setWhPName(e.getPName());
            salSoAllocStockRespVOList.add(salSoAllocStockRespVO);
        });
        return ApiResult.ok(salSoAllocStockRespVOList);
    }

    public ApiResult<List<SalSoAllocCheckCreateRespVO>> checkCreateDetail(List<Long> ids) {
        List<SalSoAllocCheckCreateRespVO> salSoAllocRespVOList =  salSoAllocRepoProc.getCheckCreateDetail(ids);
        if(CollectionUtils.isEmpty(salSoAllocRespVOList)){
            return ApiResult.fail("勾选订单明细的订单状态不是【草稿】、【已确认】、【暂挂】或者配货状态是【已配货】、【不需要】或者订单数量(qty)等于零或者发货策略(deliverPolicy)是零(不需要发货)，请检查！");
        }
        List<Long> idList = salSoAllocRespVOList.stream().map(SalSoAllocCheckCreateRespVO::getId).collect(Collectors.toList());
        List<Long> checkedIds = salSoAllocRepoProc.getCheckedIds(idList);
        if(CollUtil.isNotEmpty(checkedIds)){
            // Lines already sent to purchasing (checkedIds) are dropped. If nothing is left, the
            // call fails.
            salSoAllocRespVOList = salSoAllocRespVOList.stream().filter(e -> !checkedIds.contains(e.getId())).collect(Collectors.toList());
        }
        if(CollUtil.isEmpty(salSoAllocRespVOList)){
            return ApiResult.fail("勾选的订单明细已经生成采购单或待采购项，请检查！");
        }
        salSoAllocRespVOList.forEach(e -> {
            BigDecimal qty = AmountUnify.getNormal(e.getQty());
            BigDecimal allocQty = AmountUnify.getNormal(e.getAllocQty());
            BigDecimal rejectQty = AmountUnify.getNormal(e.getRejectQty());
            BigDecimal cancelQty = AmountUnify.getNormal(e.getCancelQty());
            // Unallocated = qty + rejectQty - cancelQty - allocQty. For example, 10 + 1 - 2 - 3 =
            // 6. The default demand starts from that amount.
            e.setUnAllocQty(qty.add(rejectQty).subtract(cancelQty).subtract(allocQty));
            e.setDemandQty(e.getUnAllocQty());
        });
        return ApiResult.ok(salSoAllocRespVOList);
    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> createPurPo(List<SalSoAllocCheckCreateRespVO> param) {
        List<Long> idList = param.stream().map(SalSoAllocCheckCreateRespVO::getId).collect(Collectors.toList());
        ApiResult<List<SalSoAllocCheckCreateRespVO>> listApiResult =  checkCreateDetail(idList);
        if(!listApiResult.isSuccess()){
            return ApiResult.fail(listApiResult.getMsg());
        }
        List<SalSoAllocCheckCreateRespVO> salSoAllocCheckCreateRespVOS = listApiResult.getData();
        List<SalSoAllocCheckCreateRespVO> resultList = param.stream().filter(e -> {
            AtomicBoolean flag = new AtomicBoolean(false);
            salSoAllocCheckCreateRespVOS.stream().filter(v -> Objects.equals(v.getId(),e.getId())).findAny().ifPresent(v -> {
                // A row is kept only when its requested quantity is positive, does not exceed the
                // server-computed unAllocQty, and a supplier is given.
                if(e.getDemandQty().compareTo(BigDecimal.ZERO) > 0 && e.getDemandQty().compareTo(v.getUnAllocQty()) <= 0 && Objects.nonNull(e.getSuppId())){
                    flag.set(true);
                }
            });
            return flag.get();
        }).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(resultList)){
            return ApiResult.fail("勾选订单明细的本次采购数量是零或者本次采购数量大于未配货数量或者供应商信息为空，请检查！");
        }
        long count = resultList.stream().map(SalSoAllocCheckCreateRespVO::getSuppId).filter(Objects::nonNull).distinct().count();
        if(count > 1){
            return ApiResult.fail("勾选的供应商必须是同一家，目前采购订单不支持批量生成");
        }
        // Order-level fields come from the first kept row, so all rows are expected to share one
        // order.
        SalSoAllocCheckCreateRespVO respVO = resultList.get(0);
        Long salsoId = respVO.getMasId();
        String transType = respVO.getTransType();
        ApiResult<SalSoRespVO> salSoRespVOApiResult = salSoService.findIdOne(salsoId);
        if(!salSoRespVOApiResult.isSuccess()){
            return ApiResult.fail(salSoRespVOApiResult.getMsg());
        }

        SalSoRespVO salSoRespVO = salSoRespVOApiResult.getData();
        String docNo = salSoRespVO.getDocNo();
        String docCls = salSoRespVO.getDocCls();
        String docType = salSoRespVO.getDocType();
        String rootDocNo = salSoRespVO.getRootDocNo();
        Long rootDocId = salSoRespVO.getRootDocId();

        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salsoId);
        if(CollectionUtils.isEmpty(salSoDDOList)){
            return ApiResult.fail("查询订单明细失败");
        }
        PurPoSaveVO purPoSaveVO = new PurPoSaveVO();
        purPoSaveVO.setOuId(salSoRespVO.getOuId());
        purPoSaveVO.setCurrRate(salSoRespVO.getCurrRate()==null?null:salSoRespVO.getCurrRate().doubleValue());
        LocalDateTime demandDate = salSoRespVO.getDemandDate();
        purPoSaveVO.setDemandDate(demandDate);
        Long recvAddrNo = salSoRespVO.getRecvAddrNo();
        if(recvAddrNo != null){
            purPoSaveVO.setShipmentAddrNo(recvAddrNo.intValue());
        }

        purPoSaveVO.setShipmentCountry(salSoRespVO.getRecvCountry());

        //发货信息
        purPoSaveVO.setShipmentProvince(salSoRespVO.getRecvProvince());
        purPoSaveVO.setShipmentCity(salSoRespVO.getRecvCity());
        purPoSaveVO.setShipmentCounty(salSoRespVO.getRecvCounty());
        purPoSaveVO.setShipmentDetailaddr(salSoRespVO.getRecvDetailaddr());
        purPoSaveVO.setShipmentContactName(salSoRespVO.getCustContactName());
        purPoSaveVO.setShipmentContactTel(salSoRespVO.getCustContactTel());

        //收票信息
        purPoSaveVO.setAcceptOuId(salSoRespVO.getCustId());

        purPoSaveVO.setRootDocCls(salSoRespVO.getRootDocCls());
        purPoSaveVO.setRootDocType(salSoRespVO.getRootDocType());
        purPoSaveVO.setRootDocId(salSoRespVO.getRootDocId());
        purPoSaveVO.setRootDocNo(salSoRespVO.getRootDocNo());
        //生成单据来源
        purPoSaveVO.setPoSource(UdcEnum.PUR_PO_GEN_TYPE_GRP.getValueCode());
        purPoSaveVO.setTransType(transType);
        if(Objects.equals(transType,"DELIVERY")){
            purPoSaveVO.setTransTypeName("供应商配送");
        }else{
            purPoSaveVO.setTransTypeName("自提");
        }
        purPoSaveVO.setSecBuId(salSoRespVO.getSecBuId());
        purPoSaveVO.setSecOuId(salSoRespVO.getSecOuId());
        purPoSaveVO.setRemark(salSoRespVO.getRemark());
        purPoSaveVO.setRemark2(salSoRespVO.getRemark2());
        List<PurPoDSaveVO> purPoDSaveVOS = new ArrayList<>();
        resultList.forEach(v -> {
            salSoDDOList.stream().filter(e -> Objects.equals(e.getId(),v.getId())).findAny().ifPresent(e -> {
                PurPoDSaveVO purPoDSaveVO = new PurPoDSaveVO();
                purPoDSaveVO.setItemId(e.getItemId());
                purPoDSaveVO.setQty(v.getDemandQty().doubleValue());
                purPoDSaveVO.setUom(e.getUom());
                purPoDSaveVO.setDemandDate(demandDate);
                purPoDSaveVO.setRelateDoc2No(docNo);
                purPoDSaveVO.setRelateDoc2Id(salsoId);
                purPoDSaveVO.setRelateDoc2Lineno(e.getLineNo().doubleValue());
                purPoDSaveVO.setRelateDoc2Did(e.getId());
                purPoDSaveVO.setRelateDoc2Type(docType);
                purPoDSaveVO.setRelateDoc2Cls(docCls);

                purPoDSaveVO.setRootDocNo(rootDocNo);
                purPoDSaveVO.setRootDocId(rootDocId);
                purPoDSaveVO.setRootDocLineNo(e.getRootDocLineno()==null?null:e.getRootDocLineno().intValue());
                purPoDSaveVO.setRootDocDid(e.getRootDocDId());
                purPoDSaveVO.setSuppId(v.getSuppId());
                purPoDSaveVOS.add(purPoDSaveVO);
            });
        });
        purPoSaveVO.setPurPoDCreateParamVOList(purPoDSaveVOS);
        String params = JSON.toJSONString(purPoSaveVO);
        log.info("订单编号{},生成采购订单参数:{}",docNo,params);
        ApiResult<List<SalSoAllPurPoDTO>> apiResult = rmiPurService.salConvertPurPo(Lists.newArrayList(purPoSaveVO));
        List<SalSoAllPurPoDTO> salSoAllocPurPoRespDTOS = apiResult.getData();
        LocalDateTime now = LocalDateTime.now();
        if(!CollectionUtils.isEmpty(salSoAllocPurPoRespDTOS)){
            params = JSON.toJSONString(salSoAllocPurPoRespDTOS);
            log.info("订单编号{},生成采购订单返回结果参数:{}",docNo,params);
            List<SalSoAllocDO> salSoAllocDOS = new ArrayList<>();
            List<SalSoDDO> salSoDDOS = new ArrayList<>();
            salSoAllocPurPoRespDTOS.forEach(e -> {
                Long soDId = e.getSoDId();
                SalSoAllocDO salSoAllocDO = SalSoAllocConvert.INSTANCE.purPoVOToDO(e);
                salSoAllocDO.setId(null);
                salSoAllocDO.setAllocType(UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode());
                // The PO allocation takes the line's highest existing lineNo + 1, or 1 if the line
                // has none.
                final BigDecimal[] lineNo = {BigDecimal.ONE};
                List<SalSoAllocDO> allocRepoBySoDIdIn = salSoAllocRepo.findBySoDIdIn(Lists.newArrayList(soDId));
                if(!CollectionUtils.isEmpty(allocRepoBySoDIdIn)) {
                    allocRepoBySoDIdIn.stream().map(SalSoAllocDO::getLineNo).collect(Collectors.maxBy(BigDecimal::compareTo)).ifPresent(v -> {
                        lineNo[0] = v.add(BigDecimal.ONE);
                    });
                }
                salSoAllocDO.setLineNo(lineNo[0]);
                salSoAllocDO.setAllocMethod(UdcEnum.SAL_SO_ALLOC_METHOD_MANU.getValueCode());
                salSoAllocDO.setAllocTime(now);
                salSoAllocDO.setDeleteFlag(0);

                // salSoDDO is the entity loaded earlier, so several results for the same line add
                // to its allocQty one after another.
                salSoDDOList.stream().filter(v -> Objects.equals(v.getId(),soDId)).findAny().ifPresentOrElse(salSoDDO -> {
                    BigDecimal qty = AmountUnify.getNormal(salSoDDO.getQty()).subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()));
                    BigDecimal allocQty = AmountUnify.getNormal(salSoDDO.getAllocQty());
                    BigDecimal resultQty = allocQty.add(e.getAllocQty());
                    BigDecimal rejectQty = AmountUnify.getNormal(salSoDDO.getRejectQty());
                    salSoDDO.setAllocQty(resultQty);
                    String allocStatus;
                    if(resultQty.compareTo(BigDecimal.ZERO) == 0){
                        allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode();
                    }else if(qty.add(rejectQty).compareTo(resultQty) > 0){
                        allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode();
                    }else{
                        allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode();
                    }
                    salSoDDO.setAllocStatus(allocStatus);
                    salSoAllocDO.setUom(salSoDDO.getUom());
                    salSoDDO.setPoType(ConstantsOrder.INT_ONE);
                    salSoDDOS.add(salSoDDO);
                }, () -> {
                    // A result line not found on the order throws, which rolls back everything
                    // done in this transaction.
                    throw new BusinessException(ApiCode.FAIL,"订单明细查询失败");
                });


                salSoAllocDOS.add(salSoAllocDO);
            });
            salSoAllocRepo.saveAll(salSoAllocDOS);
            salSoDRepo.saveAll(salSoDDOS);
        }
        return ApiResult.ok();
    }
    /**
     * @param list
     * @description 取消配货接口实现
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> cancelBatch(List<SalSoAllocCancelParamVO> list) {
        if(CollectionUtils.isEmpty(list)){
            throw new BusinessException(ApiCode.FAIL,"取消配货入参为空");
        }
        // Line ids are de-duplicated for loading. Each request entry is still handled on its own
        // in the loop below.
        List<Long> sodIds = list.stream().map(SalSoAllocCancelParamVO::getSoDId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalSoDDO> salSoDDOList = salSoDRepo.findAllById(sodIds);
        if(CollectionUtils.isEmpty(salSoDDOList)){
            throw new BusinessException(ApiCode.FAIL,"订单明细查询失败");
        }
        List<Long> soIds = salSoDDOList.stream().map(SalSoDDO::getMasId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        ApiResult<List<SalSoRespVO>> apiResult =  salSoService.findIdBatch(soIds);
        if(!apiResult.isSuccess()){
            throw new BusinessException(ApiCode.FAIL,"订单查询失败");
        }
        List<SalSoRespVO> salSoRespVOList = apiResult.getData();

        if(CollectionUtils.isEmpty(salSoRespVOList)){
            throw new BusinessException(ApiCode.FAIL,"订单查询失败");
        }
        List<String> lineTypeList = salSoDDOList.stream().map(SalSoDDO::getLineType).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        Map<String,String> deliverPolicyMap =  salLinetypeRepoProc.selectDeliverPolicyByLineType(lineTypeList);
        Map<Long,Boolean> sceneMap = new HashMap<>();

        salSoRespVOList.forEach(salSoRespVO1 -> {
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoRespVO1.getDocType2());//订单类型2
            salSceneSelectQueryParamVO.setSceneType(salSoRespVO1.getSoScene());//订单场景
            salSceneSelectQueryParamVO.setSoSource(salSoRespVO1.getSoSource());//订单来源
            salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());//场景分类
            salSceneSelectQueryParamVO.setOuId(salSoRespVO1.getOuId());//销售组织
            salSceneSelectQueryParamVO.setSoType(salSoRespVO1.getDocType());//订单类型
            salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());//数据状态
            //场景查询,取返回的第一条场景数据
            List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
            if(CollectionUtils.isEmpty(sceneSelectPageRespVOS)){
                throw new BusinessException(ApiCode.FAIL,"查询不到销售场景信息");
            }
            SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
            sceneMap.put(salSoRespVO1.getId(),Objects.equals(salSceneRespVO.getInvPromisePolicy(),"2"));
        });
        List<SalSoAllocCancelRespVO> lockAllocBySodIdList =  salSoAllocRepoProc.findLockAllocBySodIdList(sodIds);
        List<SalSoAllocDO> allocDOList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(lockAllocBySodIdList)){
            // A lock allocation's releasable quantity is its allocated minus shipped quantity. For
            // example, allocated 10 and shipped 4 leaves 6 unshipped that can still be released.
            lockAllocBySodIdList.forEach(salSoAllocCancelRespVO -> salSoAllocCancelRespVO.setUnShippedQty(salSoAllocCancelRespVO.getAllocQty().subtract(salSoAllocCancelRespVO.getShippedQty())));
            List<Long> allocIdList = lockAllocBySodIdList.stream().map(SalSoAllocCancelRespVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            allocDOList.addAll(salSoAllocRepo.findAllById(allocIdList));
        }
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        long userId = Objects.isNull(currentUserDTO) ? 0L : currentUserDTO.getUserId();
        List<SalSoAllocDO> allocDOS = new ArrayList<>();
        List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<>();
        Map<Long,BigDecimal> unexpectedQtyMap = new HashMap<>();
        Map<Long,BigDecimal> validQtyMap = new HashMap<>();
        list.forEach(salSoAllocCancelParamVO -> {
            Long soDId = salSoAllocCancelParamVO.getSoDId();
            BigDecimal cancelQty = salSoAllocCancelParamVO.getCancelQty();
            Optional<SalSoDDO> salSoDRespVOOptional = salSoDDOList.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getId(),soDId)).findAny();
            if(!salSoDRespVOOptional.isPresent()){
                throw new BusinessException(ApiCode.FAIL,"订单明细查询失败");
            }
            SalSoDDO salSoDDO = salSoDRespVOOptional.get();
            // validQty is what the line still needs once this cancellation is applied: qty +
            // rejectQty - cancelQty already on the line - cancelQty in this request. For example,
            // 10 + 0 - 2 - 3 = 5.
            BigDecimal validQty = salSoDDO.getQty().add(AmountUnify.getNormal(salSoDDO.getRejectQty())).subtract(AmountUnify.getNormal(salSoDDO.getCancelQty())).subtract(AmountUnify.getNormal(cancelQty));
            // unexpectedQty is the allocated quantity that exceeds the new validQty. For example,
            // allocQty 8 against validQty 5 gives 3 to release. A negative value is also kept, and
            // only that line's status is then recomputed.
            BigDecimal unexpectedQty = AmountUnify.getNormal(salSoDDO.getAllocQty()).subtract(validQty);
            // Lines whose allocation already equals validQty are left out of every later step,
            // including the status recompute and the returned id list.
            if(unexpectedQty.compareTo(BigDecimal.ZERO) != 0){

                unexpectedQtyMap.put(soDId,unexpectedQty);
                validQtyMap.put(soDId,validQty);
                // Lines whose line type has deliver policy "0", and orders whose scene is not
                // hard-reserved (policy "2"), have no locked stock to release. They still get
                // their alloc quantity and status recomputed below.
                boolean virtualFlag = Objects.equals("0", deliverPolicyMap.get(salSoDDO.getLineType()));
                // A missing scene entry counts as not hard-reserved.
                boolean invPromisePolicyHard = Objects.equals(sceneMap.get(salSoDDO.getMasId()), true);
                if(virtualFlag || !invPromisePolicyHard){
                   return;
                }
                Optional<SalSoRespVO> salSoRespVOOptional = salSoRespVOList.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getId(),salSoDDO.getMasId())).findAny();
                if(!salSoRespVOOptional.isPresent()){
                    throw new BusinessException(ApiCode.FAIL,"订单查询失败");
                }
                SalSoRespVO salSoRespVO = salSoRespVOOptional.get();
                String msg = "订单"+salSoRespVO.getDocNo()+"的条目"+ AmountUnify.getLongValue(salSoDDO.getLineNo())+"无法自动完成配货的调整，需要释放数量："+AmountUnify.getLongValue(unexpectedQty);
                List<SalSoAllocCancelRespVO> allocList = lockAllocBySodIdList.stream().filter(salSoAllocCancelRespVO -> Objects.equals(soDId,salSoAllocCancelRespVO.getSoDId())).collect(Collectors.toList());
                if(CollectionUtils.isEmpty(allocList)){
                    log.info("取消配货，锁库配货查询失败,{}",msg);
                    throw new BusinessException(ApiCode.FAIL,msg);
                }
                BigDecimal totalQty = allocList.stream().map(SalSoAllocCancelRespVO::getUnShippedQty).reduce(BigDecimal.ZERO, BigDecimal::add);
                // Even releasing every unshipped quantity would not cover the excess, so the
                // request fails instead of doing a partial release.
                if(totalQty.compareTo(unexpectedQty) < 0){
                    msg = "订单"+salSoRespVO.getDocNo()+"的条目"+ AmountUnify.getLongValue(salSoDDO.getLineNo())+"无法自动完成配货的调整，需要释放数量："+AmountUnify.getLongValue(unexpectedQty)+"，实际释放数量："+AmountUnify.getLongValue(totalQty);
                    log.info("取消配货，所有的配货条目都累计后，未出库配货数量<多余配货数量，可能是数据有问题,{}",msg);
                    throw new BusinessException(ApiCode.FAIL,msg);
                }
                List<SalSoAllocCancelRespVO> result = new ArrayList<>();
                BigDecimal sumReleasedQty[] = {BigDecimal.ZERO};
                // Releases are taken from the lock allocations in list order until the excess is
                // covered. For example, unshipped amounts 4, 5, 6 with an excess of 7 release 4
                // from the first line and 3 from the second, and leave the third untouched.
                for(int i = 0; i < allocList.size(); i++){
                    SalSoAllocCancelRespVO salSoAllocCancelRespVO = allocList.get(i);
                    BigDecimal unShippedQty = salSoAllocCancelRespVO.getUnShippedQty();
                    BigDecimal addResult = sumReleasedQty[0].add(unShippedQty);
                    // sumReleasedQty holds the quantity released so far. Once it reaches the excess,
                    // later lines are not touched.
                    if(sumReleasedQty[0].compareTo(unexpectedQty) >= 0){
                        break;
                    }
                    if(addResult.compareTo(unexpectedQty) >= 0){
                        BigDecimal actualQty = unexpectedQty.subtract(sumReleasedQty[0]);
                        salSoAllocCancelRespVO.setCancelQty(actualQty);
                        result.add(salSoAllocCancelRespVO);
                        break;
                    }
                    sumReleasedQty[0] = addResult;
                    salSoAllocCancelRespVO.setCancelQty(unShippedQty);
                    result.add(salSoAllocCancelRespVO);
                }
                result.forEach(salSoAllocCancelRespVO -> {
                    Optional<SalSoAllocDO> soAllocDOOptional = allocDOList.stream().filter(salSoAllocDO -> Objects.equals(salSoAllocDO.getId(),salSoAllocCancelRespVO.getId())).findAny();
                    if(!soAllocDOOptional.isPresent()){
                        throw new BusinessException(ApiCode.FAIL,"配货单查询失败");
                    }
                    SalSoAllocDO salSoAllocDO = soAllocDOOptional.get();
                    BigDecimal shippedQty = salSoAllocCancelRespVO.getShippedQty();
                    // With a full release the allocation keeps only its shipped quantity.
                    // Otherwise it keeps shipped plus the unreleased remainder. For example,
                    // unshipped 5, released 3 and shipped 2 leaves 5 - 3 + 2 = 4.
                    if(salSoAllocCancelRespVO.getCancelQty().compareTo(salSoAllocCancelRespVO.getUnShippedQty()) == 0){
                        salSoAllocDO.setAllocQty(shippedQty);
                    }else{
                        salSoAllocDO.setAllocQty(salSoAllocCancelRespVO.getUnShippedQty().subtract(salSoAllocCancelRespVO.getCancelQty()).add(shippedQty));
                    }
                    // An allocation reduced to zero is soft-deleted by setting deleteFlag to 1,
                    // not physically removed.
                    if(salSoAllocDO.getAllocQty().compareTo(BigDecimal.ZERO) == 0){
                        salSoAllocDO.setDeleteFlag(1);
                    }
                    allocDOS.add(salSoAllocDO);
                });

                result.forEach(salSoAllocCancelRespVO -> {
                    InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                    invStkCommon37InSaveDTO.setDocNo(salSoRespVO.getDocNo());
                    invStkCommon37InSaveDTO.setSrcDocId(salSoAllocCancelRespVO.getMasId());
                    invStkCommon37InSaveDTO.setSrcDocDid(salSoAllocCancelRespVO.getSoDId());
                    invStkCommon37InSaveDTO.setSrcDocDDid(salSoAllocCancelRespVO.getId());
                    invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                    invStkCommon37InSaveDTO.setWhId(salSoAllocCancelRespVO.getWhId());
                    invStkCommon37InSaveDTO.setDeter2(salSoAllocCancelRespVO.getDeter2());
                    invStkCommon37InSaveDTO.setLotNo(salSoAllocCancelRespVO.getLotNo());
                    invStkCommon37InSaveDTO.setQty(salSoAllocCancelRespVO.getCancelQty());
                    invStkCommon37InSaveDTO.setLineNo(salSoAllocCancelRespVO.getLineNo().doubleValue());
                    invStkCommon37InSaveDTO.setCreateUserId(userId);
                    invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                    invStkCommon37InSaveDTO.setOpDate(LocalDateTime.now());
                    invStkCommon37InSaveDTO.setItemId(salSoAllocCancelRespVO.getItemId());
                    invStkCommon37InSaveDTO.setUom(salSoAllocCancelRespVO.getUom());
                    invStkCommon37InSaveDTO.setPType(salSoAllocCancelRespVO.getWhPType());
                    invStkCommon37InSaveDTO.setPCode(salSoAllocCancelRespVO.getWhPCode());
                    common37InSaveDTOList.add(invStkCommon37InSaveDTO);
                });
            }
        });
        // All releases across every order line go out in one inventory call. Any failure throws,
        // so the whole transaction, including the allocation edits gathered above, rolls back.
        if(!CollectionUtils.isEmpty(common37InSaveDTOList)){

            String params = JSON.toJSONString(common37InSaveDTOList);
            log.info("取消配货-库存锁定释放-调用供应链释放预留库存参数1:{}，取消配货入参2:{}",params, JSON.toJSONString(list));
            ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon37Operate(common37InSaveDTOList);
            InvStkCommonResultRpcDto resultData = invStkCommonResultRpcDtoApiResult.getData();
            if(!invStkCommonResultRpcDtoApiResult.isSuccess() || !resultData.getIsSuccessful()){
                throw new BusinessException(ApiCode.FAIL,"释放预留库存操作失败");
            }
            log.info("取消配货-库存锁定释放-调用供应链释放预留库存返回值:{},参数1:{}，取消配货入参2:{}",JSON.toJSONString(resultData),params, JSON.toJSONString(list));
            List<InvStkQtyResultDTO> resultDataResult = resultData.getResult();
            // The inventory result is grouped by source line id (srcDocDid, which carries the
            // soDId). For each line, the released quantities returned must add up to at least the
            // requested excess, or the call is treated as failed.
            Map<Long,List<InvStkQtyResultDTO>> resultMap = resultDataResult.stream().collect(Collectors.groupingBy(InvStkQtyResultDTO::getSrcDocDid));

            for(Map.Entry<Long,List<InvStkQtyResultDTO>> m : resultMap.entrySet()){
                Long soDId = m.getKey();
                List<InvStkQtyResultDTO> invStkQtyResultDTOS = m.getValue();
                BigDecimal releasedQty = invStkQtyResultDTOS.stream().map(InvStkQtyResultDTO::getQty).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal unexpectedQty = unexpectedQtyMap.get(soDId);
                if(releasedQty.compareTo(unexpectedQty) < 0){
                    Optional<SalSoDDO> salSoDRespVOOptional = salSoDDOList.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getId(),soDId)).findAny();
                    if(!salSoDRespVOOptional.isPresent()){
                        throw new BusinessException(ApiCode.FAIL,"订单明细查询失败");
                    }
                    SalSoDDO salSoDDO = salSoDRespVOOptional.get();
                    Optional<SalSoRespVO> salSoRespVOOptional = salSoRespVOList.stream().filter(salSoRespVO -> Objects.equals(salSoRespVO.getId(),salSoDDO.getMasId())).findAny();
                    if(!salSoRespVOOptional.isPresent()){
                        throw new BusinessException(ApiCode.FAIL,"订单查询失败");
                    }
                    SalSoRespVO salSoRespVO = salSoRespVOOptional.get();
                    String msg = "订单"+salSoRespVO.getDocNo()+"的条目"+ AmountUnify.getLongValue(salSoDDO.getLineNo())+"无法自动完成配货的调整，需要释放数量："+AmountUnify.getLongValue(unexpectedQty)+"，实际释放数量："+AmountUnify.getLongValue(releasedQty)+"。请检查";
                    throw new BusinessException(ApiCode.FAIL,msg);
                }
            }

        }
        Set<Long> keySet = unexpectedQtyMap.keySet();
        List<Long> soDIdList = new ArrayList<>(keySet);
        if(!CollectionUtils.isEmpty(soDIdList)){
            // Reduced allocations must be saved before re-reading by soDId. The line totals below
            // are summed from that fresh read.
            if(!CollectionUtils.isEmpty(allocDOS)){
                salSoAllocRepo.saveAll(allocDOS);
            }
            List<SalSoAllocDO> bySoDIdIn = salSoAllocRepo.findBySoDIdIn(soDIdList);

            Map<Long,List<SalSoAllocDO>> allocMap = new HashMap<>();
            if(!CollectionUtils.isEmpty(bySoDIdIn)){
                allocMap.putAll(bySoDIdIn.stream().collect(Collectors.groupingBy(SalSoAllocDO::getSoDId)));
            }
            List<SalSoDDO> salSoDDOS = new ArrayList<>();

            soDIdList.forEach(aLong -> {
                // The line's allocQty is rebuilt as the sum of its stored allocations, not by
                // subtracting the released quantity. A line with no allocations left ends at zero
                // and status WT.
                List<SalSoAllocDO> salSoAllocDOList = allocMap.get(aLong);
                BigDecimal validQty = validQtyMap.get(aLong);
                Optional<SalSoDDO> salSoDRespVOOptional = salSoDDOList.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getId(),aLong)).findAny();
                if(!salSoDRespVOOptional.isPresent()){
                    throw new BusinessException(ApiCode.FAIL,"订单明细查询失败");
                }
                SalSoDDO salSoDDO = salSoDRespVOOptional.get();
                BigDecimal resultQty = BigDecimal.ZERO;
                if(!CollectionUtils.isEmpty(salSoAllocDOList)){
                    resultQty = salSoAllocDOList.stream().map(SalSoAllocDO::getAllocQty).reduce(BigDecimal.ZERO, BigDecimal::add);
                }

                salSoDDO.setAllocQty(resultQty);
                String allocStatus = "";
                if(resultQty.compareTo(BigDecimal.ZERO) == 0){
                    allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode();
                }else if(AmountUnify.getNormal(validQty).compareTo(resultQty) > 0){
                    allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode();
                }else{
                    allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode();
                }
                salSoDDO.setAllocStatus(allocStatus);
                salSoDDOS.add(salSoDDO);
            });
            salSoDRepo.saveAll(salSoDDOS);
        }
        return ApiResult.ok(soDIdList);
    }

    private void convert2Alloc(SalSoAllocListSaveVO param, SalSoAllocDO e) {
        e.setMasId(param.getMasId());
        e.setSoDId(param.getSoDId());
    }

    private void checkIds(List<Long> ids) {
        Assert.isFalse(CollectionUtils.isEmpty(ids), "ID为空");
    }

    public ApiResult<PagingVO<SalSoAllocPageRespVO>> searchBySodId(SalSoAllocQueryParamVO param) {
        if(Objects.isNull(param)){
            log.error("传入的参数为null，请联系管理员配置！");
            throw new BusinessException(ApiCode.FAIL,"传入的参数为null，请联系管理员配置！");
        }
        Long sodId = param.getSoDId();
        JPAQuery<SalSoAllocPageRespVO> jpaQuery = salSoAllocRepoProc.soAllocQueryList(sodId).distinct();
        List<SalSoAllocPageRespVO> respList = jpaQuery.fetch();
        if(CollUtil.isEmpty(respList)){
            return ApiResult.ok(PagingVO.<SalSoAllocPageRespVO>builder().total(0L).records(respList).build());
        }
        List<SalSoAllocPageRespVO> respVOS = respList.stream().sorted(Comparator.comparing(SalSoAllocPageRespVO::getCreateTime, Comparator.reverseOrder()))
                .collect(Collectors.toList());
        List<SalSoAllocPageRespVO> respVOList = Lists.newArrayList();
        Integer current = param.getCurrent();
        Integer size = param.getSize();
        // current is used as a zero-based page index. For example, current 1 and size 10 give
        // items 10 to 19 of the list sorted newest first.
        int start = current * size;
        int end = start + size;
        // 页码超出数据范围时返回空页
        if(CollUtil.isNotEmpty(respVOS) && start < respVOS.size()){
            if(end > respVOS.size()) {
                end = respVOS.size();
            }
            respVOList.addAll(respVOS.subList(start, end));
        }
        Map<String,String> allocTypeUDC = udcService.getCodeMap("SAL","SO_ALLOC_TYPE");
        Map<String, String> allocMethodUDC = udcService.getCodeMap("SAL","SO_ALLOC_METHOD");
        Map<String, String> deter2UDC = udcService.getCodeMap("INV","FUNC_TYPE");
        List<Long> whIds = respVOList.stream().filter(resp -> Objects.nonNull(resp.getWhId())).map(SalSoAllocPageRespVO::getWhId).distinct().collect(Collectors.toList());
        Map<Long, InvWhRpcDTO> whMap = null;
        if(CollUtil.isNotEmpty(whIds)){
            List<InvWhRpcDTO> whList = rmiInvStkService.findWhListByIds(whIds);
            whMap = whList.stream().collect(Collectors.toMap(InvWhRpcDTO::getId, t -> t, (v1,v2) -> v1));
        }
        Map<Long, InvWhRpcDTO> finalWhMap = whMap;
        respVOList.forEach(resp-> {
            resp.setAllocTypeName(allocTypeUDC.get(resp.getAllocType()));
            resp.setAllocMethodName(allocMethodUDC.get(resp.getAllocMethod()));
            resp.setDeter2Name(deter2UDC.get(resp.getDeter2()));
            if(CollUtil.isNotEmpty(finalWhMap)){
                InvWhRpcDTO whRpcDTO = finalWhMap.get(resp.getWhId());
                if(Objects.nonNull(whRpcDTO)){
                    resp.setWhName(whRpcDTO.getWhName());
                }
            }
        });
        Long total = 0L;
        if(CollUtil.isNotEmpty(respVOS)){
            // total counts every row, not just the page slice.
            total = Integer.valueOf("" + respVOS.size()).longValue();
        }
        return ApiResult.ok(PagingVO.<SalSoAllocPageRespVO>builder().total(total).records(respVOList).build());

    }

    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> createBatchPurPo(List<SalSoAllocCheckCreateRespVO> param) {
        long docNoNum = param.stream().map(SalSoAllocCheckCreateRespVO::getDocNo).filter(CharSequenceUtil::isNotEmpty)
                .distinct().count();
        // Exactly one distinct non-empty docNo is allowed.
        if(docNoNum != 1L) {
            throw new BusinessException(ApiCode.FAIL, "目前只能针对一张销售订单生成越库采购单，请检查！");
        }
        List<String> docTypes = param.stream().map(SalSoAllocCheckCreateRespVO::getDocType).filter(CharSequenceUtil::isNotEmpty)
                .distinct().collect(Collectors.toList());
        //每个订单编号的已采购数量与待采购数量中的较大值
        Map<String, BigDecimal> qtyMap = Maps.newHashMap();
        // Only SY orders can pass. Every other order type throws.
        if(!CollUtil.isEmpty(docTypes) && docTypes.size() == 1
                && Objects.equals(docTypes.get(0), UdcEnum.SAL_SO_TYPE_SY.getValueCode())) {
            // All rows must share one ouId-custId-suppId combination.
            long count = param.stream().map(p -> p.getOuId() + "-" + p.getCustId() + "-"
                    + p.getSuppId()).filter(CharSequenceUtil::isNotEmpty).distinct().count();
            if (count != 1L) {
                throw new BusinessException(ApiCode.FAIL
                        , "目前只能生成同一销售公司、客户、供应商的采购单，请检查！");
            }
            param.forEach(vo -> {
                BigDecimal unAllocQty = AmountUnify.getNormal(vo.getUnAllocQty());
                // max is the larger of already-bought and to-buy quantities. A row passes only
                // when unAllocQty is positive and above max.
                BigDecimal max = AmountUnify.getNormal(vo.getBuyedQty()).compareTo(AmountUnify.getNormal(vo.getTobuyQty())) >= 0 ?
                        AmountUnify.getNormal(vo.getBuyedQty()) : AmountUnify.getNormal(vo.getTobuyQty());
                qtyMap.put(vo.getDocNo(), max);
                if (unAllocQty.compareTo(BigDecimal.ZERO) > 0&& unAllocQty.compareTo(max) > 0) {
                    return;
                } else {
                    throw new BusinessException(ApiCode.FAIL, "选中的数据中编号【" + vo.getDocNo() + "】不需要生成采购单，请检查！");
                }
            });
        }else{
            throw new BusinessException(ApiCode.FAIL, "目前只有订单类型【集团内订单】能直接生成采购单，请检查！");
        }
        List<Long> idList = param.stream().map(SalSoAllocCheckCreateRespVO::getId).collect(Collectors.toList());
        ApiResult<List<SalSoAllocCheckCreateRespVO>> listApiResult =  checkCreateDetail(idList);
        if(!listApiResult.isSuccess()){
            return ApiResult.fail(listApiResult.getMsg());
        }
        List<SalSoAllocCheckCreateRespVO> salSoAllocCheckCreateRespVOS = listApiResult.getData();
        List<SalSoAllocCheckCreateRespVO> resultList = param.stream().filter(e -> {
            AtomicBoolean flag = new AtomicBoolean(false);
            salSoAllocCheckCreateRespVOS.stream().filter(v -> Objects.equals(v.getId(),e.getId())).findAny().ifPresent(v -> {
                if(e.getDemandQty().compareTo(BigDecimal.ZERO) > 0 && e.getDemandQty().compareTo(v.getUnAllocQty()) <= 0 && Objects.nonNull(e.getSuppId())){
                    flag.set(true);
                }
            });
            return flag.get();
        }).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(resultList)){
            return ApiResult.fail("请至少勾选一条可配货的订单明细信息！");
        }
        long suppCount = resultList.stream().map(SalSoAllocCheckCreateRespVO::getSuppId).filter(Objects::nonNull).distinct().count();
        // Exactly one distinct supplier across the kept rows.
        if(suppCount != 1L){
            return ApiResult.fail("勾选的供应商必须是同一家，目前采购订单不支持批量生成！");
        }
        SalSoAllocCheckCreateRespVO respVO = resultList.get(0);
        Long salsoId = respVO.getMasId();
        String transType = respVO.getTransType();
        ApiResult<SalSoRespVO> salSoRespVOApiResult = salSoService.findIdOne(salsoId);
        if(!salSoRespVOApiResult.isSuccess()){
            return ApiResult.fail(salSoRespVOApiResult.getMsg());
        }

        SalSoRespVO salSoRespVO = salSoRespVOApiResult.getData();
        String docNo = salSoRespVO.getDocNo();
        String docCls = salSoRespVO.getDocCls();
        String docType = salSoRespVO.getDocType();
        String rootDocNo = salSoRespVO.getRootDocNo();
        Long rootDocId = salSoRespVO.getRootDocId();
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salsoId);
        if(CollectionUtils.isEmpty(salSoDDOList)){
            return ApiResult.fail("查询订单明细失败");
        }
        //生成采购订单
        PurPoSaveVO purPoSaveVO = new PurPoSaveVO();
        purPoSaveVO.setOuId(salSoRespVO.getOuId());
        purPoSaveVO.setCurrRate(salSoRespVO.getCurrRate()==null?null:salSoRespVO.getCurrRate().doubleValue());
        LocalDateTime demandDate = salSoRespVO.getDemandDate();
        purPoSaveVO.setDemandDate(demandDate);
        //收货信息
        Long recvAddrNo = salSoRespVO.getRecvAddrNo();
        if(recvAddrNo != null){
            purPoSaveVO.setShipmentAddrNo(recvAddrNo.intValue());
        }    purPoSaveVO.setShipmentCountry(salSoRespVO.getRecvCountry());
        //发货信息
        purPoSaveVO.setShipmentProvince(salSoRespVO.getRecvProvince());
        purPoSaveVO.setShipmentCity(salSoRespVO.getRecvCity());
        purPoSaveVO.setShipmentCounty(salSoRespVO.getRecvCounty());
        //收货信息
        purPoSaveVO.setProvince(salSoRespVO.getRecvProvince());
        purPoSaveVO.setCity(salSoRespVO.getRecvCity());
        purPoSaveVO.setCounty(salSoRespVO.getRecvCounty());
        purPoSaveVO.setShipmentDetailaddr(salSoRespVO.getRecvDetailaddr());
        purPoSaveVO.setShipmentContactName(salSoRespVO.getCustContactName());
        purPoSaveVO.setShipmentContactTel(salSoRespVO.getCustContactTel());

        //收票信息
        purPoSaveVO.setAcceptOuId(salSoRespVO.getCustId());

        purPoSaveVO.setRootDocCls(salSoRespVO.getRootDocCls());
        purPoSaveVO.setRootDocType(salSoRespVO.getRootDocType());
        purPoSaveVO.setRootDocId(salSoRespVO.getRootDocId());
        purPoSaveVO.setRootDocNo(salSoRespVO.getRootDocNo());
        //生成单据来源
        purPoSaveVO.setPoSource(UdcEnum.PUR_PO_GEN_TYPE_GRP.getValueCode());
        //单据参数
        purPoSaveVO.setTransType(transType);
        if(Objects.equals(transType,"DELIVERY")){
            purPoSaveVO.setTransTypeName("供应商配送");
        }else{
            purPoSaveVO.setTransTypeName("自提");
        }
        //部门信息
        purPoSaveVO.setSecBuId(salSoRespVO.getSecBuId());
        purPoSaveVO.setSecOuId(salSoRespVO.getSecOuId());
        //备注
        purPoSaveVO.setRemark(salSoRespVO.getRemark());
        purPoSaveVO.setRemark2(salSoRespVO.getRemark2());
        //生成采购订单明细
        List<PurPoDSaveVO> purPoDSaveVOS = new ArrayList<>();
        resultList.forEach(v -> {
            salSoDDOList.stream().filter(e -> Objects.equals(e.getId(),v.getId())).findAny().ifPresent(e -> {
                PurPoDSaveVO purPoDSaveVO = new PurPoDSaveVO();
                purPoDSaveVO.setItemId(e.getItemId());
                if(CollUtil.isNotEmpty(qtyMap) && Objects.nonNull(qtyMap.get(v.getDocNo()))){
                    // The PO quantity becomes demandQty minus that max. For example, demand 10 and
                    // max 4 order 6.
                    BigDecimal poQty = v.getDemandQty().subtract(qtyMap.get(v.getDocNo()));
                    purPoDSaveVO.setQty(poQty.doubleValue());
                }else{
                    purPoDSaveVO.setQty(v.getDemandQty().doubleValue());
                }
                purPoDSaveVO.setUom(e.getUom());
                purPoDSaveVO.setDemandDate(demandDate);
                purPoDSaveVO.setRelateDoc2No(docNo);
                purPoDSaveVO.setRelateDoc2Id(salsoId);
                purPoDSaveVO.setRelateDoc2Lineno(e.getLineNo().doubleValue());
                purPoDSaveVO.setRelateDoc2Did(e.getId());
                purPoDSaveVO.setRelateDoc2Type(docType);
                purPoDSaveVO.setRelateDoc2Cls(docCls);
                //订单起源
                purPoDSaveVO.setRootDocNo(rootDocNo);
                purPoDSaveVO.setRootDocId(rootDocId);
                purPoDSaveVO.setRootDocLineNo(e.getRootDocLineno()==null?null:e.getRootDocLineno().intValue());
                purPoDSaveVO.setRootDocDid(e.getRootDocDId());
                purPoDSaveVO.setSuppId(v.getSuppId());
                purPoDSaveVOS.add(purPoDSaveVO);
            });
        });
        purPoSaveVO.setPurPoDCreateParamVOList(purPoDSaveVOS);
        String params = JSON.toJSONString(purPoSaveVO);
        log.info("订单编号{},生成采购订单参数:{}",docNo,params);
        ApiResult<List<SalSoAllPurPoDTO>> apiResult = rmiPurService.salConvertPurPo(Lists.newArrayList(purPoSaveVO));
        List<SalSoAllPurPoDTO> salSoAllocPurPoRespDTOS = apiResult.getData();
        LocalDateTime now = LocalDateTime.now();
        if(!CollectionUtils.isEmpty(salSoAllocPurPoRespDTOS)){
            params = JSON.toJSONString(salSoAllocPurPoRespDTOS);
            log.info("订单编号{},生成采购订单返回结果参数:{}",docNo,params);
            List<SalSoAllocDO> salSoAllocDOS = new ArrayList<>();
            List<SalSoDDO> salSoDDOS = new ArrayList<>();
            salSoAllocPurPoRespDTOS.forEach(e -> {
                Long soDId = e.getSoDId();
                SalSoAllocDO salSoAllocDO = SalSoAllocConvert.INSTANCE.purPoVOToDO(e);
                salSoAllocDO.setId(null);
                salSoAllocDO.setAllocType(UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode());
                final BigDecimal[] lineNo = {BigDecimal.ONE};
                List<SalSoAllocDO> allocRepoBySoDIdIn = salSoAllocRepo.findBySoDIdIn(Lists.newArrayList(soDId));
                if(!CollectionUtils.isEmpty(allocRepoBySoDIdIn)) {
                    allocRepoBySoDIdIn.stream().map(SalSoAllocDO::getLineNo).collect(Collectors.maxBy(BigDecimal::compareTo)).ifPresent(v -> {
                        lineNo[0] = v.add(BigDecimal.ONE);
                    });
                }
                salSoAllocDO.setLineNo(lineNo[0]);
                salSoAllocDO.setAllocMethod(UdcEnum.SAL_SO_ALLOC_METHOD_MANU.getValueCode());
                salSoAllocDO.setAllocTime(now);
                salSoAllocDO.setDeleteFlag(0);

                salSoDDOList.stream().filter(v -> Objects.equals(v.getId(),soDId)).findAny().ifPresentOrElse(salSoDDO -> {
                    BigDecimal qty = AmountUnify.getNormal(salSoDDO.getQty()).subtract(AmountUnify.getNormal(salSoDDO.getCancelQty()));
                    BigDecimal allocQty = AmountUnify.getNormal(salSoDDO.getAllocQty());
                    BigDecimal resultQty = allocQty.add(e.getAllocQty());
                    BigDecimal rejectQty = AmountUnify.getNormal(salSoDDO.getRejectQty());
                    salSoDDO.setAllocQty(resultQty);
                    String allocStatus;
                    if(resultQty.compareTo(BigDecimal.ZERO) == 0){
                        allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode();
                    }else if(qty.add(rejectQty).compareTo(resultQty) > 0){
                        allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode();
                    }else{
                        allocStatus = UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode();
                    }
                    salSoDDO.setAllocStatus(allocStatus);
                    salSoAllocDO.setUom(salSoDDO.getUom());
                    salSoDDO.setPoType(ConstantsOrder.INT_ONE);
                    salSoDDOS.add(salSoDDO);
                }, () -> {
                    throw new BusinessException(ApiCode.FAIL,"订单明细查询失败");
                });


                salSoAllocDOS.add(salSoAllocDO);
            });
            salSoAllocRepo.saveAll(salSoAllocDOS);
            salSoDRepo.saveAll(salSoDDOS);
        }
        return ApiResult.ok();
    }

    public SalSoAllocServiceImpl(final RmiInvStkService rmiInvStkService, final UdcService udcService,
            final RmiSalService rmiSalService, final RmiPurService rmiPurService,
            final RmiSysUserService rmiSysUserService, final SalLinetypeRepoProc salLinetypeRepoProc) {
        this.rmiInvStkService = rmiInvStkService;
        this.udcService = udcService;
        this.rmiSalService = rmiSalService;
        this.rmiPurService = rmiPurService;
        this.rmiSysUserService = rmiSysUserService;
        this.salLinetypeRepoProc = salLinetypeRepoProc;
    }
}
