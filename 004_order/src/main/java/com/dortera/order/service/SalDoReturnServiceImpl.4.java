package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;
import com.querydsl.core.Tuple;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {

    private static final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private static final QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    private static final QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;
    @Autowired
    private SalDoRepoProc salDoRepoProc;

    @Autowired
    private SalDoService salDoService;


    /**
     * 签收校验（同一明细可拆成多行签收）
     *
     * @param salDoReturnParamVO 签收入参
     */
    private void checkForLineCopyAndSign(SalDoReturnParamVO salDoReturnParamVO) {
        if (ObjectUtils.isEmpty(salDoReturnParamVO)) {
            throw new BusinessException(ApiCode.FAIL, "签收入参不能为空，请检查！");
        }
        List<SalDoItemReturnParamVO> salDoItemReturnParamVOS = salDoReturnParamVO.getSalDoItemReturnParamVOS();
        if (CollUtil.isEmpty(salDoItemReturnParamVOS)) {
            throw new BusinessException(ApiCode.FAIL, "签收商品明细信息不能为空，请检查！");
        }

        //校验确认数
        Map<Long, List<SalDoItemReturnParamVO>> collect = salDoItemReturnParamVOS.stream().collect(Collectors.groupingBy(SalDoItemReturnParamVO::getId));
        // This runs once per row, so a group of n rows is validated n times. The result is the
        // same each time.
        salDoItemReturnParamVOS.forEach(salDoItemReturnParamVO -> {
            //校验确认数
            List<SalDoItemReturnParamVO> paramVOS = collect.get(salDoItemReturnParamVO.getId());
            // Several lines may share one id (a split line). Their confirmQty values are summed
            // and checked against the qty of the first line in the group, so split rows must share
            // that qty. A null confirmQty here would fail the reduce.
            BigDecimal sum = paramVOS.stream().map(SalDoItemReturnParamVO::getConfirmQty).reduce(BigDecimal.ZERO, BigDecimal::add);
            // Null confirmQty values are normalized before the sign check, but the sum on the line
            // above still adds raw values.
            boolean b = paramVOS.stream().anyMatch(p -> AmountUnify.getNormal(p.getConfirmQty()).compareTo(BigDecimal.ZERO) < 0);
            if (b || sum.compareTo(paramVOS.get(0).getQty()) > 0) {
                throw new BusinessException(ApiCode.FAIL, "签收数量不允许小于0或大于退货数量，请检查！");
            }
        });
        //查询单头信息
        List<Long> ids = Lists.newArrayList();
        ids.add(salDoReturnParamVO.getId());
        // Only this header id is queried, and the header must be in draft (DR) status to be
        // signed. A missing entry in the returned map also counts as not draft.
        ApiResult<Map<Long, String>> statusMapBatch = this.salDoService.getStatusMapBatch(ids);
        if (!statusMapBatch.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, statusMapBatch.getMsg());
        }
        Map<Long, String> statusMap = statusMapBatch.getData();
        if (!UdcEnum.SAL_DO_STATUS_DR.getValueCode().equals(statusMap.get(salDoReturnParamVO.getId()))) {
            throw new BusinessException(ApiCode.FAIL, "请勾选草稿状态的退货收货单才能签收！");
        }

        // The rows carry the delivery line id, line number, doc numbers, and the related sales
        // order line's qty and already-confirmed qty used in the limits below.
        List<Tuple> truples = this.salDoRepoProc.isOverSign(ids);
        StringBuffer msg = new StringBuffer();
        //同一个退货订单行，签收可能会挑出多行进行签收
        Map<Long, BigDecimal> resultMap = salDoItemReturnParamVOS.stream().collect(Collectors.groupingBy(SalDoItemReturnParamVO::getRelateDocDid
                , Collectors.reducing(BigDecimal.ZERO, SalDoItemReturnParamVO::getConfirmQty, BigDecimal::add)));

        // Each submitted line is matched to the first query row with the same delivery-line id; if
        // none is found, a "return order entry not found" message is queued. All messages are
        // collected before throwing, so one failure reports every bad line.
        salDoItemReturnParamVOS.forEach(e->
                truples.stream().filter(v->Objects.equals(e.getId(),v.get(Q_SAL_DO_D_DO.id)))
                        .findFirst().ifPresentOrElse(v->{
                    // The stored confirmed quantity may be null for a line never received, so it
                    // is normalized before adding.
                    BigDecimal confirmedRQty = AmountUnify.getNormal(v.get(Q_SAL_SO_D_DO.confirmQty));
                    BigDecimal confirmRQty = e.getConfirmQty();
                    // resultMap holds every relateDocDid present in the input, so this default is
                    // used only when getRelateDocDid is null.
                    BigDecimal totalQuantity = resultMap.getOrDefault(e.getRelateDocDid(),confirmRQty);
                    BigDecimal sq = v.get(Q_SAL_SO_D_DO.qty);
                    //校验签收数量
                    if(confirmRQty.compareTo(BigDecimal.ZERO) < 0){
                        msg.append("批次收货单编号：").append(v.get(Q_SAL_DO_DO.docNo)).append("行号").
                                append(AmountUnify.getLongValue(v.get(Q_SAL_DO_D_DO.lineNo))).append("申请签收数量不能小于0，请检查！");
                    }
                    // Two limits apply. Already-received quantity plus this line's confirmQty, and
                    // already-received quantity plus the total confirmed for the same
                    // relateDocDid, must each stay within the return quantity. Example: received
                    // 3, return qty 10, two lines on one relateDocDid confirming 4 and 5 give
                    // 3+9=12>10, so it is rejected even though each line alone passes.
                    if(confirmedRQty.add(confirmRQty).compareTo(sq) > 0 || confirmedRQty.add(totalQuantity).compareTo(sq) > 0){
                        //关联两个退货订单同一订单行
                        msg.append("批次收货单编号：").append(v.get(Q_SAL_DO_DO.docNo)).append("行号").
                                append(AmountUnify.getLongValue(v.get(Q_SAL_DO_D_DO.lineNo))).append("对应的退货订单")
                                .append(v.get(Q_SAL_DO_DO.relateDocNo)).append("行号")
                                .append(AmountUnify.getLongValue(v.get(Q_SAL_DO_D_DO.relateDocLineno)))
                                .append("过量收货，请检查！");
                    }
                }, () -> msg.append("批次收货单编号：").append(salDoReturnParamVO.getDocNo()).append("行号").
                        append(AmountUnify.getLongValue(e.getLineNo())).append("对应的退货订单条目查询不到，请检查！")));
        // A non-empty buffer means at least one line failed. All messages are thrown together in
        // one exception.
        if (msg.length() > 0){
            throw new BusinessException(ApiCode.FAIL, msg.toString());
        }
    }

    /**
     * 签收校验
     * @param dto 签收入参
     */
    private void checkForSign(SalDoReturnParamVO dto) {
        if (ObjectUtils.isEmpty(dto)) {
            throw new BusinessException(ApiCode.FAIL, "签收入参不能为空，请检查！");
        }
        // No empty check is done here, so a null list fails on the stream below, unlike the
        // line-copy variant.
        List<SalDoItemReturnParamVO> salDoItemReturnParamVOS = dto.getSalDoItemReturnParamVOS();
        //校验确认数
        boolean b = salDoItemReturnParamVOS.stream().anyMatch(p -> AmountUnify.getNormal(p.getConfirmQty()).compareTo(BigDecimal.ZERO) < 0 ||
                AmountUnify.getNormal(p.getConfirmQty()).compareTo(p.getQty()) > 0);
        if (b) {
            throw new BusinessException(ApiCode.FAIL, "签收数量不允许小于0或大于退货数量，请检查！");
        }
        //查询单头信息
        List<Long> ids = new ArrayList<>();
        ids.add(dto.getId());
        ApiResult<Map<Long, String>> statusMapBatch = this.salDoService.getStatusMapBatch(ids);
        if (!statusMapBatch.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, statusMapBatch.getMsg());
        }
        Map<Long, String> statusMap = statusMapBatch.getData();
        if (!UdcEnum.SAL_DO_STATUS_DR.getValueCode().equals(statusMap.get(dto.getId()))) {
            throw new BusinessException(ApiCode.FAIL, "请勾选草稿状态的退货收货单才能签收！");
        }
        List<Tuple> truples = this.salDoRepoProc.isOverSign(ids);
        StringBuffer msg = new StringBuffer();
        //同一个退货订单行，签收可能会挑出多行进行签收
        Map<Long, BigDecimal> resultMap = salDoItemReturnParamVOS.stream().collect(Collectors.groupingBy(SalDoItemReturnParamVO::getRelateDocDid
                , Collectors.reducing(BigDecimal.ZERO, SalDoItemReturnParamVO::getConfirmQty, BigDecimal::add)));
        salDoItemReturnParamVOS.forEach(e ->
                truples.stream().filter(v -> Objects.equals(e.getId(), v.get(Q_SAL_DO_D_DO.id)))
                        .findFirst().ifPresentOrElse(v -> {
                            //已收货数量
                            BigDecimal confirmedRQty = AmountUnify.getNormal(v.get(Q_SAL_SO_D_DO.confirmQty));
                            //确认数量
                            BigDecimal confirmRQty = e.getConfirmQty();
                            //总数量
                            BigDecimal totalQuantity = resultMap.getOrDefault(e.getRelateDocDid(), confirmRQty);
                            //退货数量
                            BigDecimal sq = v.get(Q_SAL_SO_D_DO.qty);
                            //校验签收数量
                            if (confirmRQty.compareTo(BigDecimal.ZERO) < 0) {
                                msg.append("收货单编号：").append(v.get(Q_SAL_DO_DO.docNo)).append("行号").
                                        append(AmountUnify.getLongValue(v.get(Q_SAL_DO_D_DO.lineNo))).append("申请收货数量不能小于0，请检查。");
                            }
                            // Same two limits as in the line-copy check. The per-relateDocDid
                            // total catches several lines that each fit but together overreceive
                            // one return order line.
                            if (confirmedRQty.add(confirmRQty).compareTo(sq) > 0 || confirmedRQty.add(totalQuantity).compareTo(sq) > 0) {
                                //关联两个退货订单同一订单行
                                msg.append("收货单编号：").append(v.get(Q_SAL_DO_DO.docNo)).append("行号").
                                        append(AmountUnify.getLongValue(v.get(Q_SAL_DO_D_DO.lineNo))).append("对应的退货订单")
                                        .append(v.get(Q_SAL_DO_DO.relateDocNo)).append("行号")
                                        .append(AmountUnify.getLongValue(v.get(Q_SAL_DO_D_DO.relateDocLineno)))
                                        .append("过量收货，请检查。");
                            }
                        }, () -> msg.append("收货单编号：").append(dto.getDocNo()).append("行号").
                                append(AmountUnify.getLongValue(e.getLineNo())).append("对应的退货订单条目查询不到。")));
        if (msg.length() > 0) {
            throw new BusinessException(ApiCode.FAIL, msg.toString());
        }
    }
}
