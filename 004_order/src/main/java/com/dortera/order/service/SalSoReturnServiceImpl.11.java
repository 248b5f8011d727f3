package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoInvService;
import com.dortera.order.api.service.SalSoPriceService;
import com.dortera.order.api.service.SalSoReceiptService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.param.SalLinetypeSelectQueryParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.save.SalSoInvSaveVO;
import com.dortera.order.api.vo.save.SalSoPriceSaveVO;
import com.dortera.order.api.vo.save.SalSoReceiptSaveVO;
import com.dortera.order.api.vo.save.ToCRSalSoSaveVO;
import com.dortera.order.api.vo.save.ToCSalSoDSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.param.OrderItem;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhPartRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.google.common.collect.Lists;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Sales return order service: creates return orders from to-C requests and saves
 * their detail lines, with their prices, invoices and receipts.
 */
@Slf4j
@Service("salSoReturnService")
@RequiredArgsConstructor
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService{

    private final SalSoRepo salSoRepo;
    private final SalSoRepoProc salSoRepoProc;
    private final SalSoDRepo salSoDRepo;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    private final RmiItemService rmiItemService;
    private final RmiInvStkService rmiInvStkService;
    private final SalSceneService salSceneService;
    private final RmiPurService rmiPurService;
    private final SalLinetypeService salLinetypeService;
    private final RmiOrgEmpRpcService rmiOrgEmpRpcService;
    private final SalSoReceiptService salSoReceiptService;
    private final SalSoPriceService salSoPriceService;
    private final SalSoInvService salSoInvService;

    /**
     * Header, detail lines, prices, invoices and receipts share one transaction, so any
     * BusinessException thrown while building the lines also rolls back the header saved earlier.
     */
    @Transactional
    public Long createToCRSOOrder(ToCRSalSoSaveVO createParam, String flag) {
        SalSoDO salSoDO= SalSoConvert.INSTANCE.ToCRcreatParamToDo(createParam);
        log.info("退货订单保存入参:{}", JSON.toJSONString(createParam));
        //单据类型
        salSoDO.setDocType2("C");
        //获取经办人user_id
        if(!ObjectUtils.isEmpty(salSoDO.getAgentEmpId())){
            OrgEmpRpcDtoParam orgEmpRpcDtoParam=new OrgEmpRpcDtoParam();
            orgEmpRpcDtoParam.setEmpIds(Lists.newArrayList(createParam.getAgentEmpId()));
            List<OrgEmpRpcDTO> orgEmpRpcDTOS=rmiOrgEmpRpcService.findOuDtoByParam(orgEmpRpcDtoParam);
            if(CollUtil.isNotEmpty(orgEmpRpcDTOS)){
                salSoDO.setSecUserId(orgEmpRpcDTOS.get(0).getUserId());
            }
        }
        //赋值secBuId
        if(!ObjectUtils.isEmpty(salSoDO.getBuId())){
            salSoDO.setSecBuId(salSoDO.getBuId());
            log.info("buId赋值:{},订单号:{}",salSoDO.getBuId(),salSoDO.getDocNo());
        }
        //赋值secOuId
        if(!ObjectUtils.isEmpty(salSoDO.getOuId())){
            salSoDO.setSecOuId(salSoDO.getOuId());
            log.info("ouId赋值:{},订单号:{}",salSoDO.getOuId(),salSoDO.getDocNo());
        }
        // The business unit is resolved by id when one is given. The code is used only when the id
        // is empty, and then the match also fills buId and secBuId.
        if(!ObjectUtils.isEmpty(salSoDO.getBuId())){
            List<OrgBuRpcDTO> buDTOS= rmiOrgOuRpcService.findBuDtoByParam(OrgBuRpcDtoParam.builder().buIds(Collections.singletonList(salSoDO.getBuId())).build());
            Optional<OrgBuRpcDTO> orgBuRpcDTOOptional = buDTOS.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(salSoDO.getBuId())).findFirst();
            if(orgBuRpcDTOOptional.isPresent()){
                salSoDO.setBuName(orgBuRpcDTOOptional.get().getBuName());
            }
        }else if(!ObjectUtils.isEmpty(salSoDO.getBuCode())){
            List<OrgBuRpcDTO> buDTOS= rmiOrgOuRpcService.findBuDtoByParam(OrgBuRpcDtoParam.builder().buCodes(Collections.singletonList(salSoDO.getBuCode())).build());
            Optional<OrgBuRpcDTO> orgBuRpcDTOOptional = buDTOS.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getBuCode().equals(salSoDO.getBuCode())).findFirst();
            if(orgBuRpcDTOOptional.isPresent()){
                salSoDO.setBuName(orgBuRpcDTOOptional.get().getBuName());
                // In this branch buId was empty, so secBuId was not set above and is taken from
                // the code match.
                if(ObjectUtils.isEmpty(salSoDO.getSecBuId())){
                    salSoDO.setSecBuId(orgBuRpcDTOOptional.get().getId());
                }
                if(ObjectUtils.isEmpty(salSoDO.getBuId())){
                    salSoDO.setBuId(orgBuRpcDTOOptional.get().getId());
                }
            }
        }
        // The operating unit is resolved the same way: by id first, and by code only when the id
        // is empty.
        if(!ObjectUtils.isEmpty(salSoDO.getOuId())){
            List<OrgOuRpcDTO> ouDTOS= rmiOrgOuRpcService.findOuDtoByParam(OrgOuRpcDtoParam.builder().ouIds(Collections.singletonList(salSoDO.getOuId())).build());
            Optional<OrgOuRpcDTO> orgBuRpcDTOOptional = ouDTOS.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoDO.getOuId())).findFirst();
            if(orgBuRpcDTOOptional.isPresent()){
                log.info("订单{}设置ouName{}",salSoDO.getDocNo(), JSON.toJSONString(orgBuRpcDTOOptional.get()));
                salSoDO.setOuName(orgBuRpcDTOOptional.get().getOuName());
            }
        }else if(!ObjectUtils.isEmpty(salSoDO.getOuCode())){
            OrgOuRpcDtoParam orgOuRpcDtoParam=new OrgOuRpcDtoParam();
            ArrayList<String> ouCodeList=new ArrayList<>();
            ouCodeList.add(salSoDO.getOuCode());
            List<OrgOuRpcDTO> ouDtoList=rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            // Only a result whose ouCode equals the order's code is accepted. Its id then fills
            // ouId and secOuId if they are still empty.
            Optional<OrgOuRpcDTO> orgOuRpcDTOOptional = ouDtoList.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getOuCode().equals(salSoDO.getOuCode())).findFirst();
            if(orgOuRpcDTOOptional.isPresent()){
                salSoDO.setOuName(orgOuRpcDTOOptional.get().getOuName());
                log.info("订单{}设置ouName2{}",salSoDO.getDocNo(), JSON.toJSONString(orgOuRpcDTOOptional.get()));
                if(ObjectUtils.isEmpty(salSoDO.getSecOuId())){
                    salSoDO.setSecOuId(orgOuRpcDTOOptional.get().getId());
                }
                if(ObjectUtils.isEmpty(salSoDO.getOuId())){
                    salSoDO.setOuId(orgOuRpcDTOOptional.get().getId());
                }
            }
        }
        // The creation time is set on the server here, replacing any value carried over from the
        // request.
        salSoDO.setCreateTime(LocalDateTime.now());
        // The header is saved before any line so that its generated id can be used as masId (soId)
        // on every line, price, invoice and receipt.
        Long id=salSoRepo.save(salSoDO).getId();
        //保存订单明细
        List<ToCSalSoDSaveVO> salSoDSaveVOList=createParam.getSalSoDSaveVOList();
        if(CollUtil.isNotEmpty(salSoDSaveVOList)){
            saveToCRSODDo(salSoDSaveVOList,id,createParam);
        }
        // An empty flag moves the new order to the approving status. Any non-empty flag leaves the
        // status as the conversion set it.
        if(ObjectUtils.isEmpty(flag)){
            //更新单据状态
            salSoRepoProc.updateStatusById(salSoDO.getId(), UdcEnum.SAL_RSO_STATUS_APPING.getValueCode());
        }
        return salSoDO.getId();
    }

    private List<SalSoDDO> saveToCRSODDo(List<ToCSalSoDSaveVO> salSoDSaveVOList, Long masId, ToCRSalSoSaveVO createParam) {
        // Line numbers start at 1 and follow list order, so three details get lines 1, 2 and 3. A
        // mutable holder is used because the mapping lambda can only capture effectively final
        // variables.
        AtomicInteger index = new AtomicInteger(1);
        //查询item-ids
        ItmItemRpcDtoParam itmItemRpcDtoParam=new ItmItemRpcDtoParam();
        List<String> itemCodes=salSoDSaveVOList.stream().map(salSoDSaveVO -> salSoDSaveVO.getItemCode()).collect(Collectors.toList());
        // Null supplier codes are dropped, and suppliers are queried only when at least one code
        // remains. Otherwise the result stays null.
        List<String> suppCodes=salSoDSaveVOList.stream().map(salSoDSaveVO -> salSoDSaveVO.getSuppCode()).filter(Objects::nonNull).collect(Collectors.toList());
        itmItemRpcDtoParam.setItemCodes(itemCodes);
        //根据商品编码查询商品
        List<ItmItemRpcDTO> itmItemRpcDTOS= rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
        //根据供应商编码查询供应商信息
        ApiResult<List<PurSuppBaseDTO>> apiResult1 =null;
        if(CollUtil.isNotEmpty(suppCodes)){
            apiResult1= rmiPurService.findBySuppCodes(suppCodes);
        }
        // This effectively final copy lets the per-line lambda read the supplier result.
        ApiResult<List<PurSuppBaseDTO>> finalApiResult = apiResult1;
        //查询行类型编码
        SalLinetypeSelectQueryParamVO salLinetypeSelectQueryParamVO=new  SalLinetypeSelectQueryParamVO();
        salLinetypeSelectQueryParamVO.setLinetypeCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
        OrderItem order =new OrderItem();
        // Line types come back sorted by lineType ascending, so taking the first match below picks
        // the lowest code for an item type.
        order.setColumn("lineType");
        order.setAsc(true);
        salLinetypeSelectQueryParamVO.setOrders(Lists.newArrayList(order));
        ApiResult<List<SalLinetypePageRespVO>> apiResult = salLinetypeService.selectLinetype(salLinetypeSelectQueryParamVO);
        // Only a null result is rejected here. A result with empty data passes, and later no line
        // type matches.
        if(Objects.isNull(apiResult)){
            throw new BusinessException("没找到行类型数据");
        }
        List<SalLinetypePageRespVO> linetypePageRespVOS=apiResult.getData();
        //查询场景 sal_so_scene
        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO=new SalSceneSelectQueryParamVO();
        //订单和退货单类型
        salSceneSelectQueryParamVO.setSoType2(createParam.getDocType2());
        //取前台传入场景类型
        salSceneSelectQueryParamVO.setSceneType(createParam.getSoScene());
        //订单来源
        salSceneSelectQueryParamVO.setSoSource(createParam.getSoSource());
        //场景大类
        salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_RSO.getValueCode());
        //公司
        salSceneSelectQueryParamVO.setOuId(createParam.getOuId());
        //单据类型
        salSceneSelectQueryParamVO.setSoType(createParam.getDocType());
        //状态
        salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
       // The scene is looked up once per order, not per line. Its defWhFunc is the fallback
       // warehouse function for every line.
       SalSceneSelectPageRespVO salSceneSelectPageRespVO=salSceneService.loadScene(salSceneSelectQueryParamVO).getData().get(0);
       if(ObjectUtils.isEmpty(salSceneSelectPageRespVO)){
           throw new BusinessException("对应的退货订单场景信息查询不到");
       }
       //保存订单明细
        List<SalSoDDO> salsoddos=salSoDSaveVOList.stream().map(salSoDSaveVO -> {
            SalSoDDO salSoDDO=SalSoDConvert.INSTANCE.ToCcreatParamToDo(salSoDSaveVO);
            //根据商品编码查询商品
            ItmItemRpcDTO item=itmItemRpcDTOS.stream().filter(itmItemRpcDTO -> itmItemRpcDTO.getItemCode().equals(salSoDSaveVO.getItemCode())).findFirst().orElseThrow(() -> new BusinessException("商品编号不存在："+salSoDSaveVO.getItemCode()));
            if(!ObjectUtils.isEmpty(item)){
                //商品ID
                salSoDDO.setItemId(item.getId());
                //item_cate_code
                salSoDDO.setItemCateCode(item.getItemCateCode());
                //UOM_CODE
                salSoDDO.setUom(item.getUom());
                //SINGLE_VOLUME
                salSoDDO.setSingleVolume(item.getVolume());
                //SINGLE_GROSS_WEIGHT
                salSoDDO.setSingleGrossWeight(item.getGrossWeight());
                //WEIGHT_UOM_CODE
                salSoDDO.setWeightUom(item.getWeightUnit());
                //VOLUME_UOM_CODE
                salSoDDO.setVolumeUom(item.getVolumeUnit());
            }

            //根据仓库编码查询仓库
            if(!StringUtils.isEmpty(salSoDSaveVO.getWhCode())){
                InvWhRpcDtoParam invWhRpcDtoParam=new InvWhRpcDtoParam();
                invWhRpcDtoParam.setWhCode(salSoDSaveVO.getWhCode());
                  List<InvWhPartRpcDTO> wh= rmiInvStkService.findWhPartDTOByParam(invWhRpcDtoParam).getData();
                  if(CollUtil.isEmpty(wh)){
                      throw new BusinessException("仓库编号不存在："+salSoDSaveVO.getWhCode());
                  }
                // When several warehouses match the code, the first one returned is used.
                salSoDDO.setWhId(wh.get(0).getId());
                //仓库名称
                salSoDDO.setWhName(wh.get(0).getWhName());
            }
            //查询供应商
            if("1".equals(salSoDSaveVO.getSuppFlag())){
                if(StringUtils.isEmpty(salSoDSaveVO.getSuppCode())) {
                    throw new BusinessException("一件代发的供应商编号不能为空");
                }
                // This check fails when no line had a supplier code at all, because the supplier
                // query was then skipped.
                if(ObjectUtils.isEmpty(finalApiResult)||CollUtil.isEmpty(finalApiResult.getData())){
                    throw new BusinessException("供应商编号不存在："+salSoDSaveVO.getSuppCode());
                }
                PurSuppBaseDTO pur=finalApiResult.getData().stream().filter(purSuppBaseDTO -> purSuppBaseDTO.getSuppCode().equals(salSoDSaveVO.getSuppCode())).findFirst().orElseThrow(() -> new BusinessException("供应商编号不存在："+salSoDSaveVO.getSuppCode()));
                salSoDDO.setSuppId(pur.getId());
                salSoDDO.setSuppName(pur.getSuppName());
            }
            salSoDDO.setMasId(masId);
            //行号
            salSoDDO.setLineNo(new BigDecimal(index.getAndIncrement()));
            //赋值退货原因码
            salSoDDO.setReturnReasonCode(createParam.getReturnReasonCode());
            //缺省仓库类型未传入时取场景中的值
            if (ObjectUtils.isEmpty(salSoDDO.getDeter2())) {
                salSoDDO.setDeter2(salSceneSelectPageRespVO.getDefWhFunc());
            }
            //退货退款金额 默认0
            salSoDDO.setRefundAmt(new BigDecimal("0"));
            //确认退款金额 默认0
            salSoDDO.setConfirmAmt(new BigDecimal("0"));

            //按单据类别匹配行类型
            if("RSO".equals(createParam.getDocCls())){//退货
                //匹配行类型集合
                List<SalLinetypePageRespVO> lineTypes = linetypePageRespVOS.stream().filter(salLinetypePageRespVO -> salLinetypePageRespVO.getItemType().equals(item.getItemType())).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(lineTypes)) {
                    // The whole set of matching line types is kept on the line as JSON, alongside
                    // the chosen one.
                    String linetypelist = JSONUtil.parse(lineTypes).toString();
                    //订单明细中存临时行类型集合
                    salSoDDO.setLineTypeList(linetypelist);
                    //取第一个行类型
                    salSoDDO.setLineType(lineTypes.get(0).getLineType());
                    //服务政策 取第一条
                    salSoDDO.setNeedServiceFlag(lineTypes.get(0).getServicePolicy());
                }
            }else{
                //支持传入行类型
                List<SalLinetypePageRespVO> lineTypes = linetypePageRespVOS.stream().filter(salLinetypePageRespVO -> salLinetypePageRespVO.getLineType().equals(salSoDSaveVO.getLineType())).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(lineTypes)) {
                    String linetypelist = JSONUtil.parse(lineTypes).toString();
                    salSoDDO.setLineTypeList(linetypelist);
                }
            }

            //保存价格信息
            List<SalSoPriceSaveVO> prices=createParam.getSalSoPriceSaveVOS();
            if(CollUtil.isNotEmpty(prices)){
                //订单明细对应的价格
                List<SalSoPriceSaveVO> detailPrices=prices.stream().filter(salSoPriceSaveVO -> salSoPriceSaveVO.getSoDId().toString().equals(salSoDDO.getOuterLineno())).collect(Collectors.toList());
                if(CollUtil.isNotEmpty(detailPrices)){
                    detailPrices.stream().forEach(salSoPriceSaveVO -> {
                        salSoPriceSaveVO.setSoDId(salSoDDO.getId());
                        salSoPriceSaveVO.setSoId(masId);
                    });
                    // Prices are saved per line as each line is mapped, before the detail lines
                    // themselves are saved.
                    salSoPriceService.createBatch(detailPrices);
                }
            }
            //保存发票信息
            List<SalSoInvSaveVO> invs=createParam.getSalSoInvSaveVOS();
            if(CollUtil.isNotEmpty(invs)){
                //订单明细对应的发票
                List<SalSoInvSaveVO> detailInvs=invs.stream().filter(salSoInvSaveVO -> salSoInvSaveVO.getSoDId().toString().equals(salSoDDO.getOuterLineno())).collect(Collectors.toList());
                if(CollUtil.isNotEmpty(detailInvs)){
                    detailInvs.stream().forEach(salSoInvSaveVO -> {
                        salSoInvSaveVO.setSoId(masId);
                        salSoInvSaveVO.setSoDId(salSoDDO.getId());
                    });
                    salSoInvService.createBatch(detailInvs);
                }
            }
            return salSoDDO;
        }).collect(Collectors.toList());
        //保存收款信息
        List<SalSoReceiptSaveVO> receipts=createParam.getSalSoReceiptSaveVOS();
        if(CollUtil.isNotEmpty(receipts)){
            // Receipts belong to the header only, so they get soId and no line id.
            receipts.stream().forEach(salSoReceiptSaveVO ->{salSoReceiptSaveVO.setSoId(masId);});
            salSoReceiptService.createBatch(receipts);
        }
        // All detail lines are saved in one batch after every line has been built and validated.
        salSoDRepo.saveAll(salsoddos);
        return salsoddos;
    }

}
