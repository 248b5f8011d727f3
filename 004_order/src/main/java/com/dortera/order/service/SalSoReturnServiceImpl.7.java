package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.save.ToCRSalSoSaveVO;
import com.dortera.order.api.vo.save.ToCSalSoDSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.aop.framework.AopContext;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Slf4j
@Service("salSoReturnService")
@RequiredArgsConstructor
public class SalSoReturnServiceImpl extends BaseServiceImpl implements SalSoReturnService {

    private final SalSoRepo salSoRepo;

    private final SalSoDRepo salSoDRepo;

    /**
     * C端退货单接入
     *
     * @param toCRSalSoSaveVOList
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> toCRSOOrderSave(List<ToCRSalSoSaveVO> toCRSalSoSaveVOList) {
        log.info("C端退货截单接入参数：{}", JSON.toJSONString(toCRSalSoSaveVOList));
        // The first element decides whether this call is a repeat. If that document number already
        // exists, its id is returned and nothing in the list is processed. An empty list makes
        // get(0) throw.
        String docNo = toCRSalSoSaveVOList.get(0).getDocNo();
        SalSoDO checkDo = salSoRepo.findByDocNo(docNo);
        if (Objects.nonNull(checkDo)) {
            return ApiResult.ok(checkDo.getId());
        }
        /**
         * 订单参数校验
         */
        toCRSOAudit(toCRSalSoSaveVOList);
        /**
         * 获取订单
         */
        List<String> relateDocNoList = toCRSalSoSaveVOList.stream().map(ToCRSalSoSaveVO::getRelateDocNo).distinct().collect(Collectors.toList());
        List<SalSoDO> salSoDOS = salSoRepo.findByOuterNoIn(relateDocNoList);
        List<Long> ids = salSoDOS.stream().map(BaseModel::getId).distinct().collect(Collectors.toList());
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasIdIn(ids);
        //保存销售明细的集合
        List<SalSoDDO> salSoDDOS1 = new ArrayList<>();
        //截单异常信息
        StringBuilder errMessage = new StringBuilder();
        StringBuilder interceptOrderFlag = new StringBuilder();
        // 1 is the success result; it becomes 0 only when the cut-off finds a picked line.
        Long interceptStatus = 1L;

