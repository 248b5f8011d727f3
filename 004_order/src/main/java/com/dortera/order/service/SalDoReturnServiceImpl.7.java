package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.api.vo.save.SalDoDReturnSaveVO;
import com.dortera.order.api.vo.save.SalDoReturnSaveVO;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salDoReturnService")
public class SalDoReturnServiceImpl
    extends BaseServiceImpl
    implements SalDoReturnService {

    private static final Logger log = LoggerFactory.getLogger(SalDoReturnServiceImpl.class);

    /**
     * 页面退货单入参确认保存
     *
     * @param salDoReturnParamVOS
     * @return com.dortera.yst.common.base.ApiResult<java.util.List<java.lang.String>>
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<String>> saveSalDO(List<SalDoReturnParamVO> salDoReturnParamVOS) {
        log.info("页面退货单入参【" + JSON.toJSONString(salDoReturnParamVOS) + "】");
        //退货单入参是否为空
        if (CollUtil.isEmpty(salDoReturnParamVOS)) {
            log.error("入参为空，请检查！");
            throw new BusinessException(ApiCode.FAIL, "入参为空，请检查！");
        }
        //主单保存VO
        List<SalDoReturnSaveVO> saveVOS = salDoReturnParamVOS.stream().map(SalSoConvert.INSTANCE::paramVoToSaveVo).collect(Collectors.toList());
        //退货单主单是否为空
        if (CollUtil.isEmpty(saveVOS)) {
            log.error("退货订单主信息参数为空，请检查！");
            throw new BusinessException(ApiCode.FAIL, "退货订单主信息参数为空，请检查！");
        }
        //明细保存VO
        List<SalDoDReturnSaveVO> saveDVOS = Lists.newArrayList();
        // Any order without detail lines, or any over-return, throws, and the transaction rolls
        // back the whole batch, so nothing is saved.
        salDoReturnParamVOS.forEach(salDoReturnParamVO -> {
            List<SalDoItemReturnParamVO> paramVOS = salDoReturnParamVO.getSalDoItemReturnParamVOS();
            if (CollUtil.isEmpty(paramVOS)) {
                log.error("退货订单明细信息参数为空，请检查！");
                throw new BusinessException(ApiCode.FAIL, "退货订单明细信息参数为空，请检查！");
            }
            List<SalDoDReturnSaveVO> ddos = paramVOS.stream().map(SalSoDConvert.INSTANCE::paramVoToSaveVo).collect(Collectors.toList());
            ddos.forEach(ddo -> {
                // Only lines with no id are checked and get a new pushedQty; lines that already
                // have an id keep their pushedQty unchanged and only get confirmQty set below.
                if (Objects.isNull(ddo.getId())) {
                    //退货申请数量
                    BigDecimal qty = AmountUnify.getNormal(ddo.getQty());
                    //签收确认数量校验
                    BigDecimal confirmQty = AmountUnify.getNormal(ddo.getTempQty());
                    // The confirmed quantity may not exceed the requested return quantity, so
                    // demandQty below is never negative. Null quantities count as AmountUnify's
                    // normal value before comparing.
                    if (confirmQty.compareTo(qty) > 0) {
                        log.info("签收confirmQty【{}】，-----qty【{}】", confirmQty, qty);
                        throw new BusinessException(ApiCode.FAIL, "签收退货订单号【" + salDoReturnParamVO.getRelateDocNo() + "】的条目行号【" + ddo.getRelateDocLineno() + "】过量退货，请检查！");
                    }
                    // What is left to push is the requested amount minus what was confirmed, e.g.
                    // qty 10, confirmQty 4 gives demandQty 6.
                    BigDecimal demandQty = qty.subtract(confirmQty);
                    BigDecimal pushedQty = AmountUnify.getNormal(ddo.getPushedQty()).add(demandQty);
                    //下推数量校验
                    if (pushedQty.compareTo(qty) > 0) {
                        log.info("下推pushedQty【{}】，-----qty【{}】", pushedQty, qty);
                        throw new BusinessException(ApiCode.FAIL, "下推退货订单号【" + salDoReturnParamVO.getRelateDocNo() + "】的条目行号【" + ddo.getRelateDocLineno() + "】过量退货，请检查！");
                    }
                    ddo.setPushedQty(pushedQty);
                }
                // The raw tempQty is copied here without AmountUnify normalisation, and for every
                // line, new or existing.
                ddo.setConfirmQty(ddo.getTempQty());
            });
            saveDVOS.addAll(ddos);
        });
        // Headers and all details from every order are passed together in one call.
        return saveSalDOAndSalDOD(saveVOS, saveDVOS, null, null, "2");
    }

}
