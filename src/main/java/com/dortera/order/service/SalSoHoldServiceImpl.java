/*
 * Verifies a sales order and decides which of its lines or the whole order must be held, then
 * persists hold rows and flips order and line statuses; it also releases holds, adds manual holds
 * and lists open holds. orderVerify is the main path: it recomputes amounts, loads the order's
 * scene, drops the old hold rows, splits lines into auto-allocated and held, runs allocation, then
 * adds credit, payment-term, customer-status and out-of-stock holds by order type before saving
 * and summarising. The hold list is one shared mutable collection threaded through every check, so
 * the order of checks decides which reason lands first. releaseSoHold and artificialHold reverse
 * or add holds and reset statuses, while query joins hold rows with order and line data and fills
 * display names from remote lookups.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoAutoAllocService;
import com.dortera.order.api.service.SalSoCommonService;
import com.dortera.order.api.service.SalSoHoldService;
import com.dortera.order.api.service.ToCSalSoService;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.param.SalSoAllocCancelParamVO;
import com.dortera.order.api.vo.param.SalSoHoldParamVO;
import com.dortera.order.api.vo.resp.SalSceneRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoAndSodRespVO;
import com.dortera.order.api.vo.resp.SalSoHoldRespVO;
import com.dortera.order.api.vo.save.SalSoAutoAllocSaveVO;
import com.dortera.order.api.vo.save.SalSoHoldArtificialSaveVO;
import com.dortera.order.api.vo.save.SalSoHoldReleaseSaveVO;
import com.dortera.order.api.vo.save.SalSoHoldSaveVO;
import com.dortera.order.api.vo.save.SalSodAutoAllocSaveVO;
import com.dortera.order.api.vo.save.TWItemInfoVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoHoldConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.QSalSoHoldDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSoHoldDO;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoHoldRepo;
import com.dortera.order.repo.SalSoHoldRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.rmi.ystsystem.RmiSysUserService;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.security.util.DataAuthJpaUtil;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.system.vo.SysSettingVO;
import com.google.common.collect.Lists;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.Projections;
import com.querydsl.core.types.dsl.Expressions;
import com.querydsl.jpa.impl.JPAQuery;

import io.jsonwebtoken.lang.Collections;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 服务实现：销售订单挂起
 */
@Slf4j
@RequiredArgsConstructor
@Service("salSoHoldService")
public class SalSoHoldServiceImpl extends BaseServiceImpl implements SalSoHoldService {

    private final SalSoHoldRepo salSoHoldRepo;

    private final SalSoHoldRepoProc salSoHoldRepoProc;

    private final SalSoRepo salSoRepo;

    private final SalSoDRepo salSoDRepo;

    private final SalSoRepoProc salSoRepoProc;

    private final SalSoDRepoProc salSoDRepoProc;

    private final SalSceneService salSceneService;

    private final RmiSalService rmiSalService;

    private final RmiItemService rmiItemService;

    private final UdcService udcService;

    private final SalLinetypeService salLinetypeService;

    private final RmiOrgEmpRpcService rmiOrgEmpRpcService;

    private final RmiOrgOuRpcService rmiOrgOuRpcService;

    private final RmiSysUserService sysUserService;

    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;

    @Autowired
    private SalSoAutoAllocService salSoAutoAllocService;

    /**
     * Declared as the concrete ToBSalSoServiceImpl class; orderVerify uses it to recompute amounts
     * for orders that have no tax-rate list and whose docType2 is not "B".
     */
    @Autowired
    private ToBSalSoServiceImpl salSoService;

    @Autowired
    private ToCSalSoService toCSalSoService;

    @Autowired
    private RmiSysSettingService rmiSysSettingService;
    @Autowired
    private SalSoCommonService salSoCommonService;
    @Autowired
    private SalSoAllocService salSoAllocService;
    /**
     * Final, so it is a constructor argument even though it sits after the field-injected members.
     */
    private final SalSoAllocRepo salSoAllocRepo;

