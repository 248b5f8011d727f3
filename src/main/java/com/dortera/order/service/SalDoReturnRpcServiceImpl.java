/*
 * Exposes sales-return operations as a remote service. It pages return delivery lines, filling in
 * region names and order times, and pushes return quantities into inbound stock by line ids or by
 * order id. It also records logistics and receiver data for a B-side mall return order, and
 * flattens purchase-return requests into one record per line. The documents themselves are built
 * by SalDoReturnServiceImpl through saveReturnInfo and saveSalDOAndSalDOD. This class validates
 * and reshapes input, and updates sales-order status around those calls. returnStoreByReturnId
 * reuses returnStoreByIds with flag "1", so the parent orders are flagged before saving.
 */
package com.dortera.order.service;

import static com.dortera.order.service.SalDoReturnServiceImpl.findCityCode;
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.vo.resp.SalDoReturnRespVO;
import com.dortera.order.api.vo.save.SalDoDReturnSaveVO;
import com.dortera.order.api.vo.save.SalDoReturnPurSaveVO;
import com.dortera.order.api.vo.save.SalDoReturnSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.query.SalDoReturnQueryDTO;
import com.dortera.order.dto.resp.SalDoDAndSoReturnRespDTO;
import com.dortera.order.dto.save.SalDoReturnDetailSaveDTO;
import com.dortera.order.dto.save.SalDoReturnSaveDTO;
import com.dortera.order.dto.save.SalDoReturnTOBSaveDTO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.SalLogislogDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalLogislogRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.querydsl.jpa.impl.JPAQuery;

import dortera.tms.dto.resp.TmsOuDTO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/** 销售退货 rpc 接口 实现
 */
@Slf4j
@DubboService
public class SalDoReturnRpcServiceImpl extends BaseServiceImpl implements SalDoReturnRpcService {
    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalSoRepo salSoRepo;
    @Autowired
    private SalDoRepoProc salDoRepoProc;
    /**
     * Injected as the concrete implementation, because this class calls its saveReturnInfo
     * overloads and saveSalDOAndSalDOD directly.
     */
    @Autowired
    private SalDoReturnServiceImpl salDoReturnService;
    /**
     * Resolves province, city and county codes to region records in one batched call per page in
     * findAreaNameList.
     */
    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;
    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalLogislogRepo salLogislogRepo;
    /**
     * Used only by updateLogistics to turn a carrier code into the carrier id and name stored on
     * logistics records.
     */
    @Autowired
    private RmiTmsService rmiTmsService;
    @Autowired
    private SalLogislogService salLogislogService;

    /**
     * Builds the query from the filter and counts matches before pagination is applied. It then
     * attaches the caller's page request with a docNo-descending sort and fetches one page. Each
     * row is enriched with a joined address and with the related sales order's docTime.
     */
    @Override
    public ApiResult<PagingVO<SalDoDAndSoReturnRespDTO>> querySalDoD(SalDoReturnQueryDTO salDoReturnQueryDTO) {
        JPAQuery<SalDoDAndSoReturnRespDTO> jpaQuery = salDoRepoProc.returnQueryList(salDoReturnQueryDTO);
        // Must run before appendPageAndSort, so total counts every match and not just the rows of
        // one page.
        long total = jpaQuery.fetchCount();
        final QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
        PageRequest pageRequest = wrapperPageRequest(salDoReturnQueryDTO.getPageRequest(), Sort.by(Sort.Direction.DESC, Q_SAL_DO_DO.docNo.getMetadata().getName()));
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);
        List<SalDoDAndSoReturnRespDTO> respVOList = jpaQuery.fetch();

        //添加B端商城订单信息 - 下单时间
        List<String> relateDocNos = respVOList.stream().map(SalDoDAndSoReturnRespDTO::getRelateDocNo).collect(Collectors.toList());
        // One batched lookup for the whole page instead of one per row. If two orders share a
        // docNo, the merge function at the next line keeps the first.
        List<SalSoDO> soDOList = salSoRepo.findByDocNoIn(relateDocNos);
        Map<String, SalSoDO> doMap = soDOList.stream().collect(Collectors.toMap(SalSoDO::getDocNo, t->t, (v1,v2) ->v1));

