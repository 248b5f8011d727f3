package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoHoldService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.resp.SalLinetypeRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSoDSaveVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalSoCardDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoCardRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.workflow.service.SalSEWorkflowService;
import com.dortera.order.workflow.service.SalSGWorkflowService;
import com.dortera.order.workflow.service.SalSHWorkflowService;
import com.dortera.workflow.ProcessInfo;
import com.dortera.workflow.WorkflowConstant;
import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.Assert;

/**
 * 销售订单主表(SalSoEntity)表服务实现类
 *
 */
@Service("salSoServiceImpl")
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

    private static final Logger log = LoggerFactory.getLogger(ToBSalSoServiceImpl.class);

    private final TransactionTemplate transactionTemplate;
    private final SalSoRepo salSoRepo;
    private final SalSoRepoProc salSoRepoProc;
    private final SalSoDRepo salSoDRepo;
    private final SalSoDRepoProc salSoDRepoProc;

    private final SalSGWorkflowService salSGWorkflowService;
    private final SalSEWorkflowService salSEWorkflowService;
    private final SalSHWorkflowService salSHWorkflowService;
    @Autowired
    private  SalSoHoldService salSoHoldService;

    private final RmiSalService rmiSalService;

    private final SalSoCardRepo salSoCardRepo;

    /**
     * 新增或修改，包含主表和子表的关系
     *
     * @param createParam 数据
     * @return 主表ID
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> submit(SalSoSaveVO createParam) {
        log.info("订单提交入参：{}", JSON.toJSONString(createParam));
        //合同订单判断数量
        if ("SH".equals(createParam.getDocType())) {
            String contractCode = createParam.getContractCode();
            if (Objects.isNull(contractCode)) {
                throw new BusinessException("合同编号是必填,请补全数据");
            }
            //当前订单总数量
            BigDecimal thisQty = AmountUnify.getNormal(createParam.getSalSoDSaveVOList().stream().map(SalSoDSaveVO::getQty).reduce(BigDecimal.ZERO, BigDecimal::add));
            //订单ID
            Long soId = createParam.getId();
            //关联的订单总数量
            BigDecimal haveQty = null;
            if (Objects.nonNull(soId)){
                haveQty = AmountUnify.getNormal(salSoRepo.findSumqtyByContractCodeAndId(contractCode,soId));
            } else{
                haveQty = AmountUnify.getNormal(salSoRepo.findSumqtyByContractCode(contractCode));
            }
            //合同对应的订单总数量
            BigDecimal contractQty = AmountUnify.getNormal((BigDecimal) rmiSalService.queryItemNumByContract(contractCode).getData());
            if (thisQty.add(haveQty).compareTo(contractQty) > 0) {
                throw new BusinessException("订单总数量不允许比关联的总数量多");
            }
        }
        if ("SF".equals(createParam.getDocType()) && "SF".equals(createParam.getSoScene())) {
            //合同订单提交时校验
            contractOrderAudit(createParam);
        }

        if ("SE".equals(createParam.getDocType()) && "SE".equals(createParam.getSoScene())) {
            //购物卡审核
            createParam.getSalSoDSaveVOList().forEach(salSoDSaveVO -> {
                SalSoDDO ddo = SalSoDConvert.INSTANCE.creatParamToDo(salSoDSaveVO);
                List<SalSoCardDO> cards = salSoCardRepo.findBySoDIdIn(Lists.newArrayList(ddo.getId()));
                audit(cards,ddo);
            });
        }
        if (CollUtil.isEmpty(createParam.getSalSoDSaveVOList())) {
            throw new BusinessException(ApiCode.FAIL, "订单明细为空，请检查！");
        }

        // 单据ID
        final var ref = new Object() {
            Long salSoId = createParam.getId();
        };

        SalSoRespVO salSoVO = null;
        if ( ("SO".equals(createParam.getDocType()) && "SO".equals(createParam.getSoScene())
                || "SF".equals(createParam.getDocType()) && "SF".equals(createParam.getSoScene())) ) {
            salSoVO = this.createOne(createParam);
        }

        if (Objects.nonNull(salSoVO)) {
            ref.salSoId = salSoVO.getId();
        }

        if ( ("SG".equals(createParam.getDocType()) && "S1".equals(createParam.getSoScene())
                || "SE".equals(createParam.getDocType()) && "SE".equals(createParam.getSoScene())
                || "SH".equals(createParam.getDocType()) && "SH".equals(createParam.getSoScene())) ) {
            //在新事务中保存单据
            transactionTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
            salSoVO = transactionTemplate.execute(t -> {
                //保存单据
                SalSoRespVO respVO = this.createOne(createParam);
                if (Objects.nonNull(respVO)) {
                    ref.salSoId = respVO.getId();
                }
                //无预占需求直接是已确认状态
               ApiResult<Object> orderVerifyResult = salSoHoldService.orderVerify(ref.salSoId,null);
                if (orderVerifyResult.isSuccess()){
                    //更新明细行状态
                    salSoDRepoProc.updateStatusByMasId(ref.salSoId, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
                }
                return respVO;
            });
            if (Objects.isNull(salSoVO)) {
                throw new BusinessException(ApiCode.FAIL, "贸易类订单或购物卡订单或提货券订单单据保存失败！");
            }
            // 启动工作流
            String docNo = salSoVO.getDocNo();
            if (createParam.getId() == null ||
                    salSoVO.getApprInstId() == null ||
                    WorkflowConstant.CAN_START_PROC_STATUSES.contains(salSoVO.getApprStatus())) {
                ProcessInfo processInfo;
                if ("SG".equals(createParam.getDocType()) && "S1".equals(createParam.getSoScene())) {
                    processInfo = salSGWorkflowService.startProcessForSalSoReturn(docNo, ref.salSoId);
                    log.info("贸易类订单流程启动docNo【{}】，流程信息processInfo【{}】", docNo, processInfo);
                } else if ("SE".equals(createParam.getDocType()) && "SE".equals(createParam.getSoScene())) {
                    processInfo = salSEWorkflowService.startProcessForSalSoReturn(docNo, ref.salSoId);
                    log.info("购物卡订单流程启动docNo【{}】，流程信息processInfo【{}】", docNo, processInfo);
                } else {
                    processInfo = salSHWorkflowService.startProcessForSalSoReturn(docNo, ref.salSoId);
                    log.info("提货券订单流程启动docNo【{}】，流程信息processInfo【{}】", docNo, processInfo);
                }
                // 流程启动失败处理
                if (Objects.isNull(processInfo)) {
                    throw new BusinessException(ApiCode.FAIL, "贸易类订单或购物卡订单或提货券订单提交启动流程失败，请检查！");
                }

                String apprStatus = null;
                ProcInstStatus instStatus = processInfo.getProcInstStatus();
                String processId = processInfo.getProcInstId();
                if (Objects.nonNull(instStatus)) {
                    apprStatus = instStatus.name();
                }

                String docStatus = UdcEnum.SAL_RSO_STATUS_APPING.getValueCode();
                ProcInstStatus procInstStatus = ProcInstStatus.APPROVING;
                if (ProcInstStatus.APPROVED.name().equals(apprStatus)) {
                    docStatus = UdcEnum.SAL_SO_STATUS_CF.getValueCode();
                    procInstStatus = ProcInstStatus.APPROVED;
                }

                //更新审核结果
                salSoRepoProc.updateApprStatusById(ref.salSoId, docStatus, procInstStatus, processId);
            }
        } else {
           ApiResult<Object> orderVerifyResult = salSoHoldService.orderVerify(ref.salSoId,null);
            if (orderVerifyResult.isSuccess()){
                //更新订单状态
                salSoRepoProc.updateStatusById(ref.salSoId, UdcEnum.SAL_SO_STATUS_CF.getValueCode());
                //更新明细行状态
                salSoDRepoProc.updateStatusByMasId(ref.salSoId, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            }
        }
        return ApiResult.ok(ref.salSoId);
    }


    private List<SalSoDDO> saveSalsoddo(List<SalSoDSaveVO> salSoDSaveVOList, Long masId, SalSoDO salSoDO) {
        int maxLineNo = salSoRepoProc.findMaxLineNo(masId).intValue();
        AtomicInteger index = new AtomicInteger(maxLineNo);
        List<SalSoDDO> salsoddos = salSoDSaveVOList.stream().map(salSoDSaveVO -> {
            SalSoDDO salSoDDO = SalSoDConvert.INSTANCE.creatParamToDo(salSoDSaveVO);
            //商品行类型
            List<SalLinetypeRespVO> lineTypes = salSoDSaveVO.getSalLinetypeRespVOS();
            if(CollUtil.isNotEmpty(lineTypes)){
                String linetypelist = JSONUtil.parse(lineTypes).toString();
                salSoDDO.setLineTypeList(linetypelist);
            }
            salSoDDO.setDeleteFlag(0);
            salSoDDO.setOuId(salSoDO.getOuId());
            salSoDDO.setOuCode(salSoDO.getOuCode());
            salSoDDO.setOuName(salSoDO.getOuName());
            salSoDDO.setBuId(salSoDO.getBuId());
            salSoDDO.setBuName(salSoDO.getBuName());
            if (Objects.isNull(salSoDSaveVO.getId())) {
                index.getAndIncrement();
                salSoDDO.setLineNo(new BigDecimal(index.get()));
            }
            salSoDDO.setMasId(masId);
            BigDecimal basePrice = salSoDSaveVO.getBasePrice();
            String pricePolicy = salSoDSaveVO.getPricePolicy();
            String priceModifyPolicy = salSoDSaveVO.getPriceModifyPolicy();
            String amtPolicy = salSoDSaveVO.getAmtPolicy();
            if (Objects.isNull(salSoDSaveVO.getPrice())) throw new BusinessException("价格为空");
            BigDecimal price = salSoDSaveVO.getPrice().setScale(4, BigDecimal.ROUND_HALF_UP);
            //免费政策 价格置0
            if ("0".equals(pricePolicy)) {
                price = new BigDecimal("0");
            }
            if ("1".equals(salSoDSaveVO.getSuppFlag())) {
                if (Objects.isNull(salSoDSaveVO.getSuppId()) || salSoDSaveVO.getSuppId() == 0) {
                    throw new BusinessException("一件代发的供应商不能为空");
                }
            }
            BigDecimal singleGrossWeight = salSoDSaveVO.getSingleGrossWeight();
            BigDecimal taxRate = salSoDSaveVO.getTaxRate();
            BigDecimal qty = salSoDSaveVO.getQty();
            Assert.notNull(taxRate, "税率不能为空");
            Assert.notNull(qty, "数量不能为空");
            if (Objects.isNull(salSoDSaveVO.getItemId())) throw new BusinessException("商品id为空");
            BigDecimal netPrice = price.divide(taxRate.add(new BigDecimal("1")), 4, BigDecimal.ROUND_HALF_UP);

            BigDecimal amt = null;
            if ("1".equals(amtPolicy)) {
                amt = salSoDSaveVO.getAmt();
            } else if ("0".equals(amtPolicy)) {
                amt = price.multiply(qty).setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                amt = (salSoDSaveVO.getAmt() == null) ? new BigDecimal("0") : salSoDSaveVO.getAmt();
            }
            BigDecimal netAmt = amt.divide(taxRate.add(new BigDecimal("1")), 2, BigDecimal.ROUND_HALF_UP);

            salSoDDO.setNetPrice(netPrice);

            salSoDDO.setAmt(amt);

            salSoDDO.setNoinvAmt(amt);

            salSoDDO.setNoinvQty(qty);


            salSoDDO.setNetAmt(netAmt);
            salSoDDO.setTaxAmt(amt.subtract(netAmt));
            //计算折扣比例和折扣
            if (Objects.nonNull(basePrice)) {
                BigDecimal discRatio = new BigDecimal("0");
                if (basePrice.compareTo(BigDecimal.ZERO) != 0) {
                    discRatio = basePrice.subtract(price).divide(basePrice, 4, BigDecimal.ROUND_HALF_UP);
                }
                BigDecimal discAmt = basePrice.subtract(price).multiply(qty).setScale(2, BigDecimal.ROUND_HALF_UP);
                salSoDDO.setDiscRatio(discRatio);
                salSoDDO.setDiscAmt(discAmt);
            } else {
                salSoDDO.setDiscRatio(null);
                salSoDDO.setDiscAmt(null);
            }

            salSoDDO.setApAmt(salSoDDO.getAmt() == null ? new BigDecimal("0") : salSoDDO.getAmt());
            salSoDDO.setPayedAmt(salSoDDO.getPayedAmt() == null ? new BigDecimal("0") : salSoDDO.getPayedAmt());
            salSoDDO.setOpenAmt(new BigDecimal("0"));
            salSoDDO.setPayingAmt(new BigDecimal("0"));
            //初始化状态
            salSoDDO.setHoldQty(new BigDecimal("0"));
            salSoDDO.setShippedQty(new BigDecimal("0"));
            salSoDDO.setConfirmQty(new BigDecimal("0"));
            if ("0".equals(salSoDDO.getSuppFlag())){
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
            }else if ("1".equals(salSoDDO.getSuppFlag())){
                salSoDDO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode());
            }
            return salSoDDO;
        }).collect(Collectors.toList());
        salSoDRepo.saveAll(salsoddos);

        return salsoddos;
    }

    private void setPro(List<SalSoDDO> salsoddos, SalSoDO salSoDO) {
        BigDecimal amt = salsoddos.stream().map(salSoDSaveVO ->
                ((salSoDSaveVO.getAmt() == null) ? new BigDecimal("0") : salSoDSaveVO.getAmt())
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setAmt(amt);
        BigDecimal netAmt = salsoddos.stream().map(salSoDSaveVO ->
                salSoDSaveVO.getNetAmt()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setNetAmt(netAmt);
        salSoDO.setTaxAmt(amt.subtract(netAmt));
        BigDecimal qty = salsoddos.stream().map(salSoDSaveVO ->
                salSoDSaveVO.getQty()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setQty(qty);
        List<SalSoDDO> updateDDOS = salsoddos.stream().map(salSoDDO -> {
            salSoDDO.setApAmt(salSoDDO.getAmt() == null ? new BigDecimal("0") : salSoDDO.getAmt());
            salSoDDO.setPayedAmt(salSoDDO.getPayedAmt() == null ? new BigDecimal("0") : salSoDDO.getPayedAmt());
            salSoDDO.setOpenAmt(new BigDecimal("0"));
            return salSoDDO;
        }).collect(Collectors.toList());
        BigDecimal apAmt = updateDDOS.stream().map(salSoDDO ->
                salSoDDO.getApAmt()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal payedAmt = updateDDOS.stream().map(salSoDDO ->
                salSoDDO.getPayedAmt()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal openAmt = updateDDOS.stream().map(salSoDDO ->
                salSoDDO.getOpenAmt()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);
        salSoDO.setApAmt(apAmt);
        salSoDO.setPayedAmt(payedAmt);
        salSoDO.setOpenAmt(openAmt);
        salSoDO.setNoinvAmt(salSoDO.getAmt());
        salSoDO.setNoinvQty(salSoDO.getQty());
        salSoRepo.save(salSoDO);
    }



    /**
     * 新增数据
     *
     * @param list 实例对象
     * @return 结果
     */
    @Override
    public ApiResult<List<Long>> createBatch(List<SalSoSaveVO> list) {
        List<SalSoDO> salsos = list.stream().map(salSoSaveVO -> {
            SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);

            return salSoDO;
        }).collect(Collectors.toList());
        salSoRepo.saveAll(salsos);
        return ApiResult.ok();
    }


    /**
     * 修改数据
     *
     * @param salSoSaveVO 实例对象
     */
    @Override
    public ApiResult<Long> update(SalSoSaveVO salSoSaveVO) {
        SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);
        salSoRepo.save(salSoDO);
        return ApiResult.ok();
    }

    /**
     * 修改数据
     *
     * @param updateParam 实例对象
     */
    @Override
    public ApiResult<Long> updateBatch(List<SalSoSaveVO> updateParam) {
        List<SalSoDO> dos = updateParam.stream().map(salSoSaveVO -> {
            SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);
            return salSoDO;
        }).collect(Collectors.toList());
        salSoRepo.saveAll(dos);
        return ApiResult.ok();
    }

    /**
     * 通过主键删除数据
     *
     * @param id 主键
     */
    @Override
    public ApiResult<Long> deleteOne(Long id) {
        salSoRepo.deleteById(id);
        return ApiResult.ok();

    }

    @Override
    public ApiResult<List<Long>> deleteBatch(List<Long> idList) {
        return null;
    }

    @Override
    public ApiResult<Long> updateDeleteFlag(Long id) {
        return null;
    }

    @Override
    public ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids) {
        return null;
    }

    /**
     * 回写订单发货状态
     * @param shipStatus 出库单状态
     * @param salSoId SO单ID
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateShippedStatus(Long salSoId ,  String shipStatus){
        boolean resultFlag = salSoRepoProc.updateShippedStatus( salSoId, shipStatus);
        if(!resultFlag){
            return ApiResult.fail("请刷新后重试");
        }
        return  ApiResult.ok();
    }

    @Override
    public ApiResult<List<SalSoRespVO>> findCodeBatch(List<String> docNoList) {
        return ApiResult.ok(salSoRepo.findByDocNoIn(docNoList)
                .stream().map(SalSoConvert.INSTANCE::doToRespVO)
                .collect(Collectors.toList()));
    }

}