    /**
     * Entry point without a tax-rate list: passing null makes orderVerify recompute amounts from
     * the order's own docType2 rather than from item tax rates, and the whole run shares one
     * transaction that rolls back on any exception.
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> verify(Long salSoId) {
        return orderVerify(salSoId,null);
    }

    /**
     * Runs the full verification in one transaction: amounts, scene, hold rebuild, allocation,
     * rule checks, then the result. Returns ok when every line is already fully allocated or when
     * no hold is raised, and fail when holds were written or a manual hold exists.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> orderVerify(Long salSoId,List<TWItemInfoVO> taxRate2List) {
        Optional<SalSoDO> salSoDOOptional = salSoRepo.findById(salSoId);
        // A missing order aborts here with a BusinessException, so all later steps may assume
        // salSoDO is non-null.
        SalSoDO salSoDO = salSoDOOptional.orElseThrow(new BusinessException(ApiCode.FAIL, "没有查询到该订单数据信息"));
        // SM and SK orders with intfFlag "2" are treated as re-submitted: their open holds are
        // marked released with a fixed description, the header goes to CF and every line to N
        // before the normal checks run, so a later hold can still put them back on hold.
        if (("SM".equals(salSoDO.getDocType()) || "SK".equals(salSoDO.getDocType())) && "2".equals(salSoDO.getIntfFlag())) {
            salSoHoldRepoProc.updateReleaseFlagByMasId(Lists.newArrayList(salSoId),"SM/SK二次接入",null);
            // 主表状态改为CF-已确认，明细状态待计算N-未锁库存，N未锁，L已锁
            salSoRepoProc.updateStatusById(salSoId,UdcEnum.SAL_SO_STATUS_CF.getValueCode());
            salSoDRepoProc.updateStatusByMasId(salSoId,UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
        }
        if(Objects.isNull(salSoId)){
            throw new BusinessException("参数订单ID为空");
        }
        // Loads all lines, then keeps only those whose allocStatus is not "DONE"; e.g. three lines
        // with two DONE leaves one line for scheduling, allocation and stock checks.
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salSoId);
        List<SalSoDDO> fiterlist = salSoDDOList.stream().filter(salSoDDO -> !"DONE".equals(salSoDDO.getAllocStatus())).collect(Collectors.toList());
        // With no lines left (all DONE or none at all) verification stops here: amounts are not
        // recomputed, old holds are kept and orderVerifyResult is never called.
        if(CollUtil.isEmpty(fiterlist)){
            log.info("自动配货完成,直接返回");
            return ApiResult.ok();
        }
        //3对外版下单业务
        log.info("商品上的税率List：【{}】", JSON.toJSONString(taxRate2List));
        // Amount recalculation picks one of three paths: an explicit tax-rate list goes to
        // updateSoAmt, docType2 "B" recomputes by line id, anything else goes through
        // saveorUpdateSoAmt on the order id.
        if (null != taxRate2List) {
            //商品上的税率List
            toCSalSoService.updateSoAmt(salSoId, taxRate2List);
        } else {
            if ("B".equals(salSoDO.getDocType2())) {
                // Re-reads the lines so the id list covers every line of the order, DONE ones
                // included, not only the filtered list.
                List<Long> ddoids = salSoDRepo.findByMasId(salSoId).stream().map(salSoDDO -> salSoDDO.getId()).collect(Collectors.toList());
                salSoCommonService.updateSalAmt(ddoids);
            } else {
                salSoService.saveorUpdateSoAmt(salSoId);
            }
        }
        // The scene lookup already throws when the service fails or returns nothing; the null
        // check below only covers a null first element.
        SalSceneSelectPageRespVO salSceneRespVO = findSalSceneSelectQueryParamVO(salSoDO);
        if(salSceneRespVO == null) {
            throw new BusinessException("查询订单场景数据失败");
        }
        log.info("订单场景查询结果:{}",JSON.toJSONString(salSceneRespVO));

        //删除老挂起数据
        deleteOldSoHold(salSoId);
        // Old hold rows were removed just above, so the holds built below fully replace the
        // previous result; updateAutoCheckFlag records on the header that it went through
        // automatic verification, and releaseSoHold later reads that flag to decide between CF and
        // DR.
        salSoRepoProc.updateAutoCheckFlag(salSoId);
        // 当前订单的明细入参NO调试配货规则
        List<SalSoDDO> salSoDDOHoldList=new ArrayList<>();
        // isAutoAlloc fills these two lists in place: lines that must wait go to the hold list,
        // lines cleared for allocation go to the not-hold list.
        List<SalSoDDO> salSoDDONotHoldList=new ArrayList<>();
        // Allocation runs only when isAutoAlloc returns true, and only for the not-hold lines;
        // held lines are never sent to the allocation service.
        if( isAutoAlloc(salSoDO,fiterlist,salSceneRespVO,salSoDDOHoldList,salSoDDONotHoldList)){
            orderAllocPolicy(salSoDO,salSoDDONotHoldList,salSceneRespVO);
        }
        // A CopyOnWriteArrayList because checkRuleToB adds to this list from two CompletableFuture
        // tasks at once; every check appends to this one list, which is saved and summarised at
        // the end.
        List<SalSoHoldSaveVO> salSoHoldSaveVOList=new CopyOnWriteArrayList<>();
        //将预约时间不符合的记录添加到暂挂集合中
        log.info("未自动配货的列表信息【{}】",JSON.toJSONString(salSoDDOHoldList));
        log.info("自动配货的列表信息【{}】",JSON.toJSONString(salSoDDONotHoldList));
        // Schedule holds are added first, so when a line also gets an out-of-stock hold later,
        // that later entry is the one orderVerifyResult keeps for the line.
        AddsalSoHoldSaveVOListBysalSoDDOList(salSoDDOHoldList,salSoHoldSaveVOList);
        ///判断是哪种订单类型：合同-SO 或 借货-SG
        if("SO".equals(salSoDO.getDocType()) || "SG".equals(salSoDO.getDocType())){
            // Only contract (SO) and loan (SG) orders go through the credit and payment-term
            // checks; other doc types skip straight to the docType2 rules.
            verifySOSG(salSoDO,salSceneRespVO,salSoHoldSaveVOList);
        }
        // For docType2 "B" the customer status and the out-of-stock policy are checked in parallel
        // over the lines chosen for allocation.
        if(UdcEnum.SAL_SO_TYPE2_B.getValueCode().equals(salSoDO.getDocType2())){
            //2.针对2B订单，校验客户状态和OOS库存政策
            checkRuleToB(salSoDO, salSoHoldSaveVOList, salSoDDONotHoldList, salSceneRespVO);
        }
        // For docType2 "C" only the out-of-stock policy applies; customer status is not checked.
        if(UdcEnum.SAL_SO_TYPE2_C.getValueCode().equals(salSoDO.getDocType2())){
            //校验OOS库存政策
            checkRuleToC( salSoHoldSaveVOList, salSoDDONotHoldList, salSceneRespVO);
        }
        // Saves every collected hold row; the return value is ignored and an empty list writes
        // nothing.
        addAllSoHold(salSoHoldSaveVOList);
        // The summary step turns the collected holds into header and line status updates and the
        // final ApiResult.
        return  orderVerifyResult(salSoHoldSaveVOList,salSoId);

    }

    /**
     * Adds at most one order-level hold: a credit hold (reason C1) if the credit balance is short,
     * otherwise a payment-term hold (reason C2) for the first overdue order of the same customer.
     */
    private void verifySOSG(SalSoDO salSoDO,SalSceneSelectPageRespVO salSceneRespVO, List<SalSoHoldSaveVO> salSoHoldSaveVOList){
        //完成校验。如有异常记录，保存列表集合
        log.info("信用账期校验订单信息：{}",JSON.toJSONString(salSoDO));
        // Throws when the customer cannot be found, so the fields read below always come from a
        // real customer record.
        CrmCustRespDTO crmCustRespDTO = findCrmCustRespDTO(salSoDO);
        log.info("信用账期校验客户信息：{}",JSON.toJSONString(crmCustRespDTO));
        // The credit check runs only when the scene asks for it ("1") and the customer's credit
        // check type is A; otherwise the code goes on to the payment-term check.
        if("1".equals(salSceneRespVO.getCheckCreditPolicy()) && UdcEnum.CRM_CREDIT_CHECK_TYPE_A.getValueCode()
                .equals(crmCustRespDTO.getCreditCheckType())){
            BigDecimal creditLimit = crmCustRespDTO.getCreditLimit();
            //总应付金额
            BigDecimal allApAmt = salSoRepoProc.selectApAmt(salSoDO.getCustId(),salSoDO.getId());
            //信用-金额
            BigDecimal currentCreditLimit = creditLimit.subtract(allApAmt);
            log.info("订单："+salSoDO.getId()+"客户："+crmCustRespDTO.getCustCode()+"信用额度："+creditLimit+"当前信用额度："
                    +currentCreditLimit+"总待收款："+allApAmt);
            // Example: limit 10000, outstanding 7000 gives 3000 remaining; an order amount of 4000
            // compares below it, so a C1 hold for the whole order quantity is added.
            if(currentCreditLimit.compareTo(salSoDO.getAmt()) < 0) {
                String reasonDesc= "客户的信用余额不足。当前信用余额：" + creditLimit + "，本单金额："
                        + salSoDO.getAmt() + "，合计待收款金额：" + allApAmt;
                SalSoHoldSaveVO salSoHoldSaveVO = new SalSoHoldSaveVO();
                salSoHoldSaveVO.setHoldTime(LocalDateTime.now());
                salSoHoldSaveVO.setHoldReasonCode(UdcEnum.SAL_SO_HOLD_REASON_C1.getValueCode());
                salSoHoldSaveVO.setMasId(salSoDO.getId());
                salSoHoldSaveVO.setHoldType(UdcEnum.SAL_SO_HOLD_TYPE_AUTO.getValueCode());
                salSoHoldSaveVO.setHoldReasonDesc(reasonDesc);
                salSoHoldSaveVO.setHoldCls(UdcEnum.SAL_SO_HOLD_CLS_DOC.getValueCode());
                salSoHoldSaveVO.setReleaseFlag(false);
                salSoHoldSaveVO.setHoldQty(salSoDO.getQty());
                salSoHoldSaveVOList.add(salSoHoldSaveVO);
                // Returning after the credit hold means a customer that is short on credit is not
                // also checked for overdue payment terms.
                return;
            }
        }
        // Payment-term check applies only when the customer's ardays check type is "A"; only other
        // orders of the customer that have an invoice date are examined.
        if("A".equals(crmCustRespDTO.getArdaysCheckType())){
            //获取当前时间
            LocalDateTime now =LocalDateTime.now();
            //根据custId查询该客户的其他订单
            List<SalSoDO> SOS = salSoRepoProc.selectCustSO(salSoDO.getCustId(),salSoDO.getId());
            //获取过滤了开票日期的所有订单
            SOS = SOS.stream().filter(so -> StringUtils.hasLength(so.getInvDate())).collect(Collectors.toList());

            //时间转化器
            DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

            //遍历该客户的所有订单
            for(SalSoDO so : SOS){
                //开票日期转化
                LocalDateTime invDate = LocalDateTime.parse(so.getInvDate(),df);
                // The invoice date string must match "yyyy-MM-dd HH:mm:ss" or parse throws; toDays
                // truncates, so 30 days and 23 hours count as 30.
                Duration duration = Duration.between(invDate,now);
                //计算相差天数
                Long days = duration.toDays();
                //发票起算日期-账期天数 paymentTerm
                String paymentTerm = crmCustRespDTO.getPaymentTerm();
                //账期天数
                Long termDay = Long.valueOf(paymentTerm);
                //获取订单中所有明细
                List<SalSoDDO> byMasId = salSoDRepo.findByMasId(so.getId());
                //(avoid null point exception)
                //已开票金额
                BigDecimal invedAmt = byMasId.stream().map(SalSoDDO1 -> {
                    // Lines with no invoiced or paid amount count as zero, so an order with no
                    // amounts on any line sums to zero on both sides and cannot be overdue.
                    if(SalSoDDO1.getInvedAmt()==null){
                        return BigDecimal.ZERO;
                    }
                    return SalSoDDO1.getInvedAmt();
                }).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
                //已收款金额
                BigDecimal payedAmt = byMasId.stream().map(SalSoDDO1 -> {
                    if(SalSoDDO1.getPayedAmt()==null){
                        return BigDecimal.ZERO;
                    }
                    return SalSoDDO1.getPayedAmt();
                }).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
                log.info("账期校验参数：账期-"+termDay+" 天数差-"+ days + " 已收款金额-" +
                        invedAmt+" 已付款金额-"+payedAmt);
                //超期时：
                if(days.compareTo(termDay)>0 && invedAmt.compareTo(payedAmt)>0){
                    // Example: invoiced 40 days ago with a payment term of "30" and 500 invoiced
                    // against 300 received gives 40 > 30 and 500 > 300, so a C2 hold naming that
                    // order's number is added.
                    StringBuilder reasonDesc = new StringBuilder()
                            .append("客户订单【").append(so.getDocNo()).append("】账期校验未通过。")
                            .append("该订单提交日期-开票日期>大于账期，并且已开票金额>已收款金额。");
                    SalSoHoldSaveVO salSoHoldSaveVO = new SalSoHoldSaveVO();
                    salSoHoldSaveVO.setHoldTime(LocalDateTime.now());
                    salSoHoldSaveVO.setHoldReasonCode(UdcEnum.SAL_SO_HOLD_REASON_C2.getValueCode());
                    salSoHoldSaveVO.setMasId(salSoDO.getId());
                    salSoHoldSaveVO.setHoldType(UdcEnum.SAL_SO_HOLD_TYPE_AUTO.getValueCode());
                    salSoHoldSaveVO.setHoldReasonDesc(reasonDesc.toString());
                    salSoHoldSaveVO.setHoldCls(UdcEnum.SAL_SO_HOLD_CLS_DOC.getValueCode());
                    salSoHoldSaveVO.setReleaseFlag(false);
                    salSoHoldSaveVO.setHoldQty(salSoDO.getQty());
                    salSoHoldSaveVOList.add(salSoHoldSaveVO);
                    // One overdue order is enough; the loop stops so only a single C2 hold is
                    // added per verification.
                    break;
                }
            }
        }
    }

    /**
     * 订单审核异步任务处理
     *
     * @param salSoId
     * @param salSoDO
     * @param salSceneRespVO
     */
    private void orderVerifyAsyncTask(Long salSoId, SalSoDO salSoDO, SalSceneRespVO salSceneRespVO) {
        CompletableFuture.runAsync(() -> {
        }).exceptionally(e -> {
            log.error("订单审核异步任务执行报错：{}", e.getMessage());
            return null;
        });
    }

    /**
     * 删除之前的所有暂挂标记
     *
     * @param salSoId
     */
    private void deleteOldSoHold(Long salSoId) {
        salSoHoldRepoProc.deleteSoHoldByMasId(salSoId);
    }


