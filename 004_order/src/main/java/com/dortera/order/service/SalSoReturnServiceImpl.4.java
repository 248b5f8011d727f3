package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.ObjectUtils;

@Service("salSoReturnService")
@RequiredArgsConstructor
@Slf4j
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {

    private final SalSoRepo salSoRepo;
    private final SalDoRepo salDoRepo;
    private final SalSoDRepo salSoDRepo;
    private final SalDoDRepo salDoDRepo;
	private final RmiSysNextNumberService sysNextNumberService;

    @Autowired
	private RmiOrgOuRpcService orgOuRpcService;


	/**
     * 新增即场退货
     *
     * @param createParam
     * @return
     */
    @Override
    public SalSoRespVO createOne(SalSoSaveVO createParam) {
        SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(createParam);
    	String docNo = "";

    	log.info("即场退货新增和编辑入参：{}", createParam);
		// A null id means create: a new number is drawn per return type and only RW, RJ, RSE and
		// RSH are accepted. Otherwise it is an edit, and number, class, type and approval fields
		// are kept from the stored record, not from the caller.
		if (Objects.isNull(createParam.getId())) { //id为空 代表保存
			log.info("即场退货新增和编辑,保存时只允许退单类型为RW,RJ,RSE的校验 : {}", createParam.getDocType());
			if("RW".equals(createParam.getDocType())) {
				docNo = sysNextNumberService.generateCode("RW", null);
			}else if("RJ".equals(createParam.getDocType())) {
				docNo = sysNextNumberService.generateCode("RJ", null);
			}else if("RSE".equals(createParam.getDocType())) {
				docNo = sysNextNumberService.generateCode("RSE", null);
			}else if("RSH".equals(createParam.getDocType())) {
				docNo = sysNextNumberService.generateCode("RSH", null);
			}else {
				throw new BusinessException("请检查相应订单状态是否为RW、RJ、RSE或者RSH");
			}
			salSoDO.setDocNo(docNo);
			salSoDO.setDocCls(UdcEnum.COM_DOC_CLS_RSO.getValueCode());
			salSoDO.setDocType(createParam.getDocType());
			salSoDO.setAgentEmpId(createParam.getAgentEmpId());
			salSoDO.setAutoCheckFlag(false);
		}else{  //id不为空 代表修改
			SalSoRespVO respVO =findById(createParam.getId());
			salSoDO.setDocNo(respVO.getDocNo());
			salSoDO.setDocCls(respVO.getDocCls());
			salSoDO.setDocType(respVO.getDocType());
			salSoDO.setApprStatus(respVO.getApprStatus());
			salSoDO.setApprInstId(respVO.getApprInstId());
		}
        // The sec* owner fields mirror the agent, BU and OU on every save, so they change when
        // those are edited.
        salSoDO.setDocType2("B");
        salSoDO.setSecUserId(salSoDO.getAgentEmpId());
        salSoDO.setSecBuId(salSoDO.getBuId());
        salSoDO.setSecOuId(salSoDO.getOuId());
        if(!ObjectUtils.isEmpty(createParam.getRelateDocNo())) {
            // Currency follows the related sales order found by document number, replacing
            // whatever the converter copied.
            SalSoDO salSoDO1 = salSoRepo.findByDocNo(createParam.getRelateDocNo());
            salSoDO.setCurrCode(salSoDO1.getCurrCode());
        }
        // 将 SalSoDSaveVO 集合赋值给变量
        List<SalSoDSaveVO> salSoDSaveVOList = createParam.getSalSoDSaveVOList();
        List<String> fileCodes = createParam.getFileCodes();
        if (CollUtil.isNotEmpty(fileCodes)){
            // File codes are stored as one JSON array string. An empty list leaves the field
            // untouched.
            String fileCode = JSONUtil.parse(fileCodes).toString();
            salSoDO.setFileCode(fileCode);
        }
        if(!ObjectUtils.isEmpty(salSoDO.getOuId())){
            List<Long> ouIds  = new ArrayList<>();
            ouIds.add(salSoDO.getOuId());
            //查询OU信息
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            orgOuRpcDtoParam.setOuIds(ouIds);
            List<OrgOuRpcDTO> ouDtoByParam = orgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            // OU code and name are filled only when the returned record's id matches. Otherwise
            // they stay as the converter left them.
            ouDtoByParam.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoDO.getOuId())).findAny()
                    .ifPresent(orgOuRpcDTO -> {
                        salSoDO.setOuCode(orgOuRpcDTO.getOuCode());
                        salSoDO.setOuName(orgOuRpcDTO.getOuName());
                    });

        }
        if(Objects.nonNull(salSoDO.getBuId())){

            List<Long> buids = new ArrayList<>();
            buids.add(salSoDO.getBuId());
            OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
            orgBuRpcDtoParam.setBuIds(buids);
            List<OrgBuRpcDTO> bus = orgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam);
            // Same matching rule for the BU code and name.
            bus.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(salSoDO.getBuId())).findAny()
                    .ifPresent(orgBuRpcDTO -> {
                        salSoDO.setBuCode(orgBuRpcDTO.getBuCode());
                        salSoDO.setBuName(orgBuRpcDTO.getBuName());
                    });

        }
        // The auto-check flag is cleared on edits as well as on creation.
        salSoDO.setAutoCheckFlag(false);
        salSoDO.setDeleteFlag(0);
        // The first related-document fields come from the delivery's own related document. The
        // second set describes the delivery itself.
        if(!ObjectUtils.isEmpty(createParam.getRelateDoc2No())){
            SalDoDO salDoDO = salDoRepo.findByDocNo(createParam.getRelateDoc2No());
            salSoDO.setRelateDocId(salDoDO.getRelateDocId());
            salSoDO.setRelateDocNo(salDoDO.getRelateDocNo());
            salSoDO.setRelateDocType(salDoDO.getRelateDocType());
            salSoDO.setRelateDocCls(salDoDO.getRelateDocCls());
            salSoDO.setRelateDoc2Id(salDoDO.getId());
            salSoDO.setRelateDoc2No(salDoDO.getDocNo());
            salSoDO.setRelateDoc2Type(salDoDO.getDocType());
            salSoDO.setRelateDoc2Cls(salDoDO.getDocCls());
        }
        // The second related number always ends up as the caller's value, including when it is
        // empty and the delivery lookup above was skipped.
        salSoDO.setRelateDoc2No(createParam.getRelateDoc2No());
        salSoDO.setReturnType(createParam.getReturnType());
        // The header is saved first so its id can be stored as masId on the lines. Totals are
        // written afterwards by setPro.
        SalSoDO salSoDO1 = salSoRepo.save(salSoDO);
        // 明细处理
        if(CollUtil.isNotEmpty(salSoDSaveVOList)){
            List<SalSoDDO> salddos = saveSalsoddo(salSoDSaveVOList, salSoDO1.getId(), salSoDO1);
            // 主单金额取明细汇总
            setPro(salddos, salSoDO, createParam);
        }
        return SalSoConvert.INSTANCE.doToRespVO(salSoDO1);
    }

    private List<SalSoDDO> saveSalsoddo(List<SalSoDSaveVO> salSoDSaveVOList, Long masId, SalSoDO salSoDO){
    	//即场退货行校验
        List<Long> relatedoc2Dids = salSoDSaveVOList.stream().map(SalSoDSaveVO::getRelateDoc2Did).collect(Collectors.toList());
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByIdIn(relatedoc2Dids);
        List<Long> relatedocDids = salDoDDOList.stream().map(SalDoDDO::getRelateDocDid).collect(Collectors.toList());
        // Sales-order lines behind the referenced delivery lines are loaded once, so each return
        // line can be matched in memory below.
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByIdIn(relatedocDids);

        final AtomicInteger index = new AtomicInteger(1);
        List<SalSoDDO> salsoddos = salSoDSaveVOList.stream().map(salSoDSaveVO -> {
            // 将`SalSoDSaveVO`对象转换为`SalSoDDO`对象的代码
            SalSoDDO salSoDDO = SalSoDConvert.INSTANCE.creatParamToDo(salSoDSaveVO);
            // 将 SalLinetypeRespVO 对象转换为 String类型
            List<SalLinetypeRespVO> lineTypes = salSoDSaveVO.getSalLinetypeRespVOS();
            if (CollUtil.isNotEmpty(lineTypes)){
                // Line types are stored as a JSON array string on the line.
                String linetypelist = JSONUtil.parse(lineTypes).toString();
                salSoDDO.setLineTypeList(linetypelist);
            }
            salSoDDO.setDeleteFlag(0);
            salSoDDO.setOuId(salSoDO.getOuId());
            salSoDDO.setOuCode(salSoDO.getOuCode());
            salSoDDO.setOuName(salSoDO.getOuName());
            salSoDDO.setBuId(salSoDO.getBuId());
            salSoDDO.setBuName(salSoDO.getBuName());
            // Line numbers run from 1 in the order the caller sent the lines.
            salSoDDO.setLineNo(BigDecimal.valueOf(index.getAndIncrement()));
            salSoDDO.setMasId(masId);
            //服务策略
            if("1".equals(salSoDSaveVO.getServicePolicy())){
                salSoDDO.setNeedServiceFlag("1");
            }else if("0".equals(salSoDSaveVO.getServicePolicy())) {
                salSoDDO.setNeedServiceFlag("0");
            }
            // 取出货单明细关联的销售单明细ID
            if(!ObjectUtils.isEmpty(salSoDSaveVO.getRelateDoc2Did())) {
                // The sales-order line id comes from the delivery line. If no delivery line is
                // found, the converted value is kept.
                Optional<SalDoDDO> salDoDDO =   salDoDRepo.findById(salSoDSaveVO.getRelateDoc2Did());
                if(salDoDDO.isPresent()) {
                    salSoDDO.setRelateDocDid(salDoDDO.get().getRelateDocDid());
                }
            }
            salSoDDOList.forEach(salSoDDO1 -> {
                if(salSoDDO1.getId().equals(salSoDDO.getRelateDocDid())) {
                    salSoDDO.setLineStatus(salSoDDO1.getLineStatus());
                }
            });
            //根据校验的数据赋值
            //3.折扣率 = （基准价 - 价格）/ 基准价
            //1.金额 = 价格 * 数量
            //2.未税金额 = 金额 / （1 + 税率）
            BigDecimal basePrice = salSoDSaveVO.getBasePrice();
            String pricePolicy = salSoDSaveVO.getPricePolicy();// 价格策略
            salSoDSaveVO.getPriceModifyPolicy();// 改价策略
            String amtPolicy = salSoDSaveVO.getAmtPolicy();// 金额策略
            BigDecimal price = salSoDSaveVO.getPrice();
            // Price policy "0" forces the price to zero, so under amount policy "0" the line
            // amount, untaxed amount and tax all come out as zero.
            if("0".equals(pricePolicy)) {
                price =BigDecimal.ZERO;
            }
            salSoDSaveVO.getSingleGrossWeight();
            BigDecimal taxRate = salSoDSaveVO.getTaxRate();
            BigDecimal qty = salSoDSaveVO.getQty();
            //再校验
            Assert.notNull(taxRate, "税率不能为空");
            Assert.notNull(qty, "数量不能为空");
            if (Objects.isNull(salSoDSaveVO.getItemId())) {
                throw new BusinessException("商品id为空");
            }
            if (Objects.isNull(price)) {
                throw new BusinessException("价格为空");
            }
            BigDecimal amt;
            // Amount policy "1", and any value other than "0", keeps the amount supplied by the
            // caller. Only "0" derives it, e.g. 2.50 * 3 = 7.50.
            if ("1".equals(amtPolicy)) {
                amt = salSoDSaveVO.getAmt();
            }else if ("0".equals(amtPolicy)) {
                //金额 = 价格 * 数量
                amt =  price.multiply(qty).setScale(2, RoundingMode.HALF_UP);
            }else {
                amt = salSoDSaveVO.getAmt();
            }

            // 未税金额
            BigDecimal netAmt = amt.divide(taxRate.add(BigDecimal.ONE), 2, RoundingMode.HALF_UP);
            // The unit price keeps 4 decimals while amounts keep 2. Price 11.30 at rate 0.13 gives
            // netPrice 10.0000.
            BigDecimal netPrice = price.divide(taxRate.add(BigDecimal.ONE), 4, RoundingMode.HALF_UP);
            salSoDDO.setNetPrice(netPrice);//改价后的未税单价
            salSoDDO.setAmt(amt);//金额
            salSoDDO.setNetAmt(netAmt);//未税金额
            salSoDDO.setTaxAmt(amt.subtract(netAmt));//税额 = 金额-未税金额
            //折扣和金额随变化一起变化
            if (Objects.nonNull(basePrice)) {
                BigDecimal discRatio = BigDecimal.ZERO;
                if (basePrice.compareTo(BigDecimal.ZERO) != 0) {
                    //原折扣率
                    discRatio = basePrice.subtract(price).divide(basePrice, 4, RoundingMode.HALF_UP);
                }
                //折扣金额 = （基准价-改价后的含税单价）* 数量
                BigDecimal discAmt = basePrice.subtract(price).multiply(
                        qty).setScale(2, RoundingMode.HALF_UP);
                salSoDDO.setDiscRatio(discRatio);//折扣率
                salSoDDO.setDiscAmt(discAmt);//折扣金额
            }

            //应收金额 = 订单金额
            salSoDDO.setApAmt(salSoDDO.getAmt()==null ?
                    new BigDecimal("0") : salSoDDO.getAmt());
            salSoDDO.setPayedAmt(salSoDDO.getPayedAmt()==null ?
                    new BigDecimal("0") : salSoDDO.getPayedAmt());
            //未收金额 = 应收金额 - 已收金额
            salSoDDO.setOpenAmt(salSoDDO.getApAmt().subtract(salSoDDO.getPayedAmt()));

            //支付中金额
            salSoDDO.setPayingAmt(BigDecimal.ZERO);
            //退款金额
            salSoDDO.setRefundAmt(BigDecimal.ZERO);
            //确认金额
            salSoDDO.setConfirmAmt(BigDecimal.ZERO);
            //行状态 = N未完成
            salSoDDO.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            return salSoDDO;
        }).collect(Collectors.toList());
        log.info("即场/客仓退货明细保存参数{}", JSON.toJSONString(salsoddos));
        salSoDRepo.saveAll(salsoddos);

        return salsoddos;
    }

    /**
     * Rolls line totals up to the header and saves it again. A null line amount counts as zero in
     * the amount total.
     */
    private void setPro(List<SalSoDDO> salsoddos, SalSoDO salSoDO, SalSoSaveVO creatParam) {

        //订单金额 = 订单行明细Σ金额（包含税）
        BigDecimal amt = salsoddos.stream().map(salSoDSaveVO ->
                salSoDSaveVO.getAmt()==null ? new BigDecimal("0") : salSoDSaveVO.getAmt()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setAmt(amt);
        //未税金额 = 订单行明细Σ未税金额（不含税）
        BigDecimal netAmt = salsoddos.stream().map(salSoDSaveVO ->
                salSoDSaveVO.getNetAmt()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setNetAmt(netAmt);
        //税额
        salSoDO.setTaxAmt(amt.subtract(netAmt));
        //总数量 = 订单行数量汇总
        BigDecimal qty = salsoddos.stream().map(salSoDSaveVO ->
                salSoDSaveVO.getQty()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setQty(qty);
        //qtyUom,weightUom,volumeUom根据前端传值赋值
        salSoDO.setQtyUom(creatParam.getQtyUom());
        salSoDO.setWeightUom(creatParam.getWeightUom());
        salSoDO.setVolumeUom(creatParam.getVolumeUom());
        // Receivable, paid and open amounts are recomputed per line before summing, so the header
        // satisfies open = receivable - paid.
        List<SalSoDDO> updateDDOS = salsoddos.stream().map(salSoDDO -> {
            salSoDDO.setApAmt(salSoDDO.getAmt()==null ? new BigDecimal("0") : salSoDDO.getAmt());
            salSoDDO.setPayedAmt(salSoDDO.getPayedAmt()==null ? new BigDecimal("0") : salSoDDO.getPayedAmt());
            salSoDDO.setOpenAmt(salSoDDO.getApAmt().subtract(salSoDDO.getPayedAmt()));
            return salSoDDO;
        }).collect(Collectors.toList());

        BigDecimal apAmt = updateDDOS.stream().map(salSoDDO -> {
            return salSoDDO.getApAmt();
        }).reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal payedAmt = updateDDOS.stream().map(salSoDDO -> {
            return salSoDDO.getPayedAmt();
        }).reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal openAmt = updateDDOS.stream().map(salSoDDO -> {
            return salSoDDO.getOpenAmt();
        }).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setApAmt(apAmt);
        salSoDO.setPayedAmt(payedAmt);
        salSoDO.setOpenAmt(openAmt);
        salSoRepo.save(salSoDO);
    }

}
