package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoAutoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoHoldService;
import com.dortera.order.api.service.SalSoInvService;
import com.dortera.order.api.service.SalSoReceiptService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.ItmItemQueryParamVO;
import com.dortera.order.api.vo.param.SalLinetypeSelectQueryParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.ItmItemRespVO;
import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoCardRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.rmi.ystsystem.RmiSysUserService;
import com.dortera.order.rocketmq.demo.MqSource3;
import com.dortera.order.utils.OMSHttpService;
import com.dortera.order.workflow.service.SalSEWorkflowService;
import com.dortera.order.workflow.service.SalSGWorkflowService;
import com.dortera.order.workflow.service.SalSHWorkflowService;
import com.dortera.order.workflow.support.WorkflowServiceSupport;
import com.dortera.sale.dto.PriSalePriceDTO;
import com.dortera.sale.dto.PriSalePriceSimpleDTO;
import com.dortera.sale.dto.query.PriSaleItemReqDTO;
import com.dortera.sale.dto.query.PriSalePriceReqDTO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemBusinessRpcPagingDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmCheckBusinessStatusRpcParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmCheckLifeStatusRpcParam;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemBusinessRpcPagingParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.google.common.collect.Lists;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.StringUtils;

/**
 * Sales order service implementation.
 */