    /**
     * Splits lines into held and to-allocate lists and returns whether automatic allocation should
     * run. For docType2 "C" the split follows each line's schedule; for "B" every line is cleared;
     * any other docType2 adds nothing to either list and returns false.
     */
    public Boolean isAutoAlloc(SalSoDO salSoDO, List<SalSoDDO> salSoDDOList,SalSceneSelectPageRespVO salSceneRespVO,List<SalSoDDO> salSoDDOHoldList ,List<SalSoDDO> salSoDDONotHoldList  ){

        // The lead-days setting SO_ALLOC_LEADDAYS must exist for every order type, even "B" orders
        // that never read it; a missing setting aborts verification.
        SysSettingVO sysSettingVO = rmiSysSettingService.findSysSettingByNo("SO_ALLOC_LEADDAYS");
        if(sysSettingVO == null) {
            throw new BusinessException("系统配置项缺失");
        }
        if(UdcEnum.SAL_SO_TYPE2_C.getValueCode().equals(salSoDO.getDocType2()))
        {
            // With the scene's allocation policy "1", each line is tested by matchTocAutoAlloc:
            // failing lines are held, passing lines go to allocation.
            if("1".equals(salSceneRespVO.getAllocPolicy()))
            {
                log.info("自动配货判断---场景要求自动配货");
                //根据预约要求的时间，随机参数中的日期如果小于等于预约的给管理，不能的随机的放到暂挂列表中
                List<SalSoDDO> salSoDDONoAllowList = salSoDDOList.stream().filter(salSoDDO
                        -> !matchTocAutoAlloc(salSoDDO,sysSettingVO)).collect(Collectors.toList());
                log.info("自动配货判断---未达到自动配货的---"+JSON.toJSONString(salSoDDONoAllowList));
                //未达到要求的挂起
                salSoDDOHoldList.addAll(salSoDDONoAllowList);


                List<SalSoDDO> salSoDDONotHolds = salSoDDOList.stream().filter(salSoDDO
                        -> matchTocAutoAlloc(salSoDDO,sysSettingVO)).collect(Collectors.toList());
                log.info("自动配货判断---达到自动配货的---"+JSON.toJSONString(salSoDDONotHoldList));
                // Returns true only when at least one line qualifies; if none do, every line is
                // already in the hold list and the method falls through to return false.
                if(salSoDDONotHolds!=null && salSoDDONotHolds.size()>0){
                    salSoDDONotHoldList.addAll(salSoDDONotHolds);
                    log.info("达到自动配货集合---"+JSON.toJSONString(salSoDDONotHoldList));
                    return true;
                }
            }
            else{
                // Without an automatic allocation policy every "C" line is held with a schedule
                // reason and no allocation runs.
                salSoDDOHoldList.addAll(salSoDDOList);
            }
            //那个时间不达标的放到暂挂列表中
            log.info("自动配货判断---未达到自动配货的需要暂挂的---"+JSON.toJSONString(salSoDDOHoldList));
        }
        else if(UdcEnum.SAL_SO_TYPE2_B.getValueCode().equals(salSoDO.getDocType2())){
            // All "B" lines are put on the to-allocate list before deciding, so even when this
            // returns false they still feed the out-of-stock check in checkRuleToB.
            salSoDDONotHoldList.addAll(salSoDDOList);
            // Only the first line's related document line id is checked; a null or zero id skips
            // the lookup.
            if(CollUtil.isNotEmpty(salSoDDOList)&&Objects.nonNull(salSoDDOList.get(0).getRelateDoc2Did())&&salSoDDOList.get(0).getRelateDoc2Did().intValue() != 0){
                List<SalSoDDO> ddo = salSoDRepo.findByRelateDoc2Did(salSoDDOList.get(0).getRelateDoc2Did());
                // If the first matching related line has sellMethod "2", allocation runs whatever
                // the scene's allocation policy says.
                if(CollUtil.isNotEmpty(ddo)&&"2".equals(ddo.get(0).getSellMethod())){
                    return  true;
                }
            }
            // Otherwise "B" orders allocate only when the scene's allocation policy is "1".
            if("1".equals(salSceneRespVO.getAllocPolicy()))
                return true;
        }
        return false;

    }

    /**
     *  查询订单场景
     * @param salSoDO
     * @return
     */
    public   SalSceneSelectPageRespVO findSalSceneSelectQueryParamVO(SalSoDO salSoDO){
        // Looks up the order's active scene by type, docType2, source, class, operating unit and
        // doc type; operating unit, scene and doc type must be present or it throws.
        if(Objects.isNull(salSoDO.getOuId()) || StringUtils.isEmpty(salSoDO.getSoScene())
                || StringUtils.isEmpty(salSoDO.getDocType()) ) {
            throw new BusinessException("订单场景或订单类型为空，请检查！");
        }
        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(salSoDO.getDocType2());
        salSceneSelectQueryParamVO.setSceneType(salSoDO.getSoScene());
        salSceneSelectQueryParamVO.setSoSource(salSoDO.getSoSource());
        // An order without a doc class is matched against the default SO scene class.
        salSceneSelectQueryParamVO.setSceneCls(salSoDO.getDocCls()==null? UdcEnum.SAL_SCENE_CLS_SO.getValueCode():salSoDO.getDocCls());
        salSceneSelectQueryParamVO.setOuId(salSoDO.getOuId());
        salSceneSelectQueryParamVO.setSoType(salSoDO.getDocType());
        salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
        //调用场景接口，返回其中一个记录
        ApiResult<List<SalSceneSelectPageRespVO>> salSceneListResult = salSceneService.loadScene(salSceneSelectQueryParamVO);
        if(!salSceneListResult.isSuccess() || CollectionUtil.isEmpty(salSceneListResult.getData())) {
            throw new BusinessException("查询订单场景数据失败");
        }
        // When several scenes match, only the first returned one is used.
        return salSceneListResult.getData().get(0);
    }
    /**
     *  查询客户
     * @param salSoDO
     * @return
     */
    public   CrmCustRespDTO findCrmCustRespDTO(SalSoDO salSoDO){
        // Loads the order's customer; the order must carry a customer id even though the lookup
        // below prefers the customer code.
        if(Objects.isNull(salSoDO.getCustId()) ) {
            throw new BusinessException("客户id为空");
        }

        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
        // The code wins over the id: a non-empty customer code queries by code, otherwise a
        // non-zero id queries by id, and neither present throws.
        if(!StringUtils.isEmpty(salSoDO.getCustCode())) {
            crmCustRpcDtoParam.setCustCodes(Arrays.asList(salSoDO.getCustCode()) );
        } else if(Objects.nonNull(salSoDO.getCustId()) && salSoDO.getCustId().intValue() !=0) {
            crmCustRpcDtoParam.setCustIds(Arrays.asList(salSoDO.getCustId()));
        } else {
            throw new BusinessException("客户code和ID 都为空");
        }
        //调用客户接口
        ApiResult<List<CrmCustRespDTO>> custByParamResult = rmiSalService.getCustByParam(crmCustRpcDtoParam);
        if(!custByParamResult.isSuccess() || CollectionUtil.isEmpty(custByParamResult.getData())){
            throw new BusinessException("查询客户信息数据失败");
        }
        // Only the first matching customer is used; an unsuccessful call or an empty list throws
        // instead of returning null.
        return custByParamResult.getData().get(0);
    }
    /**
     * 规则校验订单：
     * 自动配货同时需要自动审核（订单是否满足自动配货的条件）
     *
     * @param salSoDO
     * @param salSceneRespVO 场景
     */
    public void checkRuleToB(SalSoDO salSoDO,  List<SalSoHoldSaveVO> salSoHoldSaveVOList,List<SalSoDDO> salSoDDOList,SalSceneSelectPageRespVO salSceneRespVO ) {
        // Looks up the customer once on the calling thread, then runs the status check and the
        // out-of-stock check concurrently, both appending to the shared hold list.
        CrmCustRespDTO crmCustRespDTO = findCrmCustRespDTO(  salSoDO);
        if(crmCustRespDTO == null) {
            throw new BusinessException("查询客户信息数据失败");
        }
        // 多线程校验
        CompletableFuture<Void> checkCustomerInfoAsync = CompletableFuture.runAsync(() ->
                checkCustomerInfo(salSoDO, crmCustRespDTO, salSoHoldSaveVOList)
        );

        // Both tasks run on the common ForkJoinPool; join waits for both, and an exception thrown
        // in either surfaces from join as a CompletionException, so verification aborts and the
        // transaction rolls back.
        CompletableFuture<Void> checkOosPolicyAsync = CompletableFuture.runAsync(() ->
                checkOosPolicy(salSoDDOList, salSceneRespVO, salSoHoldSaveVOList)
        );

        // 等待所有任务完成
        CompletableFuture.allOf(checkCustomerInfoAsync, checkOosPolicyAsync).join();
    }
    /**
     * Consumer orders skip the customer status check and only get out-of-stock holds.
     */
    public void checkRuleToC( List<SalSoHoldSaveVO> salSoHoldSaveVOList,List<SalSoDDO> salSoDDOList,SalSceneSelectPageRespVO salSceneRespVO ) {
        checkOosPolicy(salSoDDOList, salSceneRespVO, salSoHoldSaveVOList);
    }

    /**
     * 验证订单相关信息：
     * 自动配货同时需要自动审核（订单是否满足自动配货的条件）
     *
     * @param salSoDDO
     * @param sysSettingVO
     * @return
     */
    public boolean matchTocAutoAlloc(SalSoDDO salSoDDO,SysSettingVO sysSettingVO ){
        //.自动配货判断逻辑。
        //.1.预约类型是A，达到自动配货
        //.2.预约类型是C：按预约时间，比较当前时间，如果相差天数不超过系统设定N天，满足自动配货条件，否则不满足。
        //.3.其余预约类型不满足自动配货条件
        // 时间转化器
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        //定义系统的天数
        Long damand = 0L;

        // Schedule type A always qualifies; type C compares the demand date with now against the
        // lead-days setting; every other type, including null, fails and the line is held.
        if(UdcEnum.SAL_SCHEDULE_TYPE_A.getValueCode().equals(salSoDDO.getScheduleType())){
            return true;
        }else if(UdcEnum.SAL_SCHEDULE_TYPE_C.getValueCode().equals(salSoDDO.getScheduleType())){
            ///获取预约时间
            LocalDateTime demandDate = salSoDDO.getDemandDate();
            //订单明细时间不存在，同样达到自动配货条件
            if(demandDate == null) return true;
            // The setting's own value is used when present, else its default value; either must
            // parse as a whole number or Long.valueOf throws.
            if(StringUtils.isEmpty(sysSettingVO.getSettingVal()) ){
                //如果系统的设置不存在使用默认值
                String demandString = sysSettingVO.getDefaultValue();
                damand = Long.valueOf(demandString);
            }else{
                String demandString = sysSettingVO.getSettingVal();
                damand = Long.valueOf(demandString);
            }
            //当前时间
            LocalDateTime now = LocalDateTime.now();
            //求相差天数
            Long days = Duration.between(now,demandDate).toDays() ;
            // Days from now to the demand date, truncated: a date 10 days ahead with a setting of
            // 7 fails (10 > 7); 7 days 23 hours ahead gives 7 and passes; any past date is
            // negative and always passes.
            log.info("预约发货条件判定：相差天数--"+days);
            //相差天数小于等于系统设定天数，满足配货条件
            if(days <= damand) return  true;
            return  false;

        } else{
            //其余情况不达到自动配货条件
            return false;
        }

    }