        toCRSalSoSaveVOList.stream().forEach(toCRSalSoSaveVO -> {
            /**
             * 只有退货方式为10、20、30
             */
            if (!ObjectUtils.isEmpty(toCRSalSoSaveVO.getReturnType()) && ("10".equals(toCRSalSoSaveVO.getReturnType()) || "20".equals(toCRSalSoSaveVO.getReturnType()) || "30".equals(toCRSalSoSaveVO.getReturnType()))) {
                List<ToCSalSoDSaveVO> salSoDSaveVOList = toCRSalSoSaveVO.getSalSoDSaveVOList();
                if (CollUtil.isEmpty(salSoDSaveVOList)) {
                    throw new BusinessException("该退货订单明细数据为空，请检查" + toCRSalSoSaveVO.getDocNo());
                }
                // The first sales order found for all related numbers is used for every return in
                // the batch. With several returns against different orders, each one is checked
                // and linked to that same first order.
                Optional<SalSoDO> first = salSoDOS.stream().findFirst();
                if (!first.isPresent()) {
                    throw new BusinessException("该退货单关联的销售单数据为空，请检查" + toCRSalSoSaveVO.getDocNo());
                }
                SalSoDO salSoDO1 = first.get();
                if (ObjectUtils.isEmpty(salSoDO1)) {
                    throw new BusinessException("该退货单关联的销售单数据为空，请检查" + toCRSalSoSaveVO.getDocNo());
                }
                /**
                 * 关联销售单已确认时拦截
                 */
                if (!StringUtils.isEmpty(salSoDO1.getDocStatus()) && "CF".equals(salSoDO1.getDocStatus())) {
                    throw new BusinessException("该退货单关联的销售单已确认，只能是取消订单退款" + toCRSalSoSaveVO.getDocNo());
                }
                toCRSalSoSaveVO.setRelateDocId(salSoDO1.getId());
                List<SalSoDDO> salSoDDOList = salSoDDOS.stream().filter(salSoDDO -> salSoDDO.getMasId().equals(toCRSalSoSaveVO.getRelateDocId())).collect(Collectors.toList());
                if ("30".equals(toCRSalSoSaveVO.getReturnType())) {
                    interceptOrderFlag.append("截单");
                    salSoDDOList.stream().forEach(salSoDDO -> {
                                if ("DONE".equals(salSoDDO.getPickingStatus())) {
                                    errMessage.append("对应销售订单明细存在已拣货状态的订单明细数据，不能取消");
                                }
                            }
                    );
                }
                if ("10".equals(toCRSalSoSaveVO.getReturnType()) || "20".equals(toCRSalSoSaveVO.getReturnType())) {
                    /**
                     * 校验退货数量不超过销售明细数量，并累计已退数量
                     */
                    salSoDSaveVOList.stream().forEach(salSoDDO -> salSoDDOList.stream().forEach(salSoDDO1 -> {
                        // Both loops over the return lines match a sales line by the text of its
                        // outer line number against the return line's related line number, so
                        // types that print differently never match. A return line with no match is
                        // skipped here without an error, and it gets no related ids in the loop
                        // below.
                        if (salSoDDO1.getOuterLineno().equals(salSoDDO.getRelateDocLineno().toString())) {
                            // BigDecimal.equals also compares scale, so a stored 0.00 does not
                            // equal ZERO and goes to the branch below. That branch gives the same
                            // result, because it adds onto zero.
                            if (salSoDDO1.getReturnedQty().equals(BigDecimal.ZERO)) {
                                // The comparison is done in double, so very large or very precise
                                // quantities can round before they are compared.
                                if (salSoDDO1.getQty().doubleValue() >= salSoDDO.getQty().doubleValue()) {
                                    salSoDDO1.setReturnedQty(salSoDDO.getQty());
                                    salSoDDOS1.add(salSoDDO1);
                                } else {
                                    throw new BusinessException("该退货单商品明细退货数量大于关 联销售订单明细退货数量，请检查" + salSoDO1.getDocNo());
                                }
                            } else {
                                // Returns add up across calls, so the check covers the amount
                                // already returned plus this one. Example: qty 5 and returned 3
                                // accept a new return of 2, giving 5, but reject a return of 3,
                                // giving 6.
                                if (salSoDDO1.getQty().doubleValue() >= salSoDDO1.getReturnedQty().add(salSoDDO.getQty()).doubleValue()) {
                                    salSoDDO1.setReturnedQty(salSoDDO1.getReturnedQty().add(salSoDDO.getQty()));
                                    salSoDDOS1.add(salSoDDO1);
                                } else {
                                    throw new BusinessException("该退货单商品明细退货数量大于关联销售订单明细退货数量，请检查" + salSoDO1.getDocNo());
                                }
                            }

                        }
                    }));
                }
                toCRSalSoSaveVO.setRelateDocId(salSoDO1.getId());
                toCRSalSoSaveVO.setRelateDocNo(salSoDO1.getDocNo());
                toCRSalSoSaveVO.setRelateDocCls(salSoDO1.getDocCls());
                toCRSalSoSaveVO.setRelateDocType(salSoDO1.getDocType());
                toCRSalSoSaveVO.setRecvContactTel(toCRSalSoSaveVO.getCustContactTel());
                toCRSalSoSaveVO.setRecvContactName(toCRSalSoSaveVO.getCustContactName());

                salSoDSaveVOList.forEach(salSoDDO -> {
                    salSoDDOList.forEach(salSoDDO1 -> {
                        if (!StringUtils.isEmpty(salSoDDO1.getOuterLineno()) && salSoDDO1.getOuterLineno().equals(salSoDDO.getRelateDocLineno().toString())) {
                            salSoDDO.setRelateDocDid(salSoDDO1.getId());
                            salSoDDO.setRelateDocLineno(salSoDDO1.getLineNo());
                            salSoDDO.setRelateDocId(salSoDO1.getId());
                            salSoDDO.setRelateDocNo(salSoDO1.getDocNo());
                        }
                    });
                });
                // The call goes through the current proxy so that the transaction settings of the
                // called method take effect. This only works when the proxy is exposed in the
                // Spring setup; otherwise AopContext throws IllegalStateException.
                Long toCRSOOrderId = ((SalSoReturnServiceImpl) AopContext.currentProxy()).createToCRSOOrder(toCRSalSoSaveVO, null);
                toCRSalSoSaveVO.setId(toCRSOOrderId);
                // Only the first line of the return gets the new order id as its master id.
                ToCSalSoDSaveVO toCSalSoDSaveVO = salSoDSaveVOList.get(0);
                toCSalSoDSaveVO.setMasId(toCRSOOrderId);
                /**
                 * 更新售后状态
                 */
                ((SalSoReturnServiceImpl) AopContext.currentProxy()).judgeAfterStates(salSoDO1, salSoDDOList, toCRSalSoSaveVO);

            } else {
                throw new BusinessException("该订单的退货方式为空或者不匹配，请检查" + toCRSalSoSaveVO.getReturnType());
            }
        });
        // A picked line on any cut-off return only sets status 0 and skips the final save. Orders
        // and status updates already written for earlier returns stay in the transaction, because
        // no exception is thrown.
        if (!ObjectUtils.isEmpty(errMessage)) {
            interceptStatus = 0L;
            return ApiResult.ok(interceptStatus);
        }
        // Once any return in the batch is a cut-off (type 30), the collected lines are not saved
        // at the end, even for type 10 or 20 returns in the same batch.
        if (!ObjectUtils.isEmpty(interceptOrderFlag)) {
            return ApiResult.ok(interceptStatus);
        }

