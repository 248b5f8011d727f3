package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortera.order.api.service.ToCSalSoService;
import com.dortera.order.api.vo.param.ToCLineReceiveStatusUpdateParamVO;
import com.dortera.order.api.vo.param.ToCPurStatusUpdateParamVO;
import com.dortera.order.api.vo.save.TWItemInfoVO;
import com.dortera.order.api.vo.save.ToCSalSoSaveVO;
import com.dortera.order.config.JiDangConfigProperties;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.core.util.ToCOrderCallUtil;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 2C销售订单服务: saving C-end orders, their status call-backs to the C-end platform (JiDang) and
 * their error-message retries.
 */
@Service
@Slf4j
@RequiredArgsConstructor
public class ToCSalSoServiceImpl implements ToCSalSoService {

    private final SalSoRepo salSoRepo;

    private final SalSoDRepo salSoDRepo;

    private final JiDangConfigProperties jiDangConfigProperties;

    /**
     * Holds the C-order save and its transactional message. Field-injected: it reaches back here
     * through ToBSalSoServiceImpl and SalDoServiceImpl, so the cycle is closed after construction.
     */
    @Autowired
    private TestServiceRocketMq testServiceRocketMq;

    /**
     * C端订单接入: saves each order (an order already saved under its docNo keeps its id), then
     * sends the orders on the C-order transactional message.
     *
     * @return the id of the first order
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> CSave(List<ToCSalSoSaveVO> creatParams) {
        if (CollUtil.isEmpty(creatParams)) {
            throw new BusinessException("C端订单参数为空");
        }
        // Orders are saved one at a time in input order, so ids lines up with creatParams. An
        // exception from any save or from the message send below leaves this method, and
        // rollbackFor = Exception.class rolls its transaction back.
        List<Long> ids = creatParams.stream().map(testServiceRocketMq::checkRepeatAndSave).collect(Collectors.toList());
        testServiceRocketMq.CSave(creatParams);
        // The empty check above guarantees at least one id here.
        return ApiResult.ok(ids.get(0));
    }

    @Override
    public String jiDangYunStatusUpdate(ToCPurStatusUpdateParamVO paramVO) {
        // The method string selects the platform operation. callJiDang throws BusinessException on
        // a negative or missing code.
        return callJiDang("order.new.tml.line.pur.status.update", paramVO);
    }

    @Override
    public String jiDangYunLineReceiveStatusUpdate(ToCLineReceiveStatusUpdateParamVO paramVO) {
        return callJiDang("order.new.tml.line.receive.status.update", paramVO);
    }

    /**
     * Sets the header's amt, netAmt and taxAmt to the sums over its lines not deleted.
     * taxRate2List is only logged (no caller passes one yet).
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateSoAmt(Long salSoId, List<TWItemInfoVO> taxRate2List) {
        log.info("按商品税率重算订单金额,订单id:{},税率:{}", salSoId, JSON.toJSONString(taxRate2List));
        SalSoDO salSoDO = salSoRepo.findById(salSoId).orElseThrow(() -> new BusinessException("订单id不存在" + salSoId));
        // Only a deleteFlag equal to 1 excludes a line. A null flag counts as not deleted.
        List<SalSoDDO> lines = salSoDRepo.findByMasId(salSoId).stream()
                .filter(d -> !Objects.equals(d.getDeleteFlag(), 1)).collect(Collectors.toList());
        // With no remaining lines, each total is BigDecimal.ZERO, so a header whose lines are all
        // deleted gets zero amounts.
        salSoDO.setAmt(sum(lines, SalSoDDO::getAmt));
        salSoDO.setNetAmt(sum(lines, SalSoDDO::getNetAmt));
        salSoDO.setTaxAmt(sum(lines, SalSoDDO::getTaxAmt));
        salSoRepo.save(salSoDO);
    }

    @Override
    public List<Long> findByErrorMsg(String errorMsg) {
        return salSoRepo.findByErrorMsg(errorMsg);
    }

    /**
     * Clears the error message of the orders that have since shipped or been signed (SHIP, SIGN).
     */
    @Override
    public void cleanErrorMsg() {
        salSoRepo.cleanErrorMsg();
    }

    /**
     * One signed request to the C-end platform, as the other JiDang calls of this service send it:
     * the JSON body Base64-encoded as "params", signed with the app secret. A negative code in the
     * answer throws; otherwise its message is returned.
     */
    private String callJiDang(String method, Object body) {
        String params = JSON.toJSONString(body);
        String base64Params = Base64.getEncoder().encodeToString(params.getBytes(StandardCharsets.UTF_8));
        // Fourteen digits in server local time, to the second.
        String timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        // TreeMap keeps the four signed keys sorted (app_key, method, params, timestamp), so the
        // signature input does not depend on insertion order. sign is added only to the copy, so
        // it is never part of its own input.
        TreeMap<String, String> signed = new TreeMap<>();
        signed.put("method", method);
        signed.put("app_key", jiDangConfigProperties.getAppKey());
        signed.put("params", base64Params);
        signed.put("timestamp", timestamp);
        Map<String, Object> request = new HashMap<>(signed);
        request.put("sign", ToCOrderCallUtil.md5Signature(signed, jiDangConfigProperties.getAppSecret()));
        log.info("调用激荡云接口：addr:{},method:{},params:{}", jiDangConfigProperties.getReqAddr(), method, params);
        JSONObject response = JSONObject.parseObject(HttpUtil.post(jiDangConfigProperties.getReqAddr(), request));
        log.info("调用激荡云返回结果：{}", response);
        String code = response == null ? null : response.getString("code");
        // matches needs the whole code to fit: "-1" or "-" throws, while "0" and "1-2" pass. A
        // null response or a missing code also throws, so response is non-null past this check.
        if (code == null || code.matches("-[0-9]*$")) {
            throw new BusinessException("数据同步失败:" + (response == null ? null : response.getString("message")));
        }
        return response.getString("message");
    }

    /**
     * An empty list gives BigDecimal.ZERO. Each value goes through AmountUnify.getNormal before it
     * is added.
     */
    private static BigDecimal sum(List<SalSoDDO> lines, Function<SalSoDDO, BigDecimal> amount) {
        return lines.stream().map(amount).map(AmountUnify::getNormal).reduce(BigDecimal.ZERO, BigDecimal::add);
    }
}