    /**
     * 订单配货政策
     *
     * @param salSoDO
     * @param salSoDDOList
     * @param salSceneRespVO
     */
    private void orderAllocPolicy(SalSoDO salSoDO, List<SalSoDDO> salSoDDOList,SalSceneSelectPageRespVO salSceneRespVO) {
        // Builds the allocation request header from the order, including the receiving address
        // fields, then hands it to the allocation service together with one request row per line.
        SalSoAutoAllocSaveVO salSoAutoAllocSaveVO = new SalSoAutoAllocSaveVO();
        salSoAutoAllocSaveVO.setId(salSoDO.getId());
        salSoAutoAllocSaveVO.setLineStatus(salSoDO.getDocStatus());
        salSoAutoAllocSaveVO.setDocType(salSoDO.getDocType());
        salSoAutoAllocSaveVO.setOuId(salSoDO.getOuId());
        salSoAutoAllocSaveVO.setSoScene(salSoDO.getSoScene());
        salSoAutoAllocSaveVO.setDocType2(salSoDO.getDocType2());
        salSoAutoAllocSaveVO.setDocNo(salSoDO.getDocNo());
        salSoAutoAllocSaveVO.setCreateUserId(salSoDO.getCreateUserId());
        //新增收货地址字段信息
        salSoAutoAllocSaveVO.setRecvProvince(salSoDO.getRecvProvince());
        salSoAutoAllocSaveVO.setRecvCity(salSoDO.getRecvCity());
        salSoAutoAllocSaveVO.setRecvStreet(salSoDO.getRecvStreet());
        salSoAutoAllocSaveVO.setRecvCounty(salSoDO.getRecvCounty());
        // Each row copies the line's own warehouse, lot, quantity and current allocation state,
        // and points back to the line through salSoDId.
        List<SalSodAutoAllocSaveVO> salSoAutoAllocSaveVOS = salSoDDOList.stream().map(salSoDDO -> {
            SalSodAutoAllocSaveVO salSodAutoAllocSaveVO = new SalSodAutoAllocSaveVO();
            salSodAutoAllocSaveVO.setAllocStatus(salSoDDO.getAllocStatus());
            salSodAutoAllocSaveVO.setAllocQty(salSoDDO.getAllocQty());
            salSodAutoAllocSaveVO.setLineStatus(salSoDDO.getLineStatus());
            salSodAutoAllocSaveVO.setWhId(salSoDDO.getWhId());
            salSodAutoAllocSaveVO.setWhCode(salSoDDO.getWhCode());
            salSodAutoAllocSaveVO.setWhName(salSoDDO.getWhName());
            salSodAutoAllocSaveVO.setLineStatus(salSoDDO.getLineStatus());
            salSodAutoAllocSaveVO.setLineType(salSoDDO.getLineType());
            salSodAutoAllocSaveVO.setItemId(salSoDDO.getItemId());
            salSodAutoAllocSaveVO.setMasId(salSoDDO.getMasId());
            //订单明细id
            salSodAutoAllocSaveVO.setSalSoDId(salSoDDO.getId());
            salSodAutoAllocSaveVO.setLineNo(salSoDDO.getLineNo());
            salSodAutoAllocSaveVO.setSpuId(salSoDDO.getSpuId());
            salSodAutoAllocSaveVO.setWhLoc(salSoDDO.getWhLoc());
            salSodAutoAllocSaveVO.setDeter1(salSoDDO.getDeter1());
            //配货政策中的质量
            if (StringUtils.isEmpty(salSoDDO.getDeter2())) {
                // A line with no quality value (deter2) takes the scene's default warehouse
                // function instead, so every row sent to allocation carries one.
                salSodAutoAllocSaveVO.setDeter2(salSceneRespVO.getDefWhFunc());
            }else {
                salSodAutoAllocSaveVO.setDeter2(salSoDDO.getDeter2());
            }

            salSodAutoAllocSaveVO.setWhPCode(salSoDDO.getWhPCode());
            salSodAutoAllocSaveVO.setWhPType(salSoDDO.getWhPType());
            //单位
            salSodAutoAllocSaveVO.setUom(salSoDDO.getUom());
            //批次号
            salSodAutoAllocSaveVO.setLotNo(salSoDDO.getLotNo());
            salSodAutoAllocSaveVO.setQty(salSoDDO.getQty());
            return salSodAutoAllocSaveVO;
        }).collect(Collectors.toList());
        //调用自动配货API
        salSoAutoAllocService.autoAllocSalSo(salSoAutoAllocSaveVO, salSoAutoAllocSaveVOS);

    }


    /**
     * 校验客户状态
     *
     * @param salSoDO
     * @param salSoHoldSaveVOList
     * @param crmCustRespDTO
     */
    private void checkCustomerInfo(SalSoDO salSoDO, CrmCustRespDTO crmCustRespDTO, List<SalSoHoldSaveVO> salSoHoldSaveVOList) {
        // Any status other than "ACTIVE", including null, adds one order-level hold (reason C0)
        // covering the whole order quantity.
        String custStatus = crmCustRespDTO.getCustStatus();
        if(!"ACTIVE".equals(custStatus)) {
            SalSoHoldSaveVO salSoHoldSaveVO = new SalSoHoldSaveVO();
            salSoHoldSaveVO.setHoldTime(LocalDateTime.now());
            salSoHoldSaveVO.setHoldReasonCode(UdcEnum.SAL_SO_HOLD_REASON_C0.getValueCode());
            salSoHoldSaveVO.setMasId(salSoDO.getId());
            salSoHoldSaveVO.setHoldCls(UdcEnum.SAL_SO_HOLD_CLS_DOC.getValueCode());
            salSoHoldSaveVO.setHoldType(UdcEnum.SAL_SO_HOLD_TYPE_AUTO.getValueCode());
            salSoHoldSaveVO.setHoldReasonDesc("客户必须是启用状态");
            salSoHoldSaveVO.setReleaseFlag(false);
            salSoHoldSaveVO.setHoldQty(salSoDO.getQty());
            salSoHoldSaveVOList.add(salSoHoldSaveVO);
            return;
        }

    }

    /**
     * 金额校验逻辑：
     * 1.客户信用校验通过：当前信用余额（信用额度扣减已用未结金额）》=本单未结金额
     * 2.客户信用校验未通过：挂起客户信用余额不足
     *
     * @param salSoDO
     * @param salSceneRespVO
     * @param crmCustRespDTO
     * @param salSoHoldSaveVOList
     * @param usedOpenAmt
     */
    private void checkCreditPolicy(SalSoDO salSoDO, SalSceneSelectPageRespVO salSceneRespVO, CrmCustRespDTO crmCustRespDTO, List<SalSoHoldSaveVO> salSoHoldSaveVOList, BigDecimal usedOpenAmt) {
        if("1".equals(salSceneRespVO.getCheckCreditPolicy()) && UdcEnum.CRM_CREDIT_CHECK_TYPE_A.getValueCode()
                .equals(crmCustRespDTO.getCreditCheckType())){
            BigDecimal creditLimit = crmCustRespDTO.getCreditLimit();
            BigDecimal currentCreditLimit = creditLimit.subtract(usedOpenAmt);
            if(currentCreditLimit.compareTo(salSoDO.getOpenAmt()) > -1) {
                return;
            }
            StringBuilder reasonDesc = new StringBuilder();
            reasonDesc.append("客户的信用余额不足。当前信用余额：").append(currentCreditLimit).append("，本单未结金额:").append(salSoDO.getOpenAmt())
                    .append("，缺口：").append(creditLimit.subtract(salSoDO.getOpenAmt()));
            SalSoHoldSaveVO salSoHoldSaveVO = new SalSoHoldSaveVO();
            salSoHoldSaveVO.setHoldTime(LocalDateTime.now());
            salSoHoldSaveVO.setHoldReasonCode(UdcEnum.SAL_SO_HOLD_REASON_C1.getValueCode());
            salSoHoldSaveVO.setMasId(salSoDO.getId());
            salSoHoldSaveVO.setHoldType(UdcEnum.SAL_SO_HOLD_TYPE_AUTO.getValueCode());
            salSoHoldSaveVO.setHoldReasonDesc(reasonDesc.toString());
            salSoHoldSaveVO.setHoldCls(UdcEnum.SAL_SO_HOLD_CLS_DOC.getValueCode());
            salSoHoldSaveVO.setReleaseFlag(false);
            salSoHoldSaveVO.setHoldQty(salSoDO.getQty());
            salSoHoldSaveVOList.add(salSoHoldSaveVO);
        }
    }

    /**
     * OOS库存政策
     *
     * @param salSoDDOList
     * @param salSceneRespVO
     * @param salSoHoldSaveVOList
     */
    private void checkOosPolicy(List<SalSoDDO> salSoDDOList, SalSceneSelectPageRespVO salSceneRespVO, List<SalSoHoldSaveVO> salSoHoldSaveVOList) {
        // The out-of-stock policy acts only when the scene's oosPolicy is "40"; other values add
        // no holds at all.
        if("40".equals(salSceneRespVO.getOosPolicy())){
            // A line is held when its allocation is still waiting (WT) or partial (DOING) and its
            // line status is not C.
            List<SalSoDDO> salSoDDOS = salSoDDOList.stream().filter(salSoDDO -> (UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode()
                            .equals(salSoDDO.getAllocStatus()) || UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode().equals(salSoDDO.getAllocStatus()))
                            && !UdcEnum.SAL_SO_LINE_STATUS_C.getValueCode().equals(salSoDDO.getLineStatus()))
                    .collect(Collectors.toList());
            salSoDDOS.stream().forEach(salSoDDO-> {
                StringBuilder reasonDesc = new StringBuilder();
                // The gap is quantity minus allocated quantity, with a null allocated quantity
                // treated as zero: quantity 10 with 4 allocated reads gap 6; with none allocated
                // it reads gap 10.
                reasonDesc.append("库存不足。本行需要量：").append(salSoDDO.getQty()).append("，成功配货量：")
                        .append(salSoDDO.getAllocQty()).append("，缺口：").append(salSoDDO.getQty().subtract(salSoDDO.getAllocQty()== null?
                                BigDecimal.ZERO : salSoDDO.getAllocQty())).append("。");
                SalSoHoldSaveVO salSoHoldSaveVO = new SalSoHoldSaveVO();
                salSoHoldSaveVO.setHoldTime(LocalDateTime.now());
                salSoHoldSaveVO.setHoldReasonCode(UdcEnum.SAL_SO_HOLD_REASON_OOS.getValueCode());
                // Item-level hold: unlike the order-level reasons it carries the line id, which
                // orderVerifyResult uses to update that line.
                salSoHoldSaveVO.setMasId(salSoDDO.getMasId());
                salSoHoldSaveVO.setSoDId(salSoDDO.getId());
                salSoHoldSaveVO.setHoldType(UdcEnum.SAL_SO_HOLD_TYPE_AUTO.getValueCode());
                salSoHoldSaveVO.setHoldReasonDesc(reasonDesc.toString());
                salSoHoldSaveVO.setHoldCls(UdcEnum.SAL_SO_HOLD_CLS_ITEM.getValueCode());
                salSoHoldSaveVO.setReleaseFlag(false);
                salSoHoldSaveVO.setHoldQty(salSoDDO.getQty());
                salSoHoldSaveVOList.add(salSoHoldSaveVO);
            });
        }
    }