        salSoDRepo.saveAll(salSoDDOS1);
        return ApiResult.ok(interceptStatus);
    }

    /**
     * 售后状态判断
     **/
    @Transactional
    public void judgeAfterStates(SalSoDO salSoDO1, List<SalSoDDO> salSoDDOList, ToCRSalSoSaveVO toCRSalSoSaveVO) {
        log.info("售后状态判断接入参数：{}", JSON.toJSONString(salSoDDOList));

        List<String> none = new ArrayList<>();
        List<String> partRefunding = new ArrayList<>();
        List<String> refunding = new ArrayList<>();
        List<String> partRefunded = new ArrayList<>();
        List<String> refunded = new ArrayList<>();

        // Branches are checked in order and the first match wins. A line that matches none keeps
        // its previous return status.
        salSoDDOList.forEach(salSoDDO -> {
            // A fully cancelled line with nothing still cancelling counts as refunded, whatever
            // the return document status is.
            if (salSoDDO.getCancelQty().compareTo(salSoDDO.getQty()) == 0 && salSoDDO.getCancellingQty().compareTo(BigDecimal.ZERO) == 0) {
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(salSoDDO.getQty()) == 0 && !"DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的退货数量等于数量，并且退货状态不为完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(salSoDDO.getQty()) == 0 && "DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的退货数量等于数量，并且退货状态完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancelQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancellingQty().compareTo(BigDecimal.ZERO) == 0) {
                /**
                 * 该明细的退货数量为0，取消数量为0，取消中数量为0
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancelQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancellingQty().compareTo(BigDecimal.ZERO) != 0 && salSoDDO.getCancellingQty().compareTo(salSoDDO.getQty()) < 0) {
                /***
                 该明细的退货数量为0，取消数量为0，取消中数量不为0，并且小于数量
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancelQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancellingQty().compareTo(BigDecimal.ZERO) != 0 && salSoDDO.getCancellingQty().compareTo(salSoDDO.getQty()) == 0) {
                /**
                 * 该明细的退货数量为0，取消数量为0，取消中数量为数量
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().add(salSoDDO.getCancelQty()).compareTo(salSoDDO.getQty()) == 0 && !"DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的部分退货数量+取消数量=数量，并且退货状态未完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancelQty().compareTo(salSoDDO.getQty()) < 0 && !"DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的取消数量小于数量，并且退货状态未完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().compareTo(BigDecimal.ZERO) == 0 && salSoDDO.getCancelQty().compareTo(salSoDDO.getQty()) < 0 && "DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的取消数量小于数量，并且退货状态完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode());
            } else if (salSoDDO.getReturnedQty().add(salSoDDO.getCancelQty()).compareTo(salSoDDO.getQty()) < 0 && !"DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的退货数量和取消数量之和小于数量，并且退货状态未完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (salSoDDO.getReturnedQty().add(salSoDDO.getCancelQty()).compareTo(salSoDDO.getQty()) < 0 && "DONE".equals(toCRSalSoSaveVO.getDocStatus())) {
                /**
                 * 该明细的退货数量和取消数量之和小于数量，并且退货状态完成
                 */
                salSoDDO.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode());
            }
        });
        // A single-line order takes that line's status directly. An empty line list falls to the
        // else branch and leaves the order status unchanged.
        if (salSoDDOList.size() == 1) {
            salSoDDOList.stream().forEach(salSoDDO -> salSoDO1.setReturnStatus(salSoDDO.getReturnStatus()));
        } else {
            salSoDDOList.stream().forEach(salSoDDO -> {
                if (UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    none.add("无售后");
                } else if (UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    partRefunding.add("部分退款中");
                } else if (UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    refunding.add("退款中");
                } else if (UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    partRefunded.add("部分已退款");
                } else if (UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode().equals(salSoDDO.getReturnStatus())) {
                    refunded.add("已退款");
                }
            });

            // Each rule needs the counted statuses to add up to all lines. A mix that no rule
            // lists leaves the order's status as it was.
            if (refunded.size() > 0 && refunded.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode());
            } else if (none.size() > 0 && none.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_NONE.getValueCode());
            } else if (refunding.size() > 0 && refunding.size() == salSoDDOList.size()) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDING.getValueCode());
            } else if (refunded.size() > 0 && none.size() > 0 && (refunded.size() + none.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDED.getValueCode());
            } else if (refunding.size() > 0 && none.size() > 0 && (refunded.size() > 0) && (refunding.size() + none.size() + refunded.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (refunding.size() > 0 && none.size() > 0 && (refunding.size() + none.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (partRefunding.size() > 0 && refunding.size() > 0 && none.size() > 0 && (partRefunding.size() + refunding.size() + none.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (partRefunding.size() > 0 && none.size() > 0 && partRefunded.size() > 0 && (partRefunding.size() + none.size() + partRefunded.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (partRefunding.size() > 0 && refunded.size() > 0 && (partRefunding.size() + refunded.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (refunding.size() > 0 && refunded.size() > 0 && (refunding.size() + refunded.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            } else if (partRefunding.size() > 0 && none.size() > 0 && (partRefunding.size() + none.size() == salSoDDOList.size())) {
                salSoDO1.setReturnStatus(UdcEnum.SAL_SO_RETURN_STATUS_PART_REFUNDING.getValueCode());
            }
            /**
             * 主单为部分发货时，未退款的明细物流状态均为30则主单改为已发货
             */
            if (salSoDO1.getDocStatus().equals(UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode())) {

                // A line whose return status was never set makes this comparison throw.
                boolean allMatch = salSoDDOList.stream().filter(a -> !a.getReturnStatus().equals(UdcEnum.SAL_SO_RETURN_STATUS_REFUNDED.getValueCode())).allMatch(salSoDDO -> Objects.equals(salSoDDO.getLogisStatus(), UdcEnum.SAL_SO_LOGIS_STATUS_30.getValueCode()));
                if (allMatch) {

                    salSoDO1.setDocStatus(UdcEnum.SAL_SO_STATUS_SHIP.getValueCode());
                }
            }
        }
        salSoRepo.save(salSoDO1);
        salSoDRepo.saveAll(salSoDDOList);
    }

}
