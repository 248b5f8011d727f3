package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.api.vo.save.ToCRSalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.google.common.collect.Lists;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service("salSoReturnService")
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {





    /**
     * 修改主表中的金额相关数据
     *
     * @param salsoddos
     * @param salSoDO
     * @param creatParam
     */
    private void setToCRSOPro(List<SalSoDDO> salsoddos, SalSoDO salSoDO, ToCRSalSoSaveVO creatParam) {
        //总金额
        BigDecimal amt = salsoddos.stream().map(salSoDSaveVO -> Objects.isNull(salSoDSaveVO.getAmt()) ? new BigDecimal("0") : salSoDSaveVO.getAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setAmt(amt);
        //不含税金额
        BigDecimal netAmt = salsoddos.stream().map(salSoDSaveVO -> salSoDSaveVO.getNetAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setNetAmt(netAmt);
        //税额
        salSoDO.setTaxAmt(amt.subtract(netAmt));
        //数量
        BigDecimal qty = salsoddos.stream().map(salSoDSaveVO -> salSoDSaveVO.getQty()).reduce(BigDecimal.ZERO, BigDecimal::add);
        //优惠券金额
        BigDecimal couponAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getCouponAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setCouponAmt(couponAmt);
        // 一卡通金额
        BigDecimal cardAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getCardAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setCardAmt(cardAmt);
        //赠送积分金额
        BigDecimal giftAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getGiftAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setGiftAmt(giftAmt);
        // 抵扣积分金额
        BigDecimal usePointAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getUsePointAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setUsePointAmt(usePointAmt);
        // 返回积分金额
        BigDecimal getPointAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getGetPointAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setGetPointAmt(getPointAmt);
        // 不含税标准金额
        BigDecimal orignNetAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getOrignNetAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setOrignNetAmt(orignNetAmt);
        // 吊牌金额
        BigDecimal orignAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getOrignAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setOrignAmt(orignAmt);
        // 不含税折扣金额
        BigDecimal discNetAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getDiscNetAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setDiscNetAmt(discNetAmt);
        // 折扣金额
        BigDecimal discAmt = salsoddos.stream().map(salSoDSaveVO -> (salSoDSaveVO.getDiscAmt())).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setDiscAmt(discAmt);

        salSoDO.setQty(qty);
        // Units of measure come from the request header, not from the lines.
        salSoDO.setQtyUom(creatParam.getQtyUom());
        salSoDO.setWeightUom(creatParam.getWeightUom());
        salSoDO.setVolumeUom(creatParam.getVolumeUom());
        //计算其中的每一笔
        List<SalSoDDO> updateDDOS = salsoddos.stream().map(salSoDDO -> {
            // Payable equals the line amount, and a null paid amount becomes zero, so openAmt =
            // apAmt - payedAmt is always defined, e.g. 50.00 - 20.00 = 30.00.
            salSoDDO.setApAmt(Objects.isNull(salSoDDO.getAmt())?new BigDecimal("0"):salSoDDO.getAmt());
            salSoDDO.setPayedAmt(Objects.isNull(salSoDDO.getPayedAmt())?new BigDecimal("0"):salSoDDO.getPayedAmt());
            salSoDDO.setOpenAmt(salSoDDO.getApAmt().subtract(salSoDDO.getPayedAmt()));
            return salSoDDO;
        }).collect(Collectors.toList());
        //应收总金额
        BigDecimal apAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getApAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        //已收总金额
        BigDecimal payedAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getPayedAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        //未收总金额
        BigDecimal openAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getOpenAmt()).reduce(BigDecimal.ZERO, BigDecimal::add);
        // These header totals are summed from the lines after the loop above has defaulted their
        // nulls.
        salSoDO.setApAmt(apAmt);
        salSoDO.setPayedAmt(payedAmt);
        salSoDO.setOpenAmt(openAmt);
        salSoRepo.save(salSoDO);

    }

    private final SalSoRepo salSoRepo;
    private final SalSoDRepo salSoDRepo;
    private final SalSoAllocService salSoAllocService;

    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    private final UdcService udcService;
    private final SalSceneService salSceneService;

    /**
     * Validates each RSO return request and fills in ouId, buId and buId2 from their codes; the
     * first failing check throws and stops the whole batch, and params already processed before it
     * have kept their resolved ids.
     */
    private void toCRSOAudit(List<ToCRSalSoSaveVO> creatParams) {

        creatParams.stream().forEach(creatParam -> {
            //获取公司编码 校验是否为空
            Assert.notNull(creatParam.getOuCode() ,"公司code不能为空");
            // 查询公司id
            OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
            orgOuRpcDtoParam.setOuCodes(Lists.newArrayList(creatParam.getOuCode()));
            List<OrgOuRpcDTO> orgOus = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);
            if (CollUtil.isEmpty(orgOus)) {
                throw new BusinessException("城市编号：" + creatParam.getOuCode() + "未找到对应的城市");
            }
            // Only the first match is used; if the code maps to several companies, the rest are
            // ignored.
            creatParam.setOuId(orgOus.get(0).getId());

            Assert.notNull(creatParam.getBuCode() ,"店铺编号buCode不能为空");
            // 查询组织id
            OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
            // Both shop codes go into one remote lookup, so an empty result only shows that
            // neither code resolved.
            List list = new ArrayList();
            list.add(creatParam.getBuCode());
            if(!StringUtils.isEmpty(creatParam.getBuCode2())) {
                list.add(creatParam.getBuCode2());
            }
            orgBuRpcDtoParam.setBuCodes(list);
            List<OrgBuRpcDTO> orgBus = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam);
            if (CollUtil.isEmpty(orgBus)) {
                throw new BusinessException("buCode：" + creatParam.getBuCode() + "未找到对应的组织");
            }
            // The lookup may return rows for both buCode and buCode2 in any order, so the main
            // unit is picked by matching buCode rather than by position.
            List<OrgBuRpcDTO> bus = orgBus.stream().filter(orgBuRpcDTO ->
                orgBuRpcDTO.getBuCode().equals(creatParam.getBuCode())
            ).collect(Collectors.toList());
            if (CollUtil.isEmpty(bus)) {
                throw new BusinessException("buCode：" + creatParam.getBuCode() + "未找到对应的组织");
            }
            OrgBuRpcDTO bu = bus.get(0);
            creatParam.setBuId(bu.getId());

            // A buCode2 of "0" is sent in the lookup but treated as absent here, so buId2 stays
            // unset; any other non-empty buCode2 must resolve or the request fails.
            if (!StringUtils.isEmpty(creatParam.getBuCode2()) && !"0".equals(creatParam.getBuCode2())) {
                List<OrgBuRpcDTO> bus2 = orgBus.stream().filter(orgBuRpcDTO ->
                        orgBuRpcDTO.getBuCode().equals(creatParam.getBuCode2())
                ).collect(Collectors.toList());
                if (CollUtil.isEmpty(bus2)) {
                    throw new BusinessException("buCode2：" + creatParam.getBuCode2() + "未找到对应的组织");
                }
                OrgBuRpcDTO bu2 = bus2.get(0);

                if (Objects.nonNull(bu2)){
                    creatParam.setBuId2(bu2.getId());
                }
            }

            //中台的订单信息校验
            Assert.notNull(creatParam.getSoSource(),"下单渠道不能为空");
            Assert.notNull(creatParam.getDocCls(),"单据类别不能为空");
            Assert.notNull(creatParam.getDocType(),"单据类型不能为空");
            Assert.notNull(creatParam.getSoScene(),"订单类型不能为空");

            Assert.notNull(creatParam.getSoSource(),"下单渠道不能为空");
            // The assertion above rejects null only; this also rejects an empty string and the
            // placeholder "0" before the UDC lookup.
            if (StringUtils.isEmpty(creatParam.getSoSource()) || "0".equals(creatParam.getSoSource())) {
                throw new BusinessException("下单渠道不能为空或者0");
            }
            Map<String, String> udcMap = udcService.getCodeMap(UdcEnum.SAL_SO_SOURCE_WEB.getModel(), UdcEnum.SAL_SO_SOURCE_WEB.getCode());
            List<String> udclist = udcMap.entrySet().stream().map(en -> en.getKey()).collect(Collectors.toList());
            // The source must match one of the UDC codes (the map keys), not a display value.
            if (!udclist.contains(creatParam.getSoSource())) {
                throw new BusinessException("下单渠道取值不在UDC范围,当前值为：" + creatParam.getSoSource());
            }

            //中台的订单信息校验
            Assert.notNull(creatParam.getCustId(),"会员id不能为空");
            Assert.notNull(creatParam.getHomeCurr(),"本币币种不能为空");
            Assert.notNull(creatParam.getCurrCode(),"币种代码不能为空");
            Assert.notNull(creatParam.getDocNo(),"中台订单流水号不能为空");
            Assert.notNull(creatParam.getCustCode(),"会员编号不能为空");
            Assert.notNull(creatParam.getCustName(),"会员姓名（昵称）不能为空");
            Assert.notNull(creatParam.getTaxInclFlag(),"是否含税不能为空");
            Assert.notNull(creatParam.getConfirmedTime(),"订单确认的时间不能为空");
            if (Objects.isNull(creatParam.getCreateTime())) {
                throw new BusinessException("创建时间不能为空");
            }
            if (Objects.isNull(creatParam.getModifyTime())) {
                throw new BusinessException("最后编辑时间不能为空");
            }

            //下单场景单据类型
            Assert.state(creatParam.getDocCls().equals("RSO"),"订单类别必须为RSO");
            Assert.state(creatParam.getDocType2().equals("C"),"单据类型2必须为C");
            //场景校验
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSceneCls(creatParam.getDocCls());
            salSceneSelectQueryParamVO.setSoType(creatParam.getDocType());
            salSceneSelectQueryParamVO.setSoType2(creatParam.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(creatParam.getSoScene());
            salSceneSelectQueryParamVO.setOuId(creatParam.getOuId());
            salSceneSelectQueryParamVO.setSoSource(creatParam.getSoSource());
            salSceneSelectQueryParamVO.setSceneStatus("ACTIVE");
            ApiResult<List<SalSceneSelectPageRespVO>> result = salSceneService.loadScene(salSceneSelectQueryParamVO);
            // Only code 500 counts as a missing scene; any other code lets the request through
            // without looking at the returned list.
            if(result.getCode() == 500){
                throw new BusinessException("订单场景未配置");
            }

            //明细校验（执行订单明细数据不能为空）
            if(ObjectUtils.isEmpty(creatParam.getSalSoDSaveVOList())){
                throw new BusinessException("商品明细信息集合不能为空");
            }
            //明细校验
            creatParam.getSalSoDSaveVOList().stream().forEach(salSoDSaveVO ->{
                // Schedule type "C" means a fixed delivery date, so a demand date is required for
                // it.
                if (!StringUtils.isEmpty(salSoDSaveVO.getScheduleType()) && "C".equals(salSoDSaveVO.getScheduleType())) {
                    if (Objects.isNull(salSoDSaveVO.getDemandDate())) {
                        throw new BusinessException("排期类型=约定发货日期的，必须有发货日期");
                    }
                }

                Assert.notNull(salSoDSaveVO.getLineType(),"行类型 不能为空");
                Assert.notNull(salSoDSaveVO.getItemCode(),"商品编码不能为空");
                Assert.notNull(salSoDSaveVO.getItemName(),"商品名称不能为空");
                Assert.notNull(salSoDSaveVO.getNeedServiceFlag(),"是否需要服务不能为空");
                Assert.notNull(salSoDSaveVO.getQty(),"数量不能为空");
                Assert.notNull(salSoDSaveVO.getPrice(),"单价不能为空");
                Assert.notNull(salSoDSaveVO.getAmt(),"含税金额不能为空");
            });
        });
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteSalSoDs(List<String> params) {
        // An empty or null id list is an error, but ids that match no rows delete nothing and pass
        // silently.
        if (CollUtil.isNotEmpty(params)) {
            // Each id must be a numeric string; Long.valueOf throws NumberFormatException
            // otherwise, and @Transactional rolls back.
            List<Long> salSoDIds = params.stream().map(Long::valueOf).collect(Collectors.toList());

            // 根据明细ids查明细
            List<SalSoDDO> salSoDDOS = salSoDRepo.findAllById(salSoDIds);

            if (CollUtil.isNotEmpty(salSoDDOS)) {
                // 如果有明细，获取主表id
                Long masId = salSoDDOS.get(0).getMasId();

                // 根据明细ids删除配货
                salSoAllocService.deleteBySoDIds(salSoDIds);

                // 根据明细ids删除明细
                salSoDRepo.deleteAll(salSoDDOS);

                // 查询主表
                SalSoDO salSoDO = salSoRepo.findById(masId).orElseThrow();

                SalSoSaveVO salSoSaveVO = SalSoConvert.INSTANCE.doToSaveVO(salSoDO);

                // The totals are recomputed from the deleted lines, not from the lines that
                // remain.
                this.setPro(salSoDDOS, salSoDO, salSoSaveVO);
            }
        } else {
            throw new BusinessException("需要删除的明细ID为空");
        }
    }
}