    /**
     * 为未达到自动配货条件的明细生成"未到约定日期"暂挂记录，并添加到集合
     *
     * @param salSoDDOList
     * @param salSoHoldSaveVOList
     */
    private void AddsalSoHoldSaveVOListBysalSoDDOList(List<SalSoDDO> salSoDDOList, List<SalSoHoldSaveVO> salSoHoldSaveVOList) {
        // Every line that isIsAutoAlloc held gets one item-level schedule hold with reason text
        // "未到约定日期" and its full quantity.
        salSoDDOList.stream().forEach(salSoDDO-> {
            StringBuilder reasonDesc = new StringBuilder();
            reasonDesc.append("未到约定日期");
            SalSoHoldSaveVO salSoHoldSaveVO = new SalSoHoldSaveVO();
            salSoHoldSaveVO.setHoldTime(LocalDateTime.now());
            salSoHoldSaveVO.setHoldReasonCode(UdcEnum.SAL_SO_HOLD_REASON_SCHEDULE.getValueCode());
            salSoHoldSaveVO.setMasId(salSoDDO.getMasId());
            salSoHoldSaveVO.setSoDId(salSoDDO.getId());
            salSoHoldSaveVO.setHoldType(UdcEnum.SAL_SO_HOLD_TYPE_AUTO.getValueCode());
            salSoHoldSaveVO.setHoldReasonDesc(reasonDesc.toString());
            salSoHoldSaveVO.setHoldCls(UdcEnum.SAL_SO_HOLD_CLS_ITEM.getValueCode());
            salSoHoldSaveVO.setReleaseFlag(false);
            salSoHoldSaveVO.setHoldQty(salSoDDO.getQty());
            salSoHoldSaveVOList.add(salSoHoldSaveVO);
        });
    }