        // This can be null when no row has any region code, and CollUtil.isNotEmpty below treats
        // null as empty, so addresses are then left unchanged.
        Map<String,ComCityCodeRpcDTO> areaMap = findAreaNameList(respVOList);
        respVOList.forEach(resp -> {
            if(CollUtil.isNotEmpty(areaMap)) {
                //拼接收货地址
                addrJoin(resp, areaMap);
            }
            // Rows whose related order is not found keep whatever docTime the query produced.
            SalSoDO soDO = doMap.get(resp.getRelateDocNo());
            if (null != soDO) {
                resp.setDocTime(soDO.getDocTime());
            }
        });
        return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
    }

    /**
     * Gathers distinct non-null province, city and county codes into one list and resolves them
     * all with a single RPC, keyed by area code. Example: rows (P1, C1, null) and (P1, null, D1)
     * give [P1, C1, D1]. It returns null instead of an empty map when no row has any code.
     */
    private Map<String, ComCityCodeRpcDTO> findAreaNameList(List<SalDoDAndSoReturnRespDTO> respList){
        List<String> codeList = Lists.newArrayList();
        List<String> provinceList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvProvince())).map(SalDoDAndSoReturnRespDTO::getRecvProvince).distinct().collect(Collectors.toList());
        if(CollUtil.isNotEmpty(provinceList)){
            codeList.addAll(provinceList);
        }
        List<String> cityList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCity())).map(SalDoDAndSoReturnRespDTO::getRecvCity).distinct().collect(Collectors.toList());
        if(CollUtil.isNotEmpty(cityList)){
            codeList.addAll(cityList);
        }
        List<String> countyList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCounty())).map(SalDoDAndSoReturnRespDTO::getRecvCounty).distinct().collect(Collectors.toList());
        if(CollUtil.isNotEmpty(countyList)){
            codeList.addAll(countyList);
        }
        if(CollUtil.isEmpty(codeList)){
            return null;
        }
        ComCityCodeRpcDtoParam cityCodeParam = ComCityCodeRpcDtoParam.builder().areaCodes(codeList).build();
        List<ComCityCodeRpcDTO> cityCodeDTOS = rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        // If the RPC returns the same area code twice, the first record wins instead of toMap
        // throwing.
        return cityCodeDTOS.stream().collect(Collectors.toMap(ComCityCodeRpcDTO:: getAreaCode, k -> k,(v1,v2)->v1));
    }

    /**
     * Mutates the DTO in place: the region text from findCityCode is prefixed to the detail
     * address with a single space. For example, region text "R" and detail "Road 5" become "R Road
     * 5".
     */
    private void addrJoin(SalDoDAndSoReturnRespDTO respDTO, Map<String,ComCityCodeRpcDTO> areaMap){
        String recvDetailaddr = respDTO.getRecvDetailaddr();
        String recvProvince = respDTO.getRecvProvince();
        String recvCity = respDTO.getRecvCity();
        String recvCounty = respDTO.getRecvCounty();
        String addr = findCityCode(areaMap,recvProvince,recvCity,recvCounty);
        respDTO.setRecvDetailaddr(addr + " " + recvDetailaddr);
    }

    /**
     * The ids are treated as sales-order line ids. When returnFlag is "1", each line's parent
     * order (masId) is set to return type 10 with the current time. Any other value, including
     * null, skips that update. Both paths then delegate to saveReturnInfo with the quantity and
     * flag "1", passing its result through unchanged.
     */
    @Override
    public ApiResult<List<String>> returnStoreByIds(List<Long> returnDIds, BigDecimal qty,String returnFlag) {
        log.info("退货单明细ids【"+returnDIds+"】,实际退货数量:"+qty+"returnFlag:"+returnFlag);
        //根据订单明细确认退货数量等处理 生成入库明细退货
        if(CollUtil.isEmpty(returnDIds)){
            log.info("退货订单明细id为空，请检查！");
            throw new BusinessException(ApiCode.FAIL,"退货订单明细id为空，请检查！");
        }
        if (Objects.equals(returnFlag,"1")) {
            //订单更新为售后中
            List<SalSoDDO> soDDOS = salSoDRepo.findByIdIn(returnDIds);
            if (CollUtil.isNotEmpty(soDDOS)) {
                // Several lines of one order yield repeated masIds, and these are passed on as is.
                List<Long> ids = soDDOS.stream().map(SalSoDDO::getMasId).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(ids)) {
                    salSoRepo.updateReturnType(UdcEnum.SO_RETURN_TYPE_10.getValueCode(), LocalDateTime.now(), ids);
                }
            }
        }
        // The delegated call always receives "1" here, whatever returnFlag the caller sent.
        return  salDoReturnService.saveReturnInfo(returnDIds,qty,null,"1");

    }

    /**
     * Expands a master order id into all its line ids and reuses returnStoreByIds with flag "1".
     * An order with no lines gives an empty list, which makes returnStoreByIds throw.
     */
    @Override
    public ApiResult<List<String>> returnStoreByReturnId(Long returnId, BigDecimal totalReturnQty, String printInvReturnNo) {
        log.info("退货单主表id【"+returnId+"】,实际退货数量:"+totalReturnQty+",退货单号:"+printInvReturnNo);
        //按退货单主表id取其明细，同按明细退货入库
        List<Long> returnDIds = salSoDRepo.findByMasId(returnId).stream().map(SalSoDDO::getId).collect(Collectors.toList());
        return returnStoreByIds(returnDIds,totalReturnQty,"1");
    }

    /**
     * Runs in one transaction that rolls back on any exception, so a later BusinessException
     * undoes earlier status and logistics writes. If delivery documents already exist for docNo,
     * only logistics and receiver data on the first one is updated. Otherwise the order is
     * validated and return receipt documents are created, split by supplier. Both paths end by
     * setting the order to the RTING status.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateTOBLogisInfo(SalDoReturnTOBSaveDTO vo) {
        String docNo = vo.getDocNo();
        String logisCarrierNo = vo.getLogisCarrierNo();
        String shiptranNo = vo.getShiptranNo();
        //收货人信息
        String recvProvince = vo.getRecvProvince();
        String recvCity = vo.getRecvCity();
        String recvCounty = vo.getRecvCounty();
        String recvDetailaddr = vo.getRecvDetailaddr();
        String recvContactName = vo.getRecvContactName();
        String recvContactTel = vo.getRecvContactTel();
        log.info("B端商城退货订单号【"+docNo+"】,物流公司编号【"+logisCarrierNo+"】");
        // Spring's StringUtils.isEmpty treats both null and "" as empty, and the same holds for
        // the address checks below.
        if(StringUtils.isEmpty(docNo)){
            throw new BusinessException(ApiCode.FAIL,"B端商城退货订单编号为空，请检查！");
        }
        SalSoDO soDO = salSoRepo.findByDocNo(docNo);
        if(Objects.isNull(soDO)){
            log.info("请勾选至少一条可收货的退货订单明细！B端商城退货单号【"+docNo+"】");
            throw new BusinessException(ApiCode.FAIL,"请勾选至少一条可收货的退货订单明细！B端商城退货单号【"+docNo+"】");
        }
        Long id = soDO.getId();
        log.info("B端商城:省【"+recvProvince+"】,市【"+recvCity+"】,县【"+recvCounty+"】,详细地址【"+recvDetailaddr+"】");
        log.info("B端商城:联系人【"+recvContactName+"】,联系人电话【"+recvContactTel+"】");
        // All four address parts are required on both paths, and this is checked before any write
        // happens.
        if(StringUtils.isEmpty(recvProvince) || StringUtils.isEmpty(recvCity) || StringUtils.isEmpty(recvCounty)|| StringUtils.isEmpty(recvDetailaddr)){
            throw new BusinessException(ApiCode.FAIL,"B端商城省市县(区)或详细地址为空，请检查！");
        }
        // The map stays empty when the carrier code is "-1". Otherwise it is filled before
        // validation, and a failed check throws before the map is used.
        Map<String, String> salLogislogMap = Maps.newHashMap();
        if (!Objects.equals(logisCarrierNo, "-1")) {
            salLogislogMap.put("logisCarrierCode", logisCarrierNo);
            salLogislogMap.put("logisDocNo", shiptranNo);
            log.info("B端商城物流公司编号【"+logisCarrierNo+"】，快递单号【"+shiptranNo+"】");
            if (StringUtils.isEmpty(logisCarrierNo) || StringUtils.isEmpty(shiptranNo)) {
                throw new BusinessException(ApiCode.FAIL,"B端商城物流公司编号【"+logisCarrierNo+"】，快递单号【"+shiptranNo+"】-----物流公司编号或快递单号为空，请检查！");
            }
        }
        //查看是否已有入库明细单，有则只更新物流及收货信息
        List<SalDoReturnRespVO> salDOS = salDoRepoProc.findByRelateDocNo(docNo);
        // Only the first existing delivery record is updated, even if the query returns several.
        if(CollUtil.isNotEmpty(salDOS)) {
            SalDoReturnRespVO salDO = salDOS.get(0);
            updateLogistics(salDO,vo);
            List<Long> ids = Lists.newArrayList();
            ids.add(id);
            //订单状态更新为售后售后中
            salSoRepo.updateDocStatus(UdcEnum.SAL_RSO_STATUS_RTING.getValueCode(),ids);
            return ApiResult.ok(docNo);
        }else{
            //此时状态需为“待退货”
            if (!UdcEnum.SAL_RSO_STATUS_WH.getValueCode().equals(soDO.getDocStatus())) {
                log.info("B端商城退货订单的状态不是”待退货“，不允许收货！退货单号【"+docNo+"】");
                throw new BusinessException(ApiCode.FAIL,"B端商城退货订单的状态不是”待退货“，不允许收货！退货单号【"+docNo+"】");
            }
            Long ouId = soDO.getOuId();
            //销售公司以订单为准
            if(Objects.isNull(ouId)){
                log.error("B端商城退货订单的销售公司信息不能为空，请检查！退货单号【"+docNo+"】");
                throw new BusinessException(ApiCode.FAIL,"B端商城退货订单的销售公司信息不能为空，请检查！退货单号【"+docNo+"】");
            }
            List<SalSoDDO> soDDOS = salSoDRepo.findByMasId(id);
            //若soD的发货仓库不相同，不允许生成入库明细
            List<Long> whIds = soDDOS.stream().filter(sr -> Objects.nonNull(sr.getWhId())).map(SalSoDDO::getWhId).distinct().collect(Collectors.toList());
            if(CollUtil.isNotEmpty(whIds) && whIds.size() > 1){
                log.error("请勾选仓库相同的条目进行退货，不能向多个仓库退货！B端商城退货单号【"+docNo+"】");
                throw new BusinessException(ApiCode.FAIL,"请勾选仓库相同的条目进行退货，不能向多个仓库退货！B端商城退货单号【"+docNo+"】");
            }
            List<SalDoReturnSaveVO> suppList = Lists.newArrayList();
            List<SalDoDReturnSaveVO> suppDList = Lists.newArrayList();
            List<SalDoDReturnSaveVO> dSaveVOS = Lists.newArrayList();
            // A failed check on any line throws and aborts the whole call, including lines already
            // processed in this loop.
            soDDOS.forEach(resp -> {
                //行状态需为正常
                if (!UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode().equals(resp.getLineStatus())) {
                    log.error("退货订单条目的行状态不正常，不允许收货！B端商城退货单号【"+docNo+"】");
                    throw new BusinessException(ApiCode.FAIL, "退货订单条目的行状态不正常，不允许收货！B端商城退货单号【"+docNo+"】");
                }
                // Both quantities are normalized by AmountUnify.getNormal before comparing, so the
                // checks below work on normalized values.
                BigDecimal qty = AmountUnify.getNormal(resp.getQty());
                BigDecimal confirmQty = AmountUnify.getNormal(resp.getConfirmQty());
                if (confirmQty.compareTo(qty) > 0) {
                    log.info("B端商城confirmQty【{}】，-----qty【{}】",confirmQty,qty);
                    throw new BusinessException(ApiCode.FAIL, "B端商城退货订单号【"+docNo+"】的条目行号【"+resp.getLineNo()+"】过量退货，请检查！");
                }
                // Worked example: qty 10 and confirmQty 3 give demandQty 7. A previous pushedQty
                // of 2 makes 9, which is accepted. A previous pushedQty of 4 makes 11, which
                // exceeds 10 and is rejected.
                BigDecimal demandQty = qty.subtract(confirmQty);
                //记下累计生成收货明细退货的数量
                BigDecimal pushedQty = AmountUnify.getNormal(resp.getPushedQty()).add(demandQty);
                if (pushedQty.compareTo(qty) > 0) {
                    log.info("B端商城pushedQty【{}】，-----qty【{}】",pushedQty,qty);
                    throw new BusinessException(ApiCode.FAIL, "B端商城退货订单号【"+docNo+"】的条目行号【"+resp.getLineNo()+"】过量退货，请检查！");
                }
                // Set on the entity before conversion, so the converted line is built from the
                // updated value.
                resp.setPushedQty(pushedQty);
                log.info("B端商城明细DO转VO前【"+resp+"】，退货单号【"+docNo+"】");
                SalDoDReturnSaveVO dSaveVO = SalSoDConvert.INSTANCE.doToSaveVo(resp);
                // Only suppFlag "1" routes a line to the supplier list; null or any other value
                // goes to the ordinary list.
                if("1".equals(resp.getSuppFlag())) {
                    suppDList.add(dSaveVO);
                }else{
                    dSaveVOS.add(dSaveVO);
                }
            });
            log.info("B端商城DO转VO前【"+soDO+"】，退货单号【"+docNo+"】");
            // The header comes from the order, but the receiver fields are then overwritten with
            // the request's validated values.
            SalDoReturnSaveVO saveVO = SalSoConvert.INSTANCE.doToSaveVo(soDO);
            saveVO.setRecvProvince(recvProvince);
            saveVO.setRecvCity(recvCity);
            saveVO.setRecvCounty(recvCounty);
            saveVO.setRecvDetailaddr(recvDetailaddr);
            saveVO.setRecvContactName(recvContactName);
            saveVO.setRecvContactTel(recvContactTel);

            // A carrier code of "-1" selects the SE delivery method; any other code selects EX.
            if (Objects.equals(logisCarrierNo, "-1")) {
                saveVO.setDeliverMethod(UdcEnum.SAL_RSO_DELIVER_METHOD_SE.getValueCode());
            } else {
                saveVO.setDeliverMethod(UdcEnum.SAL_RSO_DELIVER_METHOD_EX.getValueCode());
            }
            if (CollUtil.isNotEmpty(suppDList)) {
                // Only supplier lines with a non-null, non-zero supplier id are split out. Each
                // supplier gets its own copy of saveVO, so saveVO itself stays the ordinary header.
                // Supplier lines with a null or 0 supplier id contribute no header.
                List<Long> suppIds = suppDList.stream().filter(dvo -> Objects.nonNull(dvo.getSuppId()) && ! dvo.getSuppId().equals(0L)).map(SalDoDReturnSaveVO::getSuppId).distinct().collect(Collectors.toList());
                suppIds.forEach(suppId -> {
                    //按供应商拆单！
                    SalDoReturnSaveVO suppVO = BeanUtil.copyProperties(saveVO, SalDoReturnSaveVO.class);
                    suppVO.setSuppId(suppId);
                    suppVO.setSuppFlag("1");
                    suppList.add(suppVO);
                });
                // All supplier headers and all supplier lines go in one call with flag "1,x".
                // Pairing lines with headers is left to saveSalDOAndSalDOD. A failed result throws
                // and rolls back the transaction.
                ApiResult<List<String>> apiResult = salDoReturnService.saveSalDOAndSalDOD(suppList, suppDList, null,salLogislogMap,"1,x");
                if (!apiResult.isSuccess()) {
                    throw new BusinessException(ApiCode.FAIL,"一件代发退货收货单（物流更新）生成失败！B端商城退货单号【"+docNo+"】");
                }
            }
            // Ordinary lines go under the single original header with flag "3". Both this branch
            // and the supplier branch can run for the same order.
            if (CollUtil.isNotEmpty(dSaveVOS)) {
                List<SalDoReturnSaveVO> saveVOS = Lists.newArrayList();
                saveVOS.add(saveVO);
                ApiResult<List<String>> apiResult = salDoReturnService.saveSalDOAndSalDOD(saveVOS, dSaveVOS, null,salLogislogMap,"3");
                if (!apiResult.isSuccess()) {
                    throw new BusinessException(ApiCode.FAIL,"B端商城退货收货单（物流更新）生成失败！退货单号【"+docNo+"】");
                }
            }
            // When the order has no lines, neither save runs, but the status update still does.
            List<Long> ids = Lists.newArrayList();
            ids.add(id);
            //订单状态更新为售后售后中
            salSoRepo.updateDocStatus(UdcEnum.SAL_RSO_STATUS_RTING.getValueCode(),ids);
            return ApiResult.ok(docNo);
        }
    }

    /**
     * Requires a delivery line id. It loads the logistics rows for this header and line whose
     * deleteFlag is not 1. For a real carrier it updates those rows, or creates one, and saves
     * them. For "-1" it marks them deleted through salLogislogService. In both cases the address
     * and delivery method are written on the delivery header last.
     */
    private void updateLogistics(SalDoReturnRespVO salDO, SalDoReturnTOBSaveDTO vo){
        if(Objects.isNull(salDO.getDid())){
            throw new BusinessException(ApiCode.FAIL,"生成收货单明细信息不存在，请检查！");
        }
        Long did = salDO.getDid();
        Long id = salDO.getId();
        String logisCarrierNo = vo.getLogisCarrierNo();
        String deliverMethod;
        List<SalLogislogDO> logislogDOS = salLogislogRepo.findByDoIdAndDoDIdAndDeleteFlagNot(id, did, 1);
        if (!Objects.equals(logisCarrierNo, "-1")) {
            deliverMethod = UdcEnum.SAL_RSO_DELIVER_METHOD_EX.getValueCode();
            String shiptranNo = vo.getShiptranNo();
            //按物流公司编号查询物流公司信息
            List<String> codeList = Lists.newArrayList();
            codeList.add(logisCarrierNo);
            ApiResult<List<TmsOuDTO>> apiTmsOuList = rmiTmsService.findTmsOuListByCodes(codeList);
            // Id and name stay null when the carrier service call fails or returns no matching
            // code. The code and tracking number are still saved.
            Long logisCarrierId = null;String logisCarrierName = null;
            if(apiTmsOuList.isSuccess()){
                List<TmsOuDTO> tmsOuList = apiTmsOuList.getData();
                if(CollUtil.isNotEmpty(tmsOuList)){
                    Map<String, TmsOuDTO> tmsOuDTOMap = tmsOuList.stream().collect(Collectors.toMap(TmsOuDTO::getLogisticsOuCode, k -> k, (v1, v2) -> v1));
                    if(CollUtil.isNotEmpty(tmsOuDTOMap)) {
                        TmsOuDTO tmsOu = tmsOuDTOMap.get(logisCarrierNo);
                        if(Objects.nonNull(tmsOu)){
                            logisCarrierId = tmsOu.getId();
                            logisCarrierName = tmsOu.getLogisticsOuName();
                        }
                    }
                }
            }
            // Effectively final copies are needed because the forEach lambda below cannot capture
            // the reassigned locals.
            Long finalLogisCarrierId = logisCarrierId;
            String finalLogisCarrierName = logisCarrierName;
            if(CollUtil.isNotEmpty(logislogDOS)){
                logislogDOS.forEach(logis -> {
                    logis.setLogisCarrierCode(logisCarrierNo);
                    logis.setLogisCarrierId(finalLogisCarrierId);
                    logis.setLogisCarrierName(finalLogisCarrierName);
                    logis.setLogisDocNo(shiptranNo);
                    logis.setModifyTime(LocalDateTime.now());
                });
            }else{
                // A new record links the sales order and line (relateDocId/relateDocDid) to the
                // delivery header and line, so later lookups by doId and doDId find it.
                logislogDOS = Lists.newArrayList();
                SalLogislogDO salLogislogDO = new SalLogislogDO();
                salLogislogDO.setLogisCarrierCode(logisCarrierNo);
                salLogislogDO.setLogisCarrierId(finalLogisCarrierId);
                salLogislogDO.setLogisCarrierName(finalLogisCarrierName);
                salLogislogDO.setLogisDocNo(shiptranNo);
                salLogislogDO.setSoId(salDO.getRelateDocId());
                salLogislogDO.setSoDId(salDO.getRelateDocDid());
                salLogislogDO.setDoId(id);
                salLogislogDO.setDoDId(did);
                salLogislogDO.setCreateTime(LocalDateTime.now());
                salLogislogDO.setModifyTime(LocalDateTime.now());
                logislogDOS.add(salLogislogDO);
            }
            //物流信息保存
            salLogislogRepo.saveAll(logislogDOS);
        } else {
            deliverMethod = UdcEnum.SAL_RSO_DELIVER_METHOD_SE.getValueCode();
            if(CollUtil.isNotEmpty(logislogDOS)){
                List<Long> logisId = logislogDOS.stream().map(BaseModel::getId).collect(Collectors.toList());
                // Switching to self-delivery keeps the existing rows but flags them deleted, so
                // the query at the top of this method excludes them next time.
                salLogislogService.updateDeleteFlagBatch(logisId);
            }
        }
        String recvProvince = vo.getRecvProvince();
        String recvCity = vo.getRecvCity();
        String recvCounty = vo.getRecvCounty();
        String recvDetailaddr = vo.getRecvDetailaddr();
        String recvContactName = vo.getRecvContactName();
        // The contact name and phone fall back to the stored values when blank; the region and
        // detail address do not, because the caller already rejected blank values.
        if(StringUtils.isEmpty(recvContactName)){
            recvContactName = salDO.getRecvContactName();
        }
        String recvContactTel = vo.getRecvContactTel();
        if(StringUtils.isEmpty(recvContactTel)){
            recvContactTel = salDO.getRecvContactTel();
        }
        salDoRepo.updateAddress(id, recvProvince, recvCity, recvCounty, recvDetailaddr, recvContactName, recvContactTel, deliverMethod);
    }

    /**
     * Flattens each header into one SalDoReturnPurSaveVO per detail line, copying the header's
     * relateDoc3 and rootDoc references onto every line. For example, headers with 3 and 1 lines
     * give 4 records. A header with an empty line list throws before anything is passed on to be
     * saved.
     */
    @Override
    public ApiResult<List<String>> saveDoReturn(List<SalDoReturnSaveDTO> dtos) {
        log.info("采购退货单及退货登记单信息【{}】",JSON.toJSONString(dtos));
        //根据订单明细确认退货数量等处理 生成入库明细退货
        if(CollUtil.isEmpty(dtos)){
            log.info("团内退货&旧件返还业务入参为空，请检查！");
            throw new BusinessException(ApiCode.FAIL,"团内退货&旧件返还业务入参为空，请检查！");
        }
        List<SalDoReturnPurSaveVO> vos = Lists.newArrayList();
        dtos.forEach(dto -> {
            List<SalDoReturnDetailSaveDTO> ddtoList = dto.getList();
            if(CollUtil.isEmpty(ddtoList)) {
                log.info("采购退货订单明细参数为空，请检查！");
                throw new BusinessException(ApiCode.FAIL,"采购退货订单明细参数为空，请检查！");
            }
            ddtoList.forEach(ddto-> {
                SalDoReturnPurSaveVO vo = new SalDoReturnPurSaveVO();
                vo.setRelateDoc3No(dto.getRelateDoc3No());
                vo.setRelateDoc3Id(dto.getRelateDoc3Id());
                vo.setRootDocNo(dto.getRootDocNo());
                vo.setRootDocId(dto.getRootDocId());
                vo.setRelateDoc3Lineno(ddto.getRelateDoc3Lineno());
                vo.setRelateDoc3Did(ddto.getRelateDoc3Did());
                vo.setRootDocLineno(ddto.getRootDocLineno());
                vo.setRootDocDid(ddto.getRootDocDid());
                vo.setItemId(ddto.getItemId());
                vo.setUom(ddto.getUom());
                vo.setQty(ddto.getQty());
                vo.setGdCode(ddto.getGdCode());
                vos.add(vo);
            });
        });
        log.info("采购退货订单及明细信息【{}】",JSON.toJSONString(vos));
        // Delegates to the saveReturnInfo overload that takes these purchase-return records,
        // returning its result unchanged.
        return  salDoReturnService.saveReturnInfo(vos);
    }

}
