package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.vo.save.SalDoDReturnSaveVO;
import com.dortera.order.api.vo.save.SalDoReturnSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {

    private static final Logger log = LoggerFactory.getLogger(SalDoReturnServiceImpl.class);

    @Autowired
    private SalSoDRepo salSoDRepo;

    @Autowired
    private SalSoRepo salSoRepo;

    @Autowired
    private SalDoRepo salDoRepo;

    @Autowired
    private SalDoDRepo salDoDRepo;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<String>> saveReturnInfo(List<Long> returnDIds, BigDecimal qty, String docNo, String flag) {
        SalSoDO soDO = null;
        List<SalSoDDO> soDDOS;
        if(CollUtil.isNotEmpty(returnDIds)){
            log.info("退货订单明细id【"+returnDIds+"】，退货标识【"+flag+"】");
            //定义需排除的确认状态：15、30
            List<String> confirmStatus = Lists.newArrayList();
            confirmStatus.add(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
            confirmStatus.add(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            //查询关联退货订单明细、确认状态不在排除范围内且未删除的发货明细
            List<SalDoDDO> ddoList = salDoDRepo.findByRelateDocDidInAndConfirmStatusNotInAndDeleteFlagNot(returnDIds, confirmStatus, 1);
            if(CollUtil.isNotEmpty(ddoList)){
                // Details without a master id are dropped, so the returned document numbers cover
                // only delivery orders that could be found.
                List<Long> masIds = ddoList.stream().filter(ddo -> Objects.nonNull(ddo.getMasId())).map(SalDoDDO::getMasId).collect(Collectors.toList());
                List<SalDoDO> dos = salDoRepo.findByIdIn(masIds);
                // Existing delivery details take priority: they are passed to autoSign and the
                // method returns their delivery order numbers early, so no new delivery order is
                // created.
                autoSign(flag.split(","), flag, dos, ddoList);
                List<String> docNos = dos.stream().map(SalDoDO::getDocNo).collect(Collectors.toList());
                return ApiResult.ok(docNos);
            }else{
                //未查询到关联的发货明细，则按退货订单明细正常处理
                soDDOS = salSoDRepo.findByIdIn(returnDIds);
            }
        }else{
            log.info("营业厅退货编号【"+docNo+"】，营业厅退货标识【"+flag+"】");
            soDO = salSoRepo.findByDocNo(docNo);
            if(Objects.isNull(soDO)){
                log.info("请勾选至少一条可收货的退货订单明细！营业厅退货编号【{}】",docNo);
                throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单明细！");
            }
            soDDOS = salSoDRepo.findByMasId(soDO.getId());
        }

        // Both branches end here, and an empty line list is rejected whether it came from the ids
        // or from the document number.
        if(CollUtil.isEmpty(soDDOS)){
            log.info("请勾选至少一条可收货的退货订单明细！营业厅退货编号【"+docNo+"】，退货订单明细id【"+returnDIds+"】");
            throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单明细！营业厅退货编号【"+docNo+"】，退货订单明细id【"+returnDIds+"】");
        }

        //判断id的唯一性
        List<Long> masIds = soDDOS.stream().map(SalSoDDO::getMasId).distinct().collect(Collectors.toList());
        if(masIds.size() > 1){
            log.error("传入的订单ID不唯一，不允许跨多个退货订单收货！营业厅退货编号【"+docNo+"】，退货订单明细id【"+returnDIds+"】");
            throw new BusinessException(ApiCode.FAIL, "传入的订单ID不唯一，不允许跨多个退货订单收货！营业厅退货编号【"+docNo+"】，退货订单明细id【"+returnDIds+"】");
        }

        if(CollUtil.isNotEmpty(returnDIds)){
            List<SalSoDO> soDOS = salSoRepo.findByIdIn(masIds);
            if(CollUtil.isEmpty(soDOS)){
                log.info("请勾选至少一条可收货的退货订单！退货订单明细id【"+returnDIds+"】");
                throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单！退货订单明细id【"+returnDIds+"】");
            }
            // Only one master id can remain after the uniqueness check, so the first result is the
            // only candidate.
            soDO = soDOS.get(0);
            if(Objects.isNull(soDO)){
                log.info("请勾选至少一条可收货的退货订单明细！退货订单明细id【"+returnDIds+"】");
                throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单明细！退货订单明细id【"+returnDIds+"】");
            }
        }

        //明细校验及退货数量，流转信息保存
        List<SalDoDReturnSaveVO> dSaveVOS = Lists.newArrayList();
        if(Objects.nonNull(soDO)){
            String soDocNo = soDO.getDocNo();
            soDDOS.forEach(sod -> {
                //若传入的记录状态不是正常状态,不允许收货
                if(!UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode().equals(sod.getLineStatus())){
                    log.error("传入的商品编号：【"+sod.getItemCode()+"】，退货订单条目的状态不是【正常】状态，不允许收货！");
                    throw new BusinessException(ApiCode.FAIL, "传入的商品编号：【"+sod.getItemCode()+"】，退货订单条目的状态不是【正常】状态，不允许收货！");
                }
                //商品退货明细数量校验： 当前退货数量不能比累计已退货数量小，即当前退货数不能小于接收退货数；
                BigDecimal sodQty = AmountUnify.getNormal(sod.getQty());
                BigDecimal confirmQty = AmountUnify.getNormal(sod.getConfirmQty());
                //校验待勾选退货记录
                if(confirmQty.compareTo(sodQty) > 0){
                    log.info("confirmQty【{}】，-----qty【{}】",confirmQty,sodQty);
                    throw new BusinessException(ApiCode.FAIL, "退货订单号【"+soDocNo+"】的条目行号【"+sod.getLineNo()+"】过量退货，请检查！");
                }
                //校验退货发货处理记录
                BigDecimal demandQty = sodQty.subtract(confirmQty);
                //已退货数量+本次需退数量
                BigDecimal pushedQty = AmountUnify.getNormal(sod.getPushedQty()).add(demandQty);
                if(pushedQty.compareTo(sodQty) > 0){
                    log.info("pushedQty【{}】，-----qty【{}】",pushedQty,sodQty);
                    throw new BusinessException(ApiCode.FAIL, "退货订单号【"+soDocNo+"】的条目行号【"+sod.getLineNo()+"】过量退货，请检查！");
                }
                // This updates the loaded line entity inside the transaction. Any later exception
                // rolls it back, because rollbackFor covers all exceptions.
                sod.setPushedQty(pushedQty);

                //本次接收退货数加已接收数超过退货数量，则不允许收货
                if(Objects.nonNull(qty) && qty.add(confirmQty).compareTo(sodQty) > 0){
                    log.error("传入的商品编号：【"+sod.getItemCode()+"】，退货订单条目存在过量退货，不允许收货！");
                    throw new BusinessException(ApiCode.FAIL, "传入的商品编号：【"+sod.getItemCode()+"】，退货订单条目存在过量退货，不允许收货！");
                }
                //赋值退货信息
                SalDoDReturnSaveVO dSaveVO = SalSoDConvert.INSTANCE.doToSaveVo(sod);
                dSaveVOS.add(dSaveVO);
            });
        }

        //仅销售退货单(RSO)允许收货，转换后保存发货单及明细
        if(Objects.nonNull(soDO) && UdcEnum.SAL_SCENE_CLS_RSO.getValueCode().equals(soDO.getDocCls())){
            //主表转化为发货表
            List<SalDoReturnSaveVO> saveVOS = Lists.newArrayList();
            SalDoReturnSaveVO saveVO = SalSoConvert.INSTANCE.doToSaveVo(soDO);
            //获取厂商供货
            List<Long> suppIds = soDDOS.stream().filter(dvo -> Objects.nonNull(dvo.getSuppId())&& !Objects.equals(dvo.getSuppId(), 0L)).map(SalSoDDO::getSuppId).distinct().collect(Collectors.toList());
            long suppCount = soDDOS.stream().filter(dvo -> Objects.equals("1", dvo.getSuppFlag())).map(SalSoDDO::getSuppFlag).distinct().count();
            if(CollUtil.isNotEmpty(suppIds) && suppCount > 0){
                saveVO.setSuppId(suppIds.get(0));
                saveVO.setSuppFlag("1");
            }
            saveVOS.add(saveVO);
            //标识非空且不为1时，在前面拼接3
            if(StringUtils.isNotEmpty(flag) && !flag.equals("1")){
                flag = "3,"+flag;
            }

            log.info("营业厅退货编号【"+docNo+"】，一件代退退货订单明细id【"+returnDIds+"】，营业厅退货标识【"+flag+"】，退货数量【"+qty+"】");
            // The header list always holds exactly one entry built from soDO. The fourth argument
            // is deliberately passed as null here.
            ApiResult<List<String>> apiResult = saveSalDOAndSalDOD(saveVOS,dSaveVOS,qty,null,flag);
            return apiResult;
        }else{
            log.error("退货订单的销售场景类别不是销售退货单(RSO)，不允许收货！营业厅退货编号【"+docNo+"】，退货订单明细id【"+returnDIds+"】");
            throw new BusinessException(ApiCode.FAIL, "退货订单的销售场景类别不是销售退货单(RSO)，不允许收货！营业厅退货编号【"+docNo+"】，退货订单明细id【"+returnDIds+"】");
        }
    }

}
