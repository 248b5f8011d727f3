package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.excel.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoHoldService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.SalDoAutoShipParamVO;
import com.dortera.order.api.vo.param.SalLinetypeSelectQueryParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalSoCardDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.param.OrderItem;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salSoServiceImpl")
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

    private static final Logger log = LoggerFactory.getLogger(ToBSalSoServiceImpl.class);

    private final TaskExecutor taskExecutor;

    private final SalSoRepo salSoRepo;
    private final SalSoRepoProc salSoRepoProc;

    private final SalSoDRepo salSoDRepo;
    private final SalSoDRepoProc salSoDRepoProc;

    private final RmiSysNextNumberService sysNextNumberService;

    private final SalSceneService salSceneService;
    private final SalLinetypeService salLinetypeService;

    @Autowired
    private SalSoHoldService salSoHoldService;

    private final RmiItemService rmiItemService;

    @Autowired
    private SalDoService salDoService;

    /**
     * 组合类型-saveSo
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Object> inGroupSave(SalSoSaveVO salSoSaveVO) {
        SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);

        //获取单据编号
        String docNo;
        if (salSoSaveVO.getDocCls() != null && "RSO".equals(salSoSaveVO.getDocCls())) {
            docNo = sysNextNumberService.getSalRSoOrderNo();
        } else {
            docNo = sysNextNumberService.getSalSoOrderNo();
        }

        salSoDO.setSecUserId(salSoDO.getAgentEmpId());
        salSoDO.setSecBuId(salSoDO.getBuId());
        salSoDO.setSecOuId(salSoDO.getOuId());
        salSoDO.setDocNo(docNo);
        salSoDO.setDeleteFlag(0);
        salSoDO.setApAmt(salSoDO.getAmt() == null ? new BigDecimal("0") : salSoDO.getAmt());
        salSoDO.setPayedAmt(salSoDO.getPayedAmt() == null ? new BigDecimal("0") : salSoDO.getPayedAmt());
        salSoDO.setOpenAmt(new BigDecimal("0"));
        //未开票金额未开票数量
        salSoDO.setNoinvAmt(salSoDO.getAmt());
        salSoDO.setNoinvQty(salSoDO.getQty());
        salSoDO.setCreateUserId(0L);
        SalSoDO salSoDO1 = salSoRepo.save(salSoDO);

        List<SalSoDSaveVO> salSoDSaveVOList = salSoSaveVO.getSalSoDSaveVOList();

        //查询商品信息
        List<String> itemCodes = salSoDSaveVOList.stream().map(salSoDSaveVO -> salSoDSaveVO.getItemCode()).collect(Collectors.toList());
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        itmItemRpcDtoParam.setItemCodes(itemCodes);
        List<ItmItemRpcDTO> items = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);

        // 查询销售行类型
        SalLinetypeSelectQueryParamVO salLinetypeSelectQueryParamVO = new SalLinetypeSelectQueryParamVO();
        salLinetypeSelectQueryParamVO.setLinetypeCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
        OrderItem order = new OrderItem();
        order.setColumn("lineType");
        order.setAsc(true);
        salLinetypeSelectQueryParamVO.setOrders(Lists.newArrayList(order));

        // 查询销售行类型
        ApiResult<List<SalLinetypePageRespVO>> apiResult = salLinetypeService.selectLinetype(salLinetypeSelectQueryParamVO);
        if (Objects.isNull(apiResult)) {
            throw new BusinessException("没找到行类型数据");
        }

        List<SalLinetypePageRespVO> linetypePageRespVOS = apiResult.getData();

        // 行号
        AtomicInteger index = new AtomicInteger(1);
        if (CollUtil.isEmpty(salSoDSaveVOList)) {
            return ApiResult.ok(salSoDO1);
        }
        List<SalSoDDO> salsoddos = salSoDSaveVOList.stream().map(salSoDSaveVO -> {

            ItmItemRpcDTO item = items.stream().filter(itmItemRpcDTO -> itmItemRpcDTO.getItemCode().equals(salSoDSaveVO.getItemCode())).findFirst().orElseThrow(() -> new BusinessException("商品编号不存在" + salSoDSaveVO.getItemCode()));

            SalSoDDO salSoDDO = SalSoDConvert.INSTANCE.creatParamToDo(salSoDSaveVO);
            //设置行类型
            List<SalLinetypePageRespVO> lineTypes = linetypePageRespVOS.stream().filter(salLinetypePageRespVO -> salLinetypePageRespVO.getItemType().equals(item.getItemType())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(lineTypes)) {
                cn.hutool.json.JSON parse = JSONUtil.parse(lineTypes);
                String linetypelist = parse.toString();
                salSoDDO.setLineTypeList(linetypelist);
                salSoDDO.setLineType(lineTypes.get(0).getLineType());
                salSoDDO.setNeedServiceFlag(lineTypes.get(0).getServicePolicy());
            }

            salSoDDO.setOuId(salSoDO.getOuId());
            salSoDDO.setLineNo(new BigDecimal(index.getAndIncrement()));
            salSoDDO.setMasId(salSoDO1.getId());
            salSoDDO.setItemId(item.getId());
            salSoDDO.setItemName(item.getItemName());
            salSoDDO.setItemBrand(item.getBrand());
            salSoDDO.setItemCateCode(item.getItemCateCode());
            salSoDDO.setBarcode(item.getBarCode());
            salSoDDO.setItemSpec(item.getSpec());
            //重量换算
            salSoDDO.setSingleGrossWeight(item.getGrossWeight());
            salSoDDO.setGrossWeight((item.getGrossWeight() == null ? new BigDecimal("0") : item.getGrossWeight()).multiply(salSoDDO.getQty()));
            salSoDDO.setSingleNetWeight(item.getNetWeight());
            salSoDDO.setNetWeight((item.getNetWeight() == null ? new BigDecimal("0") : item.getNetWeight()).multiply(salSoDDO.getQty()));
            //体积换算
            salSoDDO.setSingleVolume(item.getVolume());
            salSoDDO.setVolume((item.getVolume() == null ? new BigDecimal("0") : item.getVolume()).multiply(salSoDDO.getQty()));
            // 重量体积单位
            salSoDDO.setWeightUom(item.getWeightUnit());
            salSoDDO.setVolumeUom(item.getVolumeUnit());
            // 供应商
            salSoDDO.setSuppId(item.getSuppId());
            salSoDDO.setSuppName(item.getSuppName());
            //标记是否安装服务
            salSoDDO.setNeedServiceFlag(item.getInstallFlag() ? "1" : "0");
            if ("SUPP".equals(item.getAllocType())) {
                salSoDDO.setSuppFlag("1");
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode());
            } else if ("NON-SUPP".equals(item.getAllocType())) {
                salSoDDO.setSuppFlag("0");
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
            }
            //sv订单, 非供应商订单, 分配状态待分配
            if (UdcEnum.SAL_SO_TYPE_SY.getValueCode().equals(salSoDO.getDocType())) {
                salSoDDO.setSuppFlag("0");
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
            }
            if (UdcEnum.SAL_SO_TYPE_SF.getValueCode().equals(salSoDO.getDocType()) || "SO".equals(salSoDO.getDocType())) {
                //销售单订单, 商品表ou与订单ou不一致, 则不是供应商订单
                if (!salSoDO.getOuCode().equals(item.getItemSource())) {
                    salSoDDO.setSuppFlag("0");
                    salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
                }
            }
            salSoDDO.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            salSoDDO.setDeleteFlag(0);
            salSoDDO.setApAmt(salSoDDO.getAmt() == null ? new BigDecimal("0") : salSoDDO.getAmt());
            salSoDDO.setPayedAmt(salSoDDO.getPayedAmt() == null ? new BigDecimal("0") : salSoDDO.getPayedAmt());
            //SYSV订单的行openAmt取行金额, 其他订单为0
            if (UdcEnum.SAL_SO_TYPE_SYSV.getValueCode().equals(salSoDO.getDocType())) {
                salSoDDO.setOpenAmt(salSoDDO.getAmt() == null ? new BigDecimal("0") : salSoDDO.getAmt());
            } else {
                salSoDDO.setOpenAmt(new BigDecimal("0"));
            }
            salSoDDO.setPayingAmt(new BigDecimal("0"));
            salSoDDO.setHoldQty(new BigDecimal("0"));
            salSoDDO.setShippedQty(new BigDecimal("0"));
            salSoDDO.setConfirmQty(new BigDecimal("0"));
            salSoDDO.setNoinvQty(salSoDDO.getQty());
            salSoDDO.setNoinvAmt(salSoDDO.getAmt());
            return salSoDDO;
        }).collect(Collectors.toList());
        salSoDRepo.saveAll(salsoddos);

        //SF类型订单不验证
        if (!"SF".equals(salSoDO1.getDocType())) {
            //异步验证并自动发货
            CompletableFuture.supplyAsync(() -> {
                verifyAndSend(salSoDO1);
                return 1;
            }, taskExecutor);
        }

        return ApiResult.ok(salSoDO1);
    }

    /**
     * 验证并提交订单
     */
    public void verifyAndSend(SalSoDO salSoDO) {
        String docCls = salSoDO.getDocCls();
        String docNo = salSoDO.getDocNo();
        Long salSoId = salSoDO.getId();
        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(salSoDO.getDocType2());
        salSceneSelectQueryParamVO.setSceneType(salSoDO.getSoScene());
        salSceneSelectQueryParamVO.setSoSource(salSoDO.getSoSource());
        salSceneSelectQueryParamVO.setSceneCls(salSoDO.getDocCls());
        salSceneSelectQueryParamVO.setOuId(salSoDO.getOuId());
        salSceneSelectQueryParamVO.setSoType(salSoDO.getDocType());

        // 查询销售场景信息
        List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
        log.info("查询销售场景信息【{}】", JSON.toJSONString(sceneSelectPageRespVOS));
        if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
            throw new BusinessException(ApiCode.FAIL, "对应的销售场景信息查询不到");
        }
        // 获取自动发货参数
        SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
        String deliverPolicy = salSceneRespVO.getDeliverPolicy();
        boolean autoShipFlag = Objects.equals(deliverPolicy, "1") || Objects.equals(deliverPolicy, "2") || Objects.equals(deliverPolicy, "3");
        // 验证
        ApiResult<Object> orderVerifyResult = salSoHoldService.orderVerify(salSoId, null);
        if (orderVerifyResult.isSuccess()) {
            // 验证通过 修改状态
            salSoRepoProc.updateStatusById(salSoId, UdcEnum.SAL_SO_STATUS_CF.getValueCode());
            salSoDRepoProc.updateStatusByMasId(salSoId, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            // 自动发货
            if (autoShipFlag) {
                List<SalDoAutoShipParamVO> salDoAutoShipParamVOList = new ArrayList<>();
                SalDoAutoShipParamVO salDoAutoShipParamVO = new SalDoAutoShipParamVO();
                salDoAutoShipParamVO.setId(salSoId);
                salDoAutoShipParamVOList.add(salDoAutoShipParamVO);

                log.info("订单编号:" + docNo + ",订单类别:" + docCls + ",发货策略:" + deliverPolicy + ",自动发货参数：{},订单场景:{}", JSON.toJSONString(salDoAutoShipParamVOList), JSON.toJSONString(salSceneRespVO));
                ApiResult<List<Long>> apiResult = salDoService.autoShip(salDoAutoShipParamVOList, deliverPolicy);
                if (!apiResult.isSuccess()) {
                    log.error("自动发货失败:{}", apiResult.getMsg());
                    throw new BusinessException("自动发货失败");
                }
                log.info("自动发货失败的订单id为:{}", apiResult.getData());
            }
        }
    }

    /**
     * 校验购物卡面值、数量与订单行一致
     */
    public void audit(List<SalSoCardDO> salSoCardDOS, SalSoDDO salSoDDO) {

        if (Objects.isNull(salSoDDO.getCardValue())) {
            throw new BusinessException("订单行面值必填");
        }
        int cardValue = salSoDDO.getCardValue().intValue();
        BigDecimal qty = salSoDDO.getQty();

        salSoCardDOS.forEach(salSoCardImportVO -> {
            if (salSoCardImportVO.getCardValue().intValue() != cardValue) {
                throw new BusinessException("购物卡面值和行面值不一致");
            }
        });

        int size = salSoCardDOS.size();
        if (qty.intValue() != size) {
            throw new BusinessException("导入的购物卡数量和订单行数量不一致");
        }


    }

}