    /**
     * Puts an SM or SK order with intfFlag "1" on hold with the schedule reason: header status
     * goes to HD and one order-level automatic hold row is saved; orders already in HD are left
     * alone, so repeated runs add no duplicate row.
     */
    private void holdSMOrSKOrder(SalSoDO salSoDO, long masId, String intfFlag) {
        if (("SM".equals(salSoDO.getDocType()) || "SK".equals(salSoDO.getDocType())) && "1".equals(intfFlag)) {
            String docStatus = salSoDO.getDocStatus();
            if (!"HD".equals(docStatus)) {
                salSoDO.setHoldReasonCode(UdcEnum.SAL_SO_HOLD_REASON_SCHEDULE.getValueCode());
                salSoDO.setHoldReasonDesc(UdcEnum.SAL_SO_HOLD_REASON_SCHEDULE.getValueCodeName());
                salSoDO.setHoldTime(LocalDateTime.now());
                salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_HD.getValueCode());
                salSoRepo.save(salSoDO);

                // 插入挂起记录
                SalSoHoldDO salSoHoldDO = new SalSoHoldDO();
                salSoHoldDO.setHoldTime(LocalDateTime.now());
                salSoHoldDO.setHoldReasonCode(UdcEnum.SAL_SO_HOLD_REASON_SCHEDULE.getValueCode());
                salSoHoldDO.setHoldReasonDesc(UdcEnum.SAL_SO_HOLD_REASON_SCHEDULE.getValueCodeName());
                salSoHoldDO.setMasId(masId);
                salSoHoldDO.setHoldType(UdcEnum.SAL_SO_HOLD_TYPE_AUTO.getValueCode());
                salSoHoldDO.setHoldCls(UdcEnum.SAL_SO_HOLD_CLS_DOC.getValueCode());
                salSoHoldDO.setReleaseFlag(false);
                salSoHoldRepo.save(salSoHoldDO);
            }
        }
    }

    /**
     * 订单审核结果分析并返回
     *
     * @param salSoHoldSaveVOList
     * @param masId
     */
    private ApiResult<Object> orderVerifyResult(List<SalSoHoldSaveVO> salSoHoldSaveVOList, Long masId) {
        // Re-reads the order so the status and intfFlag used below reflect the updates made
        // earlier in this transaction.
        SalSoDO salSoDO = salSoRepo.findById(masId).orElseThrow();
        String intfFlag = salSoDO.getIntfFlag();
        // 校验通过，直接返回
        if (CollUtil.isEmpty(salSoHoldSaveVOList)) {
            // 查询是否有手工挂起，确定状态
            if (salSoHoldRepoProc.existsManuHold(masId)) {
                // With no automatic holds, an open manual hold still makes verification fail; in
                // that case the SM/SK hold step is skipped.
                return ApiResult.fail("订单已被手工暂挂");
            }
            // 审核通过是否需要继续处理被SM/SK单据
            // 该处理只在单据审核流程中执行，被挂起的单据不会再次生成挂起数据
            holdSMOrSKOrder(salSoDO, masId, intfFlag);
            // Passing orders still go through the SM/SK step first, so an SM/SK order with
            // intfFlag "1" ends in HD even after passing.
            return ApiResult.ok("订单审核通过");
        }
        //记录订单暂挂
        List<Long> salSoIdList = salSoHoldSaveVOList.stream().map(SalSoHoldSaveVO::getMasId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        // The header is marked held with the reason of the first collected hold only; e.g. a
        // schedule hold added before an out-of-stock hold means the header shows the schedule
        // reason.
        if (CollUtil.isNotEmpty(salSoIdList)) {
            salSoRepoProc.soHoldRecord(salSoIdList.get(0), salSoHoldSaveVOList.get(0).getHoldReasonCode(), salSoHoldSaveVOList.get(0).getHoldReasonDesc(),null);
        }
        //更新明细挂起标准
        List<Long> salSoDIdList = salSoHoldSaveVOList.stream().map(SalSoHoldSaveVO::getSoDId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        if (CollUtil.isNotEmpty(salSoDIdList)) {
            List<SalSoDDO> salSoDDOList = salSoDRepo.findAllById(salSoDIdList);
            Map<Long, SalSoHoldSaveVO> salSoHoldSaveVOMap = salSoHoldSaveVOList.stream().collect(Collectors.toMap(salSoHoldSaveVO -> salSoHoldSaveVO.getSoDId(), salSoHoldSaveVO -> salSoHoldSaveVO, (t1, t2) -> t2));
            salSoDDOList.stream().forEach((salSoDDO) -> {
                SalSoHoldSaveVO salSoHoldSaveVO = salSoHoldSaveVOMap.get(salSoDDO.getId());
                salSoDDO.setHoldTime(salSoHoldSaveVO.getHoldTime());
                salSoDDO.setHoldReasonCode(salSoHoldSaveVO.getHoldReasonCode());
                salSoDDO.setHoldReasonDesc(salSoHoldSaveVO.getHoldReasonDesc());
                // Each held line gets status H and the hold's time, reason, user and quantity;
                // order-level holds carry no line id and do not touch lines here.
                salSoDDO.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_H.getValueCode());
                salSoDDO.setHoldUserId(salSoHoldSaveVO.getHoldUserId());
                salSoDDO.setHoldQty(salSoHoldSaveVO.getHoldQty());
            });
            salSoDRepo.saveAll(salSoDDOList);
            salSoHoldSaveVOMap.clear();
        }
        // 审核不通过是否需要继续处理被SM/SK单据
        // 该处理只在单据审核流程中执行，被挂起的单据不会再次生成挂起数据
        holdSMOrSKOrder(salSoDO, masId, intfFlag);
        // Any automatic hold makes verification return fail, after the SM/SK hold step has also
        // run.
        return ApiResult.fail("订单已被自动暂挂");
    }

    /**
     * 新增所有订单暂挂记录
     * @param salSoHoldVOS 暂挂记录信息列表
     * @return 暂挂id
     */
    public ApiResult<List<Long>> addAllSoHold(List<SalSoHoldSaveVO> salSoHoldVOS) {
        // An empty or null list returns fail without touching the repository.
        if(Collections.isEmpty(salSoHoldVOS)) {
            return ApiResult.fail("参数为空");
        }
        // Converts each save VO with the generated SalSoHoldConvert mapper and returns the ids
        // assigned on save, in the same order.
        List<SalSoHoldDO> salSoHoldDOS = salSoHoldVOS.stream().map(SalSoHoldConvert.INSTANCE::saveVOToDO).collect(Collectors.toList());
        List<Long> ids = salSoHoldRepo.saveAll(salSoHoldDOS).stream().map(BaseModel::getId).collect(Collectors.toList());
        return ApiResult.ok(ids);
    }

    /**
     * 批量释放暂挂
     *
     * @param salSoHoldReleaseSaveVO
     * @param releaseType
     * @param userId
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> releaseSoHold(SalSoHoldReleaseSaveVO salSoHoldReleaseSaveVO, String releaseType, Long userId,String type) {
        // Order ids are read from the hold ids before anything is updated, and their auto-check
        // flags are loaded now, so the final status decision works from the state before the
        // release.
        List<Long> masIds = salSoHoldRepoProc.selectMasIdListByIds(salSoHoldReleaseSaveVO.getIds());
        Map<Long, Boolean> autoCheckFlagMap = salSoRepoProc.selectAutoCheckFlagById(masIds);
        // "line" releases only the given hold rows and resets the affected lines to N; any other
        // value releases every hold of the affected orders and resets all their lines to N.
        if ("line".equals(releaseType)) {
            // 更新行解挂标记
            salSoHoldRepoProc.updateReleaseFlag(salSoHoldReleaseSaveVO.getIds(), salSoHoldReleaseSaveVO.getReleaseDesc());

            List<Long> salSoIds = null;
            // With type "soDid" the given ids are used directly as line ids; otherwise the hold
            // ids are first mapped to their line ids.
            if (type != null && type.equals("soDid")) {
                salSoIds = salSoHoldReleaseSaveVO.getIds();
            } else {
                // 查询订单明细行信息，如果有记录未解挂，不修改订单明细行状态
                salSoIds = salSoHoldRepoProc.selectSalSoIdListByIds(salSoHoldReleaseSaveVO.getIds());
            }
            salSoDRepoProc.updateStatusByIds(salSoIds, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
        } else {
            // 如果是按订单解挂
            // 状态更新为未锁定
            salSoDRepoProc.updateSoDdoStatusByMastIds(masIds, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            // 更新暂挂记录
            salSoHoldRepoProc.updateReleaseFlagByMasId(masIds, salSoHoldReleaseSaveVO.getReleaseDesc(), userId);
        }
        // 判断是否使订单状态改变
        updateSoStatus(autoCheckFlagMap, masIds);
        return ApiResult.ok();
    }

    /**
     * For each affected order with no open hold left, the header goes to CF (lines to N) when it
     * had been auto-verified, otherwise back to DR; orders that still have a hold are skipped.
     */
    private void updateSoStatus(Map<Long, Boolean> autoCheckFlagMap, List<Long> masIds) {
        for(Long masId : masIds) {
            if(salSoHoldRepoProc.existsHold(masId)) continue;
            // The Boolean is unboxed directly, so the map must hold a flag for every order id that
            // reaches this point.
            if(autoCheckFlagMap.get(masId)) {
                // 已自动审核的订单，更新订单状态为已确认
                salSoRepoProc.updateStatusById(masId, UdcEnum.SAL_SO_STATUS_CF.getValueCode());
                salSoDRepoProc.updateStatusByMasId(masId, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            } else {
                // 否则更新订单状态为草稿
                salSoRepoProc.updateStatusById(masId, UdcEnum.SAL_SO_STATUS_DR.getValueCode());
            }
        }
    }

    /**
     * 手工暂挂记录
     *
     * @param salSoHoldArtificialSaveVO
     * @param userId
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Object> artificialHold(SalSoHoldArtificialSaveVO salSoHoldArtificialSaveVO, Long userId) {
         // 1、查询订单
        List<SalSoAndSodRespVO> respVOS =  salSoRepoProc.querySoInfoById(salSoHoldArtificialSaveVO.getSalSoId());
        // Adds a manual order-level hold: the order must exist with its lines, be in DR, HD or CF,
        // and if release of allocation is requested at least one line must be DOING or DONE.
        if(CollUtil.isEmpty(respVOS)) {
            throw new BusinessException(ApiCode.FAIL, "订单及明细信息查询不存在，请检查！");
        }
        log.info("订单暂挂-订单及明细信息【{}】", JSON.toJSONString(respVOS));
        Optional<SalSoAndSodRespVO> optRespVO =  respVOS.stream().filter(resp ->  Objects.equals(resp.getAllocStatus(), "DOING") || Objects.equals(resp.getAllocStatus(), "DONE")).findAny();
        // autoAllocFlag "1" asks to cancel allocation as part of the hold; it is rejected when no
        // line has any allocation to cancel.
        if("1".equals(salSoHoldArtificialSaveVO.getAutoAllocFlag()) && optRespVO.isEmpty()) {
            throw new BusinessException(ApiCode.FAIL, "订单的配货状态不是【部分配货】【已配货】，请在弹框中不要选择【取消配货】选项，请检查！");
        }

        SalSoAndSodRespVO vo = respVOS.get(0);
        //  2、判断订单状态
        String docStatus = vo.getDocStatus();
        String docNo = vo.getDocNo();
        // Only draft, held or confirmed orders can be held manually; any other status, including
        // null, throws with the order number in the message.
        if(!UdcEnum.SAL_SO_STATUS_DR.getValueCode().equals(docStatus) && !UdcEnum.SAL_SO_STATUS_HD.getValueCode().equals(docStatus)
                && !UdcEnum.SAL_SO_STATUS_CF.getValueCode().equals(docStatus)) {
            throw new BusinessException(ApiCode.FAIL, "订单编号【 " + docNo + " 】的订单状态【" + docStatus + "】不能手工暂挂，只有草稿或已确认状态能手工暂挂，请检查！");
        }
        //  3、插入暂挂记录
        SalSoHoldDO salSoHoldDO = new SalSoHoldDO();
        // Manual holds are always order-level (DOC class) with the caller's reason code and text;
        // lines are then all set to H regardless of their own state.
        salSoHoldDO.setHoldTime(LocalDateTime.now());
        salSoHoldDO.setHoldReasonCode(salSoHoldArtificialSaveVO.getHoldReasonCode());
        salSoHoldDO.setHoldReasonDesc(salSoHoldArtificialSaveVO.getHoldReasonDesc());
        salSoHoldDO.setMasId(salSoHoldArtificialSaveVO.getSalSoId());
        salSoHoldDO.setHoldType(UdcEnum.SAL_SO_HOLD_TYPE_MANU.getValueCode());
        salSoHoldDO.setHoldCls(UdcEnum.SAL_SO_HOLD_CLS_DOC.getValueCode());
        salSoHoldDO.setReleaseFlag(false);
        salSoHoldRepo.save(salSoHoldDO);
        // Unlike automatic holds, the header record here carries the acting user's id.
        salSoRepoProc.soHoldRecord(salSoHoldArtificialSaveVO.getSalSoId(), salSoHoldArtificialSaveVO.getHoldReasonCode(), salSoHoldArtificialSaveVO.getHoldReasonDesc(), userId);
        //  4、更新订单明细行状态
        salSoDRepoProc.updateStatusByMasId(salSoHoldArtificialSaveVO.getSalSoId(), UdcEnum.SAL_SO_LINE_STATUS_H.getValueCode());

        // 5、释放库存
        // 如果【自动释放锁库存标记】=1；
        if("1".equals(salSoHoldArtificialSaveVO.getAutoAllocFlag())) {
            // Builds one cancel request per DOING or DONE line, each cancelling that line's full
            // allocated quantity, and calls the batch cancel only when the list is non-empty.
            List<SalSoAllocCancelParamVO> list = Lists.newArrayList();
            respVOS.forEach(resp -> {
                if(Objects.equals(resp.getAllocStatus(), "DOING") || Objects.equals(resp.getAllocStatus(), "DONE")){
                    SalSoAllocCancelParamVO paramVO = new SalSoAllocCancelParamVO();
                    paramVO.setSoDId(resp.getDid());
                    paramVO.setCancelQty(resp.getAllocQty());
                    list.add(paramVO);
                }
            });
            log.info("订单暂挂取消配货参数【{}】", JSON.toJSONString(list));
            if(CollUtil.isNotEmpty(list)) {
                salSoAllocService.cancelBatch(list);
            }
        }

        return ApiResult.ok();
    }

    /**
     * Pages open holds, then fills names from remote and code-table lookups made once per page
     * using the distinct ids of that page, so each source is called once rather than per row.
     */
    public ApiResult<PagingVO<SalSoHoldRespVO>> query(SalSoHoldParamVO paramVO) {
        PagingVO<SalSoHoldRespVO> pagingDo = queryIng(paramVO);
        Long total = pagingDo.getTotal();
        List<SalSoHoldRespVO> salSoHoldDOList = pagingDo.getRecords();
        // Distinct ids may include null when a row has no value; the lookups below receive them as
        // given.
        List<Long> ouIds = salSoHoldDOList.stream().map(SalSoHoldRespVO::getOuId).distinct().collect(Collectors.toList());
        //RPC查询OU信息
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(ouIds);
        // Duplicate ids returned by the remote call keep the first entry instead of failing toMap;
        // the same rule is used for every lookup map here.
        Map<Long, String> orgOuNameMap  = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam).stream().collect(Collectors.toMap(t -> t.getId(), t -> t.getOuName(), (t1, t2) -> t1));
        //RPC查询BU信息
        List<Long> buIds = salSoHoldDOList.stream().map(SalSoHoldRespVO::getBuId).distinct().collect(Collectors.toList());
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        orgBuRpcDtoParam.setBuIds(buIds);
        Map<Long, OrgBuRpcDTO> orgBuRpcDTOMap  = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam).stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));

        //RPC查询员工信息
        List<Long> empIds = salSoHoldDOList.stream().map(SalSoHoldRespVO::getAgentEmpId).distinct().collect(Collectors.toList());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(empIds);
        Map<Long, String> orgEmpNameMap = rmiOrgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam).stream().collect(Collectors.toMap(t -> t.getId(), t -> t.getEmpName(), (t1, t2) -> t1));
        //RPC查询系统用户信息
        List<Long> holdUserIds = salSoHoldDOList.stream().map(SalSoHoldRespVO::getHoldUserId).distinct().collect(Collectors.toList());
        Map<Long, String> userNameMap = sysUserService.getUserByIds(holdUserIds).stream().collect(Collectors.toMap(t -> t.getId(), t -> t.getUsername(), (t1, t2) -> t1));
        //RPC查询客户信息
        List<Long> custIds = salSoHoldDOList.stream().map(SalSoHoldRespVO::getCustId).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        // The customer result may be null or empty, in which case the map stays empty and rows
        // keep the customer code and name already projected from the order.
        List<CrmCustDTO> crmCustDTOS = rmiSalService.listCustById(custIds).getData();
        Map<Long, CrmCustDTO> crmCustDTOMap = new HashMap<>();
        if(!CollectionUtil.isEmpty(crmCustDTOS)){
            Map<Long, CrmCustDTO> custDTOMap = crmCustDTOS.stream().collect(Collectors.toMap(t -> t.getId(), t -> t, (t1, t2) -> t1));
            crmCustDTOMap.putAll(custDTOMap);
        }

        //RPC查询商品信息
        List<String> itemBrandCodeList = salSoHoldDOList.stream().map(SalSoHoldRespVO::getItemBrand).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
        itmItemRpcDtoParam.setBrands(itemBrandCodeList);
        List<ItmItemRpcDTO> itmItemRpcDTOList = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
        // Stays null when the item lookup returns null; each row then keeps an empty brand name,
        // because the loop skips a null map.
        Map<String, String> itemBrandNameMapFromList= null;
        if(itmItemRpcDTOList != null) {
            itemBrandNameMapFromList = itmItemRpcDTOList.stream().collect(Collectors.toMap(itmItemRpcDTO -> itmItemRpcDTO.getBrand(),
                    itmItemRpcDTO -> StringUtils.isEmpty(itmItemRpcDTO.getBrandName())? "" : itmItemRpcDTO.getBrandName(), (t1, t2) -> t1));
        }
        Map<String, String> itemBrandNameMap = itemBrandNameMapFromList;


        //UDC查询 暂挂类型
        Map<String, String> holdTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_HOLD_TYPE_AUTO.getModel(), UdcEnum.SAL_SO_HOLD_TYPE_AUTO.getCode());
        //UDC查询 暂挂维度
        Map<String, String> holdCLSUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_HOLD_CLS_DOC.getModel(), UdcEnum.SAL_SO_HOLD_CLS_DOC.getCode());
        //UDC查询 暂挂原因
        Map<String, String> holdReasonUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_HOLD_REASON_C1.getModel(), UdcEnum.SAL_SO_HOLD_REASON_C1.getCode());
        //UDC查询 订单类型
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        //UDC查询 销售战区
        Map<String, String> salRegionUDCMap = udcService.getCodeMap(UdcEnum.SAL_ORG_REGION_SOUTH.getModel(), UdcEnum.SAL_ORG_REGION_SOUTH.getCode());
        //UDC查询 仓库功能
        Map<String, String> whFuncNameUDCMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
        //RPC查询业务线
        List<String> lineTypeList =salSoHoldDOList.stream().map(SalSoHoldRespVO::getLineType).distinct().filter(Objects::nonNull).collect(Collectors.toList());
        // Line type names are applied only when this call reports success; on failure the rows
        // keep a null line type name.
        ApiResult<Map<String, String>> queryLineTypeMapApiResult = salLinetypeService.queryLineTypeMap(lineTypeList);

        //RPC查询地址
        List<String> provinceCodeList =salSoHoldDOList.stream().map(SalSoHoldRespVO::getRecvProvince).collect(Collectors.toList());
        List<String> cityCodeList = salSoHoldDOList.stream().map(SalSoHoldRespVO::getRecvCity).collect(Collectors.toList());
        List<String> countyCodeList = salSoHoldDOList.stream().map(SalSoHoldRespVO::getRecvCounty).collect(Collectors.toList());

        // Province, city and county codes go into one list, nulls dropped and duplicates removed,
        // so one remote call resolves all three levels.
        List<String> areaCodeList = new ArrayList<>(16);
        areaCodeList.addAll(provinceCodeList);
        areaCodeList.addAll(cityCodeList);
        areaCodeList.addAll(countyCodeList);
        areaCodeList = areaCodeList.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());


        ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
        comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
        Map<String, String> areaNameCode = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(Collectors.toMap(t -> t.getAreaCode(), t -> t.getAreaName(), (t1, t2) -> t1));

        // Fills display fields row by row from the maps built above; a missing key leaves the
        // field null rather than failing.
        salSoHoldDOList.stream().forEach(salSoHoldRespVO -> {
            //ou,BU,申请人处理
            if (orgOuNameMap != null) {
                String ouName = orgOuNameMap.get(salSoHoldRespVO.getOuId());
                salSoHoldRespVO.setOuName(ouName);
            }
            if (orgBuRpcDTOMap != null) {
                OrgBuRpcDTO orgBuRpcDTO = orgBuRpcDTOMap.get(salSoHoldRespVO.getBuId());
                if (Objects.nonNull(orgBuRpcDTO)) {
                    salSoHoldRespVO.setBuCode(orgBuRpcDTO.getBuCode());
                    salSoHoldRespVO.setBuName(orgBuRpcDTO.getBuName());
                }
            }
            //暂挂类型
            if (holdTypeUDCMap != null) {
                String holdTypeName = holdTypeUDCMap.get(salSoHoldRespVO.getHoldType());
                salSoHoldRespVO.setHoldTypeName(holdTypeName);
            }
            //暂挂维度
            if (holdCLSUDCMap != null) {
                String holdClsName = holdCLSUDCMap.get(salSoHoldRespVO.getHoldCls());
                salSoHoldRespVO.setHoldClsName(holdClsName);
            }
            //暂挂原因
            if (holdReasonUDCMap != null) {
                String holdReasonName = holdReasonUDCMap.get(salSoHoldRespVO.getHoldReasonCode());
                salSoHoldRespVO.setHoldReasonCodeName(holdReasonName);
            }
            //订单类型
            if (soTypeUDCMap != null) {
                String docTypeName = soTypeUDCMap.get(salSoHoldRespVO.getDocType());
                salSoHoldRespVO.setDocTypeName(docTypeName);
            }
            //销售战区
            if (salRegionUDCMap != null) {
                String salRegion = salRegionUDCMap.get(salSoHoldRespVO.getSaleRegion());
                salSoHoldRespVO.setSaleRegionName(salRegion);
            }
            //城市经理
            if (orgEmpNameMap != null) {
                String empName = orgEmpNameMap.get(salSoHoldRespVO.getAgentEmpId());
                salSoHoldRespVO.setAgentEmpName(empName);
            }
            //挂起人
            if (userNameMap != null) {
                String holdUserName = userNameMap.get(salSoHoldRespVO.getHoldUserId());
                salSoHoldRespVO.setHoldUserIdName(holdUserName);
            }
            //客户处理
            if (crmCustDTOMap != null) {
                CrmCustDTO crmCustDTO = crmCustDTOMap.get(salSoHoldRespVO.getCustId());
                if (Objects.nonNull(crmCustDTO)) {
                    salSoHoldRespVO.setCustCode(crmCustDTO.getCustCode());
                    salSoHoldRespVO.setCustName(crmCustDTO.getCustName());
                }
            }
            // For item-level holds the warehouse and quality fields are overwritten with the
            // line's own values, since the line may differ from the header; order-level rows keep
            // the header values.
            if (UdcEnum.SAL_SO_HOLD_CLS_ITEM.getValueCode().equals(salSoHoldRespVO.getHoldCls())) {
                salSoHoldRespVO.setWhId(salSoHoldRespVO.getLineWhId());
                salSoHoldRespVO.setWhName(salSoHoldRespVO.getLineWhName());
                salSoHoldRespVO.setDeter2(salSoHoldRespVO.getLineDeter2());
            }
            //仓库功能
            if (whFuncNameUDCMap != null) {
                String whFuncName = whFuncNameUDCMap.get(salSoHoldRespVO.getDeter2());
                salSoHoldRespVO.setDeter2Name(whFuncName);
            }
            //RPC业务线
            if (queryLineTypeMapApiResult.isSuccess()) {
                // The map from the line type call is used as returned; the lookup is per row by
                // line type.
                Map<String, String> lineTypeMap = queryLineTypeMapApiResult.getData();
                salSoHoldRespVO.setLineTypeName(lineTypeMap.get(salSoHoldRespVO.getLineType()));
            }
            //品牌名称
            if (itemBrandNameMap != null) {
                String itemBrandName = itemBrandNameMap.get(salSoHoldRespVO.getItemBrand());
                salSoHoldRespVO.setItemBrandName(itemBrandName);
            }
            //地址处理
            salSoHoldRespVO.setRecvProvinceName(areaNameCode.get(salSoHoldRespVO.getRecvProvince()));
            salSoHoldRespVO.setRecvCityName(areaNameCode.get(salSoHoldRespVO.getRecvCity()));
            salSoHoldRespVO.setRecvCountyName(areaNameCode.get(salSoHoldRespVO.getRecvCounty()));
            // The address is the resolved province, city and county names followed by the detail
            // address, each null treated as empty; e.g. names P and C, no county name and detail D
            // give "PCD".
            salSoHoldRespVO.setRecvAddr(ObjectUtil.defaultIfNull(salSoHoldRespVO.getRecvProvinceName(),"") +
                    ObjectUtil.defaultIfNull(salSoHoldRespVO.getRecvCityName(),"")+
                    ObjectUtil.defaultIfNull(salSoHoldRespVO.getRecvCountyName(),"")+
                    ObjectUtil.defaultIfNull(salSoHoldRespVO.getRecvDetailaddr(),""));

        });

        // The returned page carries the total count from queryIng and the enriched rows.
        return ApiResult.ok(new PagingVO<>(total, salSoHoldDOList));
    }

    /**
     *各表连接查询预处理
     *
     * @param searchParam
     * @return
     */
    private PagingVO<SalSoHoldRespVO> queryIng(SalSoHoldParamVO searchParam) {
        // Selects hold rows left-joined to their order and, for item-level holds, their line;
        // order-level holds have no line id, so their line columns come back null.
        QSalSoHoldDO qSalSoHoldDO = QSalSoHoldDO.salSoHoldDO;
        QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
        QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;
        Predicate predicate = appendPredicate(qSalSoHoldDO,qSalSoDO,qSalSoDDO,searchParam);
        // The hold row's creator id and name are projected as holdUserId and holdUserIdName; line
        // columns that clash with order columns are renamed with a "line" prefix.
        JPAQuery<SalSoHoldRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(SalSoHoldRespVO.class,
                        qSalSoHoldDO.id,
                        qSalSoHoldDO.createUserId.as("holdUserId"),
                        qSalSoHoldDO.creator.as("holdUserIdName"),
                        qSalSoHoldDO.holdTime,
                        qSalSoHoldDO.holdReasonCode,

                        qSalSoHoldDO.holdType,
                        qSalSoHoldDO.holdCls,
                        qSalSoHoldDO.holdReasonDesc,
                        qSalSoHoldDO.masId,
                        qSalSoDO.docNo,
                        qSalSoDO.ouId,
                        qSalSoDO.buId,
                        qSalSoDO.buCode,
                        qSalSoDO.buName,
                        qSalSoDO.custId,
                        qSalSoDO.custName,
                        qSalSoDO.custCode,
                        qSalSoDO.agentEmpId,
                        qSalSoDO.saleRegion,
                        qSalSoDO.custSoNo,
                        qSalSoDO.amt,
                        qSalSoDO.netAmt,
                        qSalSoDO.taxAmt,
                        qSalSoDO.docTime,
                        qSalSoDO.custSoDate,
                        qSalSoDO.docType,
                        qSalSoDO.saleGroup,
                        qSalSoDO.whId,
                        qSalSoDO.whName,
                        qSalSoDO.recvProvince,
                        qSalSoDO.recvCity,
                        qSalSoDO.recvCounty,
                        qSalSoDO.recvDetailaddr,
                        qSalSoDO.currCode,
                        qSalSoDO.currName,
                        qSalSoDO.carrier,
                        qSalSoDO.contractId,
                        qSalSoDO.contractCode,
                        qSalSoDO.contractName,
                        qSalSoDO.createUserId,
                        qSalSoDO.creator,
                        qSalSoDO.demandDate,
                        qSalSoDO.deter2,
                        qSalSoDO.custContactTel,
                        qSalSoDDO.itemId,
                        qSalSoDDO.itemCode,
                        qSalSoDDO.itemName,
                        qSalSoDDO.itemName2,
                        qSalSoDDO.itemSpec,
                        qSalSoDDO.itemBrand,
                        qSalSoDDO.qty,
                        qSalSoDDO.holdQty,
                        qSalSoDDO.allocQty,
                        qSalSoDDO.lineNo,
                        qSalSoDDO.lineType,
                        qSalSoDDO.suppId,
                        qSalSoDDO.suppName,
                        qSalSoDDO.demandDate.as("lineDemandDate"),
                        qSalSoDDO.amt.as("lineAmt"),
                        qSalSoDDO.netAmt.as("lineNetAmt"),
                        qSalSoDDO.taxAmt.as("lineTaxAmt"),
                        qSalSoDDO.whId.as("lineWhId"),
                        qSalSoDDO.whName.as("lineWhName"),
                        qSalSoDDO.deter2.as("lineDeter2")

                ))
                .from(qSalSoHoldDO)
                .leftJoin(qSalSoDO).on(qSalSoHoldDO.masId.eq(qSalSoDO.id))
                .leftJoin(qSalSoDDO).on(qSalSoHoldDO.soDId.eq(qSalSoDDO.id))
                .where(predicate);
        // The count runs first; zero returns an empty page without running the paged query.
        long total = jpaQuery.fetchCount();
        if (total == 0) {
            return PagingVO.<SalSoHoldRespVO>builder().build();
        }
        // Newest holds by creation time form the default sort passed to wrapperPageRequest when
        // the request brings its own page settings.
        PageRequest pageRequest = wrapperPageRequest(searchParam.getPageRequest(), Sort.by(Sort.Direction.DESC, qSalSoHoldDO.createTime.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, qSalSoHoldDO);
        List<SalSoHoldRespVO> respVOList = jpaQuery.fetch();
        return PagingVO.<SalSoHoldRespVO>builder().total(total).records(respVOList).build();
    }
    /**
     * Builds the filter for the hold query: each non-empty search field adds one AND condition,
     * and three conditions are always added, namely order status HD, release flag false and the
     * current user's data-permission predicate.
     */
    private Predicate appendPredicate(QSalSoHoldDO qSalSoHoldDO, QSalSoDO qSalSoDO, QSalSoDDO qSalSoDDO, SalSoHoldParamVO searchParam){
        // A 1 = 1 seed lets every optional condition be ANDed on without checking whether one
        // exists yet.
        Predicate predicate = Expressions.ONE.eq(Expressions.ONE);
        //暂挂记录表条件
        //暂挂原因
        if (!StringUtils.isEmpty(searchParam.getHoldReasonCode())) {
            // Reason code, document number, contact phone, customer order number and contract
            // keyword use contains matching; the other fields use equality.
            predicate = ExpressionUtils.and(predicate, qSalSoHoldDO.holdReasonCode.like("%"+searchParam.getHoldReasonCode()+"%"));
        }
        //暂挂人
        if (!StringUtils.isEmpty(searchParam.getHoldUserId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoHoldDO.createUserId.eq(searchParam.getHoldUserId()));
        }
        if (!StringUtils.isEmpty(searchParam.getHoldTimeS())) {
            // Date bounds are inclusive whole days: a start day becomes that day at 00:00:00 and,
            // with the end-of-day bound below, one day selects holds from 00:00:00 through
            // 23:59:59.
            LocalDateTime holdTimeS = searchParam.getHoldTimeS().atTime(0, 0, 0);
            predicate = ExpressionUtils.and(predicate,qSalSoHoldDO.holdTime.after(holdTimeS).or(qSalSoHoldDO.holdTime.eq(holdTimeS)));
        }
        if (!StringUtils.isEmpty(searchParam.getHoldTimeE())) {
            // The end bound stops at 23:59:59, so a hold timed within the last second of the day
            // after that instant is excluded.
            LocalDateTime holdTimeE = searchParam.getHoldTimeE().atTime(23, 59, 59);
            predicate = ExpressionUtils.and(predicate,qSalSoHoldDO.holdTime.before(holdTimeE).or(qSalSoHoldDO.holdTime.eq(holdTimeE)));

        }
        //订单表条件
        //销售订单号
        if (!StringUtils.isEmpty(searchParam.getDocNo())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docNo.like("%"+searchParam.getDocNo()+"%"));
        }

        //联系人电话
        if (!StringUtils.isEmpty(searchParam.getCustContactTel())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.custContactTel.like("%"+searchParam.getCustContactTel()+"%"));
        }
        //客户
        if (!StringUtils.isEmpty(searchParam.getCustId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.custId.eq(searchParam.getCustId()));
        }

        //城市经理
        if (!StringUtils.isEmpty(searchParam.getAgentEmpId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.agentEmpId.eq(searchParam.getAgentEmpId()));
        }
        //销售团队
        if (!StringUtils.isEmpty(searchParam.getSaleGroup())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.saleGroup.eq(searchParam.getSaleGroup()));
        }
        //销售主体（ou）
        if (!StringUtils.isEmpty(searchParam.getOuId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.ouId.eq(searchParam.getOuId()));
        }
        //业务单元(bu)
        if (!StringUtils.isEmpty(searchParam.getBuId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.buId.eq(searchParam.getBuId()));
        }
        //订单日期
        if (!StringUtils.isEmpty(searchParam.getDocTimeS())) {
            LocalDateTime DocTimeS = searchParam.getDocTimeS().atTime(0, 0, 0);
            predicate = ExpressionUtils.and(predicate,qSalSoDO.docTime.after(DocTimeS).or(qSalSoDO.docTime.eq(DocTimeS)));

        }
        if (!StringUtils.isEmpty(searchParam.getDocTimeE())) {
            LocalDateTime DocTimeE = searchParam.getDocTimeE().atTime(23, 59, 59);
            predicate = ExpressionUtils.and(predicate,qSalSoDO.docTime.before(DocTimeE).or(qSalSoDO.docTime.eq(DocTimeE)));
        }

        //客户订单号
        if (!StringUtils.isEmpty(searchParam.getCustSoNo())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.custSoNo.like("%"+searchParam.getCustSoNo()+"%"));
        }

        //订单类型
        if (!StringUtils.isEmpty(searchParam.getDocType())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.docType.eq(searchParam.getDocType()));
        }

        //交易仓库
        if (!StringUtils.isEmpty(searchParam.getWhId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.whId.eq(searchParam.getWhId()));
        }

        if (!StringUtils.isEmpty(searchParam.getInvalidDateS())) {
            LocalDateTime invalidDateS = searchParam.getInvalidDateS().atTime(0, 0, 0);
            predicate = ExpressionUtils.and(predicate, qSalSoDO.invalidDate.after(invalidDateS).or(qSalSoDO.invalidDate.eq(invalidDateS)));
        }
        if (!StringUtils.isEmpty(searchParam.getInvalidDateE())) {
            LocalDateTime invalidDateE = searchParam.getInvalidDateE().atTime(23, 59, 59);
            predicate = ExpressionUtils.and(predicate, qSalSoDO.invalidDate.before(invalidDateE).or(qSalSoDO.invalidDate.eq(invalidDateE)));
        }

        //创建人

        if (!StringUtils.isEmpty(searchParam.getCreateUserId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.createUserId.eq(searchParam.getCreateUserId()));
        }

        //订单明细表条件
        //品牌
        if (!StringUtils.isEmpty(searchParam.getItemBrand())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.itemBrand.eq(searchParam.getItemBrand()));
        }
        //销售战区
        if (!StringUtils.isEmpty(searchParam.getSaleRegion())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDO.saleRegion.eq(searchParam.getSaleRegion()));
        }

        //商品
        if (!StringUtils.isEmpty(searchParam.getItemId())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.itemId.eq(searchParam.getItemId()));
        }
        //商品类别
        if (!StringUtils.isEmpty(searchParam.getItemCateCode())) {
            predicate = ExpressionUtils.and(predicate, qSalSoDDO.itemCateCode.eq(searchParam.getItemCateCode()));
        }

        //合同模糊查询
        if (!StringUtils.isEmpty(searchParam.getContractKeyword())) {
            // The contract keyword matches either the contract code or the contract name.
            predicate = ExpressionUtils.and(predicate, qSalSoDO.contractCode.like("%"+searchParam.getContractKeyword()+"%").or(qSalSoDO.contractName.like("%"+searchParam.getContractKeyword()+"%")));
        }

        //默认订单状态：暂挂
        predicate = ExpressionUtils.and(predicate, qSalSoDO.docStatus.eq(UdcEnum.SAL_SO_STATUS_HD.getValueCode()));
        //默认释放标记：否
        predicate = ExpressionUtils.and(predicate, qSalSoHoldDO.releaseFlag.isFalse());

        //数据权限处理
        try {
            // The data-permission predicate is built against the order table, so visibility
            // follows the order's fields rather than the hold row's.
            Predicate authPredicate = DataAuthJpaUtil.dataAuthJpaPredicate(qSalSoDO.getMetadata());
            predicate = ExpressionUtils.and(predicate, authPredicate);
        } catch (Exception e) {
            // Any failure while building the permission condition is rethrown as a
            // BusinessException carrying the cause, so the query never runs without it.
            throw new BusinessException("权限查询时条件拼接异常", e);
        }

        // The combined predicate always includes the fixed status, release and permission
        // conditions even when no search field was filled.
        return predicate;
    }

}