@Service("salSoServiceImpl")
@Slf4j
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

    private final TransactionTemplate transactionTemplate;
    private final TaskExecutor taskExecutor;
    private final UserService userService;
    private final SalSoRepo salSoRepo;
    private final RmiSysSettingService rmiSysSettingService;
    private final SalSoRepoProc salSoRepoProc;
    private final SalSoDRepo salSoDRepo;
    private final OMSHttpService omsHttpService;

    @Autowired
    private SalDoReturnService salDoReturnService;
    @Autowired
    private MqSource3 mqSource3;

    @Autowired
    private SalSoAutoAllocService salSoAutoAllocService;
    @Autowired
    private SalSoDService salSoDService;

    @Autowired
    private OrderConsumerService orderConsumerService;

    private final SalSoDRepoProc salSoDRepoProc;
    private final RmiSysNextNumberService sysNextNumberService;
    private final SalSceneService salSceneService;
    private final SalSGWorkflowService salSGWorkflowService;
    private final SalSEWorkflowService salSEWorkflowService;
    private final SalSHWorkflowService salSHWorkflowService;

    @Autowired
    private SalSoAllocService salSoAllocService;
    @Autowired
    private SalSoReturnServiceImpl salSoReturnService;
    private final SalLinetypeService salLinetypeService;
    private final RmiInvStkService rmiInvStkService;
    @Autowired
    private SalSoHoldService salSoHoldService;
    private final RmiItemService rmiItemService;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    private final RmiSalService rmiSalService;
    private final RmiPurService rmiPurService;
    private final UdcService udcService;
    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;
    private final RmiSysUserService rmiSysUserService;
    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;

    private final SalSoReceiptService salSoReceiptService;

    private final SalDoRepo salDoRepo;
    @Autowired
    private SalDoService salDoService;
    private final SalDoDRepo salDoDRepo;
    private final SalSoAllocRepo salSoAllocRepo;
    @Autowired
    private WorkflowServiceSupport workflowServiceSupport;
    private final RmiOrgEmpRpcService rmiOrgEmpRpcService;

    QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
    QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;
    private final SalSoInvService salSoInvService;

    private final SalSoCommonServiceImpl salSoCommonService;
    private final SalSoCardRepo salSoCardRepo;

    @Override
    public SalSoRespVO findById(Long salSoId) {
        SalSoDO salSoDO = salSoRepo.findById(salSoId).orElseThrow();
        return SalSoConvert.INSTANCE.doToRespVO2(salSoDO);
    }


    public void auditItem(List<ItmItemBusinessRpcPagingDTO> params) {
        List<ItmItemBusinessRpcPagingDTO> emptyUoms = params.stream().filter(itmItemRpcPagingDTO -> StringUtils.isEmpty(itmItemRpcPagingDTO.getUom())).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(emptyUoms)) {
            List<String> itemNames = emptyUoms.stream().map(itmItemRpcPagingDTO -> itmItemRpcPagingDTO.getItemName() + ",").collect(Collectors.toList());
            throw new BusinessException(itemNames + "这些商品单位uom为空,请检查");
        }
    }

    public ApiResult checkItemStatus(ItmItemQueryParamVO param) {
        ItmCheckLifeStatusRpcParam itmCheckLifeStatusRpcParam = new ItmCheckLifeStatusRpcParam();
        itmCheckLifeStatusRpcParam.setItemLifeStatus(UdcEnum.ITM_ITEM_LIFE_STATUS_SALE_FREEZE.getValueCode());
        itmCheckLifeStatusRpcParam.setStatusTime(LocalDateTime.of(LocalDate.parse(param.getDocTime()), LocalTime.MIN));
        List<ItmCheckBusinessStatusRpcParam> params = param.getItemCodes().stream().map(itemCode -> {
            ItmCheckBusinessStatusRpcParam itmCheckBusinessStatusRpcParam = new ItmCheckBusinessStatusRpcParam();
            itmCheckBusinessStatusRpcParam.setItemCode(itemCode);
            itmCheckBusinessStatusRpcParam.setBuCode(param.getOuCode());
            return itmCheckBusinessStatusRpcParam;
        }).collect(Collectors.toList());
        itmCheckLifeStatusRpcParam.setBusinessCode("S003");
        itmCheckLifeStatusRpcParam.setBusinessList(params);
        rmiItemService.checkItemLifeStatusConfigByParam(itmCheckLifeStatusRpcParam);
        return ApiResult.ok();
    }

    public PagingVO<ItmItemRespVO> addItem(ItmItemQueryParamVO param) throws ExecutionException, InterruptedException {
        ItmItemBusinessRpcPagingParam itmItemBusinessRpcPagingParam = new ItmItemBusinessRpcPagingParam();
        BeanUtils.copyProperties(param, itmItemBusinessRpcPagingParam);
        itmItemBusinessRpcPagingParam.setSpec(param.getItemSpec());
        itmItemBusinessRpcPagingParam.setItemType(param.getItemType());
        itmItemBusinessRpcPagingParam.setSize(param.getSize());
        itmItemBusinessRpcPagingParam.setCurrent(param.getCurrent());
        itmItemBusinessRpcPagingParam.setItemCodeName(param.getKeyCode());
        itmItemBusinessRpcPagingParam.setOrders(param.getOrders());
        itmItemBusinessRpcPagingParam.setBuCodes(Lists.newArrayList(param.getOuCode()));
        PagingVO<ItmItemBusinessRpcPagingDTO> pagingVO = null;
        CompletableFuture<PagingVO<ItmItemBusinessRpcPagingDTO>> itemFuture =
                CompletableFuture.supplyAsync(() -> rmiItemService.findItemBusinessRpcDtoByParam(itmItemBusinessRpcPagingParam),
                        taskExecutor);

        SalLinetypeSelectQueryParamVO salLinetypeSelectQueryParamVO = new SalLinetypeSelectQueryParamVO();
        salLinetypeSelectQueryParamVO.setLinetypeCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
        CompletableFuture<ApiResult<List<SalLinetypePageRespVO>>> completableFuture1 =
                CompletableFuture.supplyAsync(() -> salLinetypeService.selectLinetype(salLinetypeSelectQueryParamVO),
                        taskExecutor);
        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(param.getSoType2());
        salSceneSelectQueryParamVO.setSoSource(param.getSoSource());
        salSceneSelectQueryParamVO.setSceneType(param.getSceneType());
        salSceneSelectQueryParamVO.setSceneCls(param.getSceneCls());
        salSceneSelectQueryParamVO.setOuId(param.getOuId());
        salSceneSelectQueryParamVO.setSoType(param.getSoType());
        salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
        CompletableFuture<ApiResult<List<SalSceneSelectPageRespVO>>> completableFuture2 =
                CompletableFuture.supplyAsync(() -> salSceneService.loadScene(salSceneSelectQueryParamVO),
                        taskExecutor);
        //分页
        pagingVO = itemFuture.get();
        List<ItmItemBusinessRpcPagingDTO> items = pagingVO.getRecords();
        if (CollUtil.isEmpty(items)) {
            return new PagingVO<>(0L, new ArrayList<>());
        }
        if (CollUtil.isNotEmpty(items)) {
            auditItem(items);
        }

        List<ItmItemRespVO> returnItems = items.stream().map(itmItemRpcPagingDTO -> {
            ItmItemRespVO itmItemRespVO = new ItmItemRespVO();
            BeanUtils.copyProperties(itmItemRpcPagingDTO, itmItemRespVO);
            itmItemRespVO.setItemSpec(itmItemRpcPagingDTO.getSpec());
            itmItemRespVO.setSingleGrossWeight(itmItemRpcPagingDTO.getGrossWeight());
            itmItemRespVO.setSingleVolume(itmItemRpcPagingDTO.getVolume());
            itmItemRespVO.setItemId(itmItemRpcPagingDTO.getItemId());
            itmItemRespVO.setUom(itmItemRpcPagingDTO.getUom());
            itmItemRespVO.setUomName(itmItemRpcPagingDTO.getUomName());
            itmItemRespVO.setItemCateCode(itmItemRpcPagingDTO.getItemCateCode());
            itmItemRespVO.setWeightUom(itmItemRpcPagingDTO.getWeightUnit());
            itmItemRespVO.setVolumeUom(itmItemRpcPagingDTO.getVolumeUnit());
            itmItemRespVO.setVolumeUomName(itmItemRpcPagingDTO.getVolumeUnitName());
            itmItemRespVO.setWeightUomName(itmItemRpcPagingDTO.getWeightUnitName());
            itmItemRespVO.setBarcode(itmItemRpcPagingDTO.getBarCode());
            itmItemRespVO.setNeedServiceFlag(itmItemRpcPagingDTO.getInstallFlag()?"1":"0");
            if (UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCode().equals(itmItemRpcPagingDTO.getAllocType())) {
                itmItemRespVO.setSuppFlag("0");
                itmItemRespVO.setAllocType(UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCode());
                itmItemRespVO.setAllocTypeName(UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCodeName());
            }
            if (UdcEnum.ITM_ALLOC_TYPE_SUPP.getValueCode().equals(itmItemRpcPagingDTO.getAllocType())) {
                itmItemRespVO.setSuppFlag("1");
                itmItemRespVO.setAllocType(UdcEnum.ITM_ALLOC_TYPE_SUPP.getValueCode());
                itmItemRespVO.setAllocTypeName(UdcEnum.ITM_ALLOC_TYPE_SUPP.getValueCodeName());
            }
            if (CollUtil.isNotEmpty(itmItemRpcPagingDTO.getItemCatePathName())) {
                itmItemRespVO.setItemCateName(String.join("-", itmItemRpcPagingDTO.getItemCatePathName()));
            }
            if (!param.getOuCode().equals(itmItemRpcPagingDTO.getItemSource())) {
                itmItemRespVO.setSuppFlag("0");
                itmItemRespVO.setAllocType(UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCode());
                itmItemRespVO.setAllocTypeName(UdcEnum.ITM_ALLOC_TYPE_NON_SUPP.getValueCodeName());
            }
            return itmItemRespVO;
        }).collect(Collectors.toList());

        ApiResult<List<SalLinetypePageRespVO>> apiResult = completableFuture1.get();
        if (Objects.isNull(apiResult)) {
            throw new BusinessException("行类型数据为空");
        }
        List<SalLinetypePageRespVO> linetypePageRespVOS = apiResult.getData();

        List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = completableFuture2.get().getData();
        returnItems.forEach(itmItemRespVO -> {
            List<SalLinetypeRespVO> list1 = linetypePageRespVOS.stream().filter(salLinetypePageRespVO ->
                    salLinetypePageRespVO.getItemType().equals(itmItemRespVO.getItemType())).map(salLinetypePageRespVO -> {
                SalLinetypeRespVO salLinetypeRespVO = new SalLinetypeRespVO();
                BeanUtils.copyProperties(salLinetypePageRespVO, salLinetypeRespVO);
                return salLinetypeRespVO;
            }).collect(Collectors.toList());
            itmItemRespVO.setItemType(itmItemRespVO.getItemType());
            itmItemRespVO.setSalLinetypeRespVOS(list1);
            if (CollUtil.isEmpty(sceneSelectPageRespVOS)) {
                throw new BusinessException("未找到销售场景配置");
            }
            SalSceneSelectPageRespVO salSceneSelectPageRespVO = sceneSelectPageRespVOS.get(0);
            itmItemRespVO.setPriceModifyPolicy(salSceneSelectPageRespVO.getPriceModifyPolicy());
            itmItemRespVO.setAmtPolicy(salSceneSelectPageRespVO.getAmtPolicy());
        });

        List<PriSaleItemReqDTO> itemParams = returnItems.stream().map(itmItemRespVO -> {
            PriSaleItemReqDTO priSaleItemReqDTO = new PriSaleItemReqDTO();
            priSaleItemReqDTO.setItemId(itmItemRespVO.getItemId());
            priSaleItemReqDTO.setUom(itmItemRespVO.getUom());
            return priSaleItemReqDTO;
        }).collect(Collectors.toList());
        PriSalePriceReqDTO priSalePriceReqDTO = new PriSalePriceReqDTO();
        priSalePriceReqDTO.setCustId(param.getCustId());
        priSalePriceReqDTO.setOuId(param.getOuId());
        priSalePriceReqDTO.setItems(itemParams);
        priSalePriceReqDTO.setCurrCode(param.getCurrCode());
        ApiResult<PriSalePriceDTO> priceResult = null;
        priceResult = rmiSalService.findSalePriceDto(priSalePriceReqDTO);
        if (Objects.nonNull(priceResult) && priceResult.getCode() == 500) {
            throw new BusinessException(priceResult.getMsg());
        }
        log.info("添加订单商品接口从销售支持中心获取翻译查询结果:" + JSONUtil.toJsonStr(priceResult));
        if (Objects.nonNull(priceResult) && Objects.nonNull(priceResult.getData()) && CollUtil.isNotEmpty(priceResult.getData().getPriceList())) {
            ApiResult<PriSalePriceDTO> finalPriceResult = priceResult;
            returnItems.forEach(itmItemRespVO -> {
                //此处一定要用filter 不然会有多个值
                List<PriSalePriceSimpleDTO> fil = finalPriceResult.getData().getPriceList().stream().
                        filter(priSalePriceSimpleDTO1 ->
                                priSalePriceSimpleDTO1.getItemId().equals(itmItemRespVO.getItemId())).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(fil)) {
                    PriSalePriceSimpleDTO priSalePriceSimpleDTO = fil.get(0);
                    itmItemRespVO.setBasePrice(priSalePriceSimpleDTO.getBasePrice());
                    itmItemRespVO.setPrice(priSalePriceSimpleDTO.getSalePrice());
                    itmItemRespVO.setTaxRate(priSalePriceSimpleDTO.getTaxRate());
                    itmItemRespVO.setTaxRateNo(priSalePriceSimpleDTO.getTaxRateNo());
                }
            });
        }

        PagingVO<ItmItemRespVO> result = new PagingVO<>();
        result.setRecords(returnItems);
        result.setTotal(Objects.isNull(pagingVO.getTotal()) ? 0L : pagingVO.getTotal());
        return result;
    }

}
