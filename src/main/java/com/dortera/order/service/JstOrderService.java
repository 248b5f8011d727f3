/*
 * Serves a supplier-facing order interface with three entry points. search returns paged sales
 * orders that have lines for one supplier, with their lines, receipts and resolved area names.
 * sendOrder splits a confirmed or held order by supplier and uploads each part through
 * JstOrderCallService. It then writes the upload status, time and remote order number onto the
 * detail lines, and a combined status and time onto the master. ship checks a batch of shipment
 * rows in stages, returning the first failure as a JSTEnum result. Accepted rows are grouped into
 * shipment requests for SalDoCommonServiceImpl.shipBySuppBatch.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.vo.common.JSTEnum;
import com.dortera.order.api.vo.param.jst.JSTSalShipParamVO;
import com.dortera.order.api.vo.param.jst.JSTSalSoDRespVO;
import com.dortera.order.api.vo.param.jst.JSTSalSoParamVO;
import com.dortera.order.api.vo.param.jst.JSTSalSoReceiptRespVO;
import com.dortera.order.api.vo.param.jst.JSTSalSoRespVO;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.save.JSTSalSoSaveVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.convert.SalSoReceiptConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.core.util.JSTResult;
import com.dortera.order.dto.query.SalDoShipDetailReqDTO;
import com.dortera.order.dto.query.SalDoShipReqDTO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.QSalSoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.entity.SalSoReceiptDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoReceiptRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.utils.JstOrderCallService;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.querydsl.core.types.Projections;
import com.querydsl.jpa.impl.JPAQuery;

import dortera.tms.dto.resp.TmsOuDTO;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Spring service whose dependencies are injected through the Lombok-generated constructor over the
 * final fields; jpaQueryFactory, used by search, is not declared here and comes from
 * BaseServiceImpl.
 */
@Service
@RequiredArgsConstructor
@Slf4j
public class JstOrderService extends BaseServiceImpl {

    /**
     * Detail-line repository, read by master id (single, batch, or with supplier id) and written
     * back after uploads.
     */
    private final SalSoDRepo salSoDRepo;

    /**
     * Master repository, read by document number during shipment and saved after upload with the
     * combined interface status.
     */
    private final SalSoRepo salSoRepo;

    /**
     * Receipt repository, batch-read by order id to attach receipts to search results.
     */
    private final SalSoReceiptRepo salSoReceiptRepo;

    /**
     * Turns province, city and county codes into area names, used by search and setAdd.
     */
    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;

    /**
     * Sends a method name and JSON body to the remote order interface and returns the raw response
     * text.
     */
    private final JstOrderCallService jstOrderCallService;

    /**
     * Supplies the code-to-name map for order statuses, used in the status error message of ship.
     */
    private final UdcService udcService;

    /**
     * Resolves supplier codes to supplier records, singly in search and in batch in ship.
     */
    private final RmiPurService rmiPurService;

    /**
     * Resolves logistics carrier codes to carrier records during ship.
     */
    private final RmiTmsService rmiTmsService;

    /**
     * Performs the actual shipment once ship has built the grouped requests.
     */
    private final SalDoCommonServiceImpl salDoCommonService;

    /**
     * Query roots for the master and detail tables, shared by the projections and filters in
     * search.
     */
    QSalSoDO qSalSoDO = QSalSoDO.salSoDO;
    QSalSoDDO qSalSoDDO = QSalSoDDO.salSoDDO;

    /**
     * 按供应商分页查询订单
     * @param jstSalSoParamVO
     * @return
     */
    public ApiResult<PagingVO<JSTSalSoRespVO>> search(JSTSalSoParamVO jstSalSoParamVO) {
        // Offset is the count of rows before the requested page, for example page 3 with size 20
        // skips 40 rows.
        int limit = jstSalSoParamVO.getPageSize();
        int offset = limit * (jstSalSoParamVO.getPageIndex() - 1);
        // 校验 查询条件非空
        Assert.notNull(jstSalSoParamVO.getCreateBegin(), "开始时间不能为空");
        Assert.notNull(jstSalSoParamVO.getCreateEnd(), "结束时间不能为空");
        Assert.notNull(jstSalSoParamVO.getSuppCode(), "供应商编号不能为空");
        Assert.notNull(jstSalSoParamVO.getPageIndex(), "第几页不能为空");
        Assert.notNull(jstSalSoParamVO.getPageSize(), "每页条数不能为空");
        // 供应商id
        ApiResult<PurSuppBaseDTO> apiResult = rmiPurService.findBySuppCode(jstSalSoParamVO.getSuppCode());
        Long suppId = null;
        if(Objects.nonNull(apiResult.getData())){
            suppId = apiResult.getData().getId();
        }
        // query
        JPAQuery<JSTSalSoRespVO> jpaQuery = jpaQueryFactory.select(Projections.bean(JSTSalSoRespVO.class,
                qSalSoDO.id, // id
                qSalSoDO.ouCode,
                qSalSoDO.buCode,
                qSalSoDO.buCode2,
                qSalSoDO.docCls,
                qSalSoDO.docNo,
                qSalSoDO.docType,
                qSalSoDO.returnType,
                qSalSoDO.returnReasonCode,
                qSalSoDO.docStatus,
                qSalSoDO.docTime,
                qSalSoDO.soSource, // 单据来源

                qSalSoDO.custCode, // 客户编码
                qSalSoDO.custName, // 客户名称
                qSalSoDO.custContactName, // 客户联系人
                qSalSoDO.custContactTel, // 客户联系人电话
                qSalSoDO.custContactEmail, // 客户联系人邮箱

                qSalSoDO.recvCountry, // 国家
                qSalSoDO.recvProvince, // 省
                qSalSoDO.recvCity, // 市
                qSalSoDO.recvCounty, // 区（县）
                qSalSoDO.recvStreet, // 街道（镇）
                qSalSoDO.recvDetailaddr, // 详细地址

                qSalSoDO.scheduleType, // 发货计划的类别
                qSalSoDO.demandDate, // 交付日期

                qSalSoDO.agentCode, // 经办人编码
                qSalSoDO.agentName, // 经办人名称

                qSalSoDO.couponAmt, // 优惠券
                qSalSoDO.cardAmt, // 抵现金额（正）
                qSalSoDO.usePointAmt, //积分抵现金额（正）
                qSalSoDO.amt, // 金额
                qSalSoDO.freightFee, // 运费（正）
                qSalSoDO.discAmt, // 让利总额
                qSalSoDO.apAmt, // 最终结算金额
                qSalSoDO.payedAmt, // 已付款
                qSalSoDO.openAmt, // 待支付金额
                qSalSoDO.payTime, // 付款时间
                qSalSoDO.payStatus, // 付款状态
                qSalSoDO.returnStatus, // 退货状态

                qSalSoDO.pNo, // 线上交易单号
                qSalSoDO.relateDocCls, // 关联单据类别
                qSalSoDO.relateDocType, // 关联单据类型
                qSalSoDO.relateDocNo, // 关联单据号
                qSalSoDO.remark, // 备注1
                qSalSoDO.remark2, // 备注2
                qSalSoDO.createTime,
                qSalSoDO.modifyTime
        )).from(qSalSoDO, qSalSoDDO).where(qSalSoDO.id.eq(qSalSoDDO.masId)
                .and(qSalSoDDO.suppFlag.eq("1"))
                .and(qSalSoDO.docStatus.notIn("CL", "DR")));
        // 供应商id
        if(!(suppId == null)){
            // Master and detail are joined on masId with only supplier-flagged lines ("1") and
            // without statuses CL and DR, so one master appears once per matching line; this
            // filter narrows the lines to the resolved supplier.
            jpaQuery.where(qSalSoDDO.suppId.eq(suppId));
        }else {
            // An unknown supplier code ends the request with a BusinessException naming the code.
            throw new BusinessException("供应商编号不存在" + jstSalSoParamVO.getSuppCode());
        }
        // Both dates must be present and in yyyy-MM-dd form for the time filter to apply.
        if(!StringUtils.isEmpty(jstSalSoParamVO.getCreateBegin()) && !StringUtils.isEmpty(jstSalSoParamVO.getCreateEnd())){
            LocalDateTime begin = DateUtil.parseLocalDateTime(jstSalSoParamVO.getCreateBegin(), "yyyy-MM-dd");
            // The end date is moved to midnight of the next day and compared with lt, so every
            // order created on the end day is included.
            LocalDateTime end = DateUtil.parseLocalDateTime(jstSalSoParamVO.getCreateEnd(), "yyyy-MM-dd").plusDays(1);

            jpaQuery.where(qSalSoDO.createTime.goe(begin).and(qSalSoDO.createTime.lt(end)));
        }
        // Document number, when given, must match exactly.
        if(!StringUtils.isEmpty(jstSalSoParamVO.getDocNo())){
            jpaQuery.where(qSalSoDO.docNo.eq(jstSalSoParamVO.getDocNo()));
        }
        // An optional list of order ids further restricts the result.
        if (CollUtil.isNotEmpty(jstSalSoParamVO.getSoIds())) {
            jpaQuery.where(qSalSoDO.id.in(jstSalSoParamVO.getSoIds()));
        }
        // The count runs on a clone taken before distinct, offset and limit, so it covers all
        // matches; countDistinct offsets the extra rows from the line join.
        Long total = jpaQuery.clone().select(qSalSoDO.id.countDistinct()).fetchOne();
        // distinct collapses the duplicate master rows that the join produces before the page is
        // cut.
        List<JSTSalSoRespVO> list = jpaQuery.distinct().offset(offset).limit(limit).fetch();
        // An empty page, including a page past the last one, returns an ok result with no paging
        // body and no total.
        if(CollUtil.isEmpty(list)){
            return ApiResult.ok();
        }

        // Ids of the orders on this page, used to batch-load their lines and receipts in two
        // queries instead of one per order.
        List<Long> masIdList = list.stream().map(JSTSalSoRespVO::getId).collect(Collectors.toList());

        // Lines are loaded by master id only, with no supplier filter passed here, so each order
        // carries all its lines.
        List<SalSoDDO> salSoDDOS = salSoDRepo.findByMasIdIn(masIdList);

        List<SalSoReceiptDO> receipts = salSoReceiptRepo.findBySoIdIn(masIdList);


        // Lines and receipts are grouped by owning order id so each order can pick up its own
        // list.
        Map<Long, List<SalSoDDO>> dMap = salSoDDOS.stream().collect(Collectors.groupingBy(d -> d.getMasId()));
        Map<Long, List<SalSoReceiptDO>> rMap = receipts.stream().collect(Collectors.groupingBy(r -> r.getSoId()));


        list.stream().forEach(jstSalSoRespVO -> {
            // Orders without receipts get an empty list through getOrDefault instead of null.
            List<JSTSalSoDRespVO> dlist = dMap.get(jstSalSoRespVO.getId()).stream().map(SalSoDConvert.INSTANCE::doTojstRespVO).collect(Collectors.toList());
            List<JSTSalSoReceiptRespVO> rlist = rMap.getOrDefault(jstSalSoRespVO.getId(), new ArrayList<>()).stream().map(SalSoReceiptConvert.INSTANCE::doToJstRespVO).collect(Collectors.toList());
            jstSalSoRespVO.setSalSoDRespVOS(dlist);
            jstSalSoRespVO.setSalSoReceiptRespVOS(rlist);
        });
        // 调服务 查询地址名称
        List<String> provinceCodeList = list.stream().map(JSTSalSoRespVO::getRecvProvince).collect(Collectors.toList());
        List<String> cityCodeList = list.stream().map(JSTSalSoRespVO::getRecvCity).collect(Collectors.toList());
        List<String> countyCodeList = list.stream().map(JSTSalSoRespVO::getRecvCounty).collect(Collectors.toList());
        List<String> areaCodeList = new ArrayList<>(16);
        areaCodeList.addAll(provinceCodeList);
        areaCodeList.addAll(cityCodeList);
        areaCodeList.addAll(countyCodeList);
        ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
        comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
        // The merge function keeps the first name when the response holds the same area code
        // twice, so toMap does not throw on duplicates.
        Map<String, String> areaNameCode = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream()
                .collect(Collectors.toMap(t -> t.getAreaCode(),t -> t.getAreaName(), (t1, t2) -> t1));
        // Each area code field is overwritten with its name; a code with no match in the response
        // becomes null.
        list.stream().forEach(jstSalSoRespVO -> {
            // 省
            jstSalSoRespVO.setRecvProvince(areaNameCode.get(jstSalSoRespVO.getRecvProvince()));
            // 市
            jstSalSoRespVO.setRecvCity(areaNameCode.get(jstSalSoRespVO.getRecvCity()));
            // 区
            jstSalSoRespVO.setRecvCounty(areaNameCode.get(jstSalSoRespVO.getRecvCounty()));
        });
        // The total comes from the count query, not from the size of this page.
        return ApiResult.ok(PagingVO.builder()
                .total(total)
                .records(list)
                .build());

    }
    /***
     * 上传订单
     * @param salSoSaveVO
     * @return
     */
    public ApiResult sendOrder(SalSoSaveVO salSoSaveVO){
        // Only document types SC, SD or GRID in status CF or HD are uploaded; any other order
        // returns ok without changes.
        log.info("上传订单到聚水潭校验");
        // 校验订单类型
        if(("SC".equals(salSoSaveVO.getDocType())
                || "SD".equals(salSoSaveVO.getDocType())
                || "GRID".equals(salSoSaveVO.getDocType()))
                &&
                ("CF".equals(salSoSaveVO.getDocStatus())
                        || "HD".equals(salSoSaveVO.getDocStatus())) ) {
            log.info("上传订单到聚水潭校验订单类型，订单状态，通过，参数{}", JSON.toJSONString(salSoSaveVO));
            // 按照供应商进行划单
            List<SalSoDDO> details = salSoDRepo.findByMasId(salSoSaveVO.getId());
            // 只保留供应商标识为1的数据
            List<SalSoDDO> filterDetails = details.stream().filter(salSoDDO -> "1".equals(salSoDDO.getSuppFlag())).collect(Collectors.toList());
            if(CollUtil.isNotEmpty(filterDetails)){
                // 按照数据的供货商id进行分组
                Map<Long, List<SalSoDDO>> map = filterDetails.stream().collect(Collectors.groupingBy(SalSoDDO::getSuppId));
                map.entrySet().stream().forEach(longListEntry -> {
                    Long suppId = longListEntry.getKey();
                    List<SalSoDDO> filterdetails = longListEntry.getValue();
                    // Each supplier group becomes one remote order, and the call saves the outcome
                    // onto that group's lines.
                    sendOrderBySuppId(suppId,filterdetails,salSoSaveVO);
                });
            }
            // Lines are read again after the uploads so the statuses and times just saved by
            // sendOrderBySuppId are included.
            List<SalSoDDO> afterDetails = salSoDRepo.findByMasId(salSoSaveVO.getId());
            // Distinct non-null line statuses decide the master status below.
            List<String> statuslist = afterDetails.stream().map(salSoDDO -> salSoDDO.getIntfStatus2()).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            // 排序
            List<LocalDateTime> sortedTimes = afterDetails.stream().map(salSoDDO -> salSoDDO.getIntfTime2()).filter(Objects::nonNull).sorted(new Comparator<LocalDateTime>() {
                @Override
                public int compare(LocalDateTime o1, LocalDateTime o2) {
                    return o1.compareTo(o2);
                }
            }).collect(Collectors.toList());
            // Mixed results set the master to E, for example one supplier group at S and another
            // at E gives [S, E], so E; a single shared status is copied; with no status the master
            // keeps its current value.
            if(CollUtil.isNotEmpty(statuslist) && statuslist.size() > 1){
                salSoSaveVO.setIntfStatus2("E");
            } else if(CollUtil.isNotEmpty(statuslist) && statuslist.size() == 1){
                salSoSaveVO.setIntfStatus2(statuslist.get(0));
            }
            if(!sortedTimes.isEmpty()){
                // The master's interface time is the latest upload time of any line.
                salSoSaveVO.setIntfTime2(sortedTimes.get(sortedTimes.size() - 1));
            }

            // 更新master的接口状态
            salSoRepo.save(SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO));
        }

        // The result is ok even when uploads fail; failures show only in the stored interface
        // statuses.
        return ApiResult.ok();
    }
    /***
     * 按照供应商划单
     * @param suppid
     */
    private void sendOrderBySuppId(Long suppid, List<SalSoDDO> details, SalSoSaveVO salSoSaveVO) {
        log.info("上传订单到聚水潭,供应商id：{},明细：{}",suppid,details);
        // Remote method name passed to jstExecute with the JSON body.
        String method = "jushuitan.orders.upload";
        // 组装请求体
        JSTSalSoSaveVO jstSalSoSaveVO = new JSTSalSoSaveVO();
        jstSalSoSaveVO.setShopId(10208952);
        //平台订单号
        jstSalSoSaveVO.setSoId(getDocno(salSoSaveVO,suppid));
        //订单创建时间（注意时分秒之间有个空格）
        jstSalSoSaveVO.setOrderDate(DateUtil.formatLocalDateTime(salSoSaveVO.getDocTime()));
        // 交易状态
        if("CF".equals(salSoSaveVO.getDocStatus())){
            jstSalSoSaveVO.setShopStatus("WAIT_SELLER_SEND_GOODS");
            jstSalSoSaveVO.setPayAmount(details.stream().map(SalSoDDO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
        } else if("HD".equals(salSoSaveVO.getDocStatus())){
            // For HD nothing is paid yet, so the amount is zero and no pay block is added below.
            jstSalSoSaveVO.setShopStatus("WAIT_BUYER_PAY");
            jstSalSoSaveVO.setPayAmount(new BigDecimal("0"));
        }
        // 买家昵称
        jstSalSoSaveVO.setShopbuyerId(salSoSaveVO.getCustCode() == null ? salSoSaveVO.getCustName() : salSoSaveVO.getCustCode());
        /***
         * 收件人地址
         */
        this.setAdd(jstSalSoSaveVO,salSoSaveVO);
        // 收货人
        jstSalSoSaveVO.setReceiverName(salSoSaveVO.getRecvContactName());
        // 收货人电话
        jstSalSoSaveVO.setReceiverPhone(salSoSaveVO.getRecvContactTel());
        //运费
        jstSalSoSaveVO.setFreight(new BigDecimal("0"));
        //留言
        jstSalSoSaveVO.setBuyerMessage(salSoSaveVO.getRemark2());
        //商家备注
        jstSalSoSaveVO.setRemark(salSoSaveVO.getRemark());
        //是否货到付款
        jstSalSoSaveVO.setCod(false);
        //店铺订单最后修改时间
        jstSalSoSaveVO.setShopModified(DateUtil.formatLocalDateTime(salSoSaveVO.getModifyTime()));
        //收货人国家
        jstSalSoSaveVO.setReceiverCountry("中国");
        //币种
        jstSalSoSaveVO.setCurrency(salSoSaveVO.getCurrCode());

        //收货地址街道
        jstSalSoSaveVO.setReceiverTown(salSoSaveVO.getRecvStreet());
        // 组装items
        List<JSTSalSoSaveVO.Item> items = details.stream().map(salSoDDO -> {
            // Item is an inner class of JSTSalSoSaveVO, so each item is created through the
            // request instance it belongs to.
            JSTSalSoSaveVO.Item item = jstSalSoSaveVO.new Item();
            // 商品编码
            item.setSkuId(salSoDDO.getItemCode());
            // 店铺商品编码
            item.setShopSkuId(salSoDDO.getItemCode());
            // 明细金额
            item.setAmount(salSoDDO.getAmt());
            // 基价
            item.setBasePrice(salSoDDO.getBasePrice());
            // 数量
            item.setQty(salSoDDO.getQty().intValue());
            // 名称
            item.setName(salSoDDO.getItemName());
            // 退货状态
            item.setRefundStatus(null);
            // 订单行id
            item.setOuterOiId(String.valueOf(salSoDDO.getId()));
            // 行备注
            item.setRemark(salSoDDO.getRemark());
            return item;
        }).collect(Collectors.toList());
        jstSalSoSaveVO.setItems(items);

        // 等待买家付款不需要
        if("CF".equals(salSoSaveVO.getDocStatus())){
            // 设置pay
            JSTSalSoSaveVO.Pay pay = jstSalSoSaveVO.new Pay();
            // 交易号
            pay.setOuterPayId("1");
            // Pay date is the document time formatted as a date only.
            pay.setPayDate(DateUtil.format(salSoSaveVO.getDocTime(),"yyyy-MM-dd"));
            pay.setPayment("虚拟");
            pay.setSellerAccount("0");
            pay.setBuyerAccount("0");
            pay.setAmount(jstSalSoSaveVO.getPayAmount());
            jstSalSoSaveVO.setPay(pay);
        }
        // The request body is a JSON array holding this single order.
        List list = new ArrayList();
        list.add(jstSalSoSaveVO);

        String param = JSON.toJSONString(list);


        // 调用聚水潭接口
        String response = jstOrderCallService.jstExecute(method,param);
        // 处理返回结果
        JSTResult jstResult = JSON.parseObject(response,JSTResult.class);
        // On success the first returned entry's o_id becomes outerNo2 on every line of this group
        // with status S; on failure the lines get E; both record the current time.
        if(jstResult.isIssuccess()){
            String outerNo2 = jstResult.getDatas().get(0).getO_id();
            // 成功 更新订单明细上传状态和单号
            details.stream().forEach(salSoDDO -> {
                salSoDDO.setOuterNo2(outerNo2);
                salSoDDO.setIntfStatus2("S");
                salSoDDO.setIntfTime2(LocalDateTime.now());
            });
        } else {
            details.stream().forEach(salSoDDO -> {
                salSoDDO.setIntfStatus2("E");
                salSoDDO.setIntfTime2(LocalDateTime.now());
            });
        }
        // Saving here is what makes the reload in sendOrder see the new statuses.
        salSoDRepo.saveAll(details);
        log.info("聚水潭订单上传返回结果：" + response);
    }


    /**
     * 收货人地址
     * @param jstSalSoSaveVO
     * @param salSoSaveVO
     */
    private void setAdd(JSTSalSoSaveVO jstSalSoSaveVO, SalSoSaveVO salSoSaveVO) {
        // Province, city and county codes are looked up together in one call.
        List<String> addrCodes = new ArrayList<>();
        addrCodes.add(salSoSaveVO.getRecvProvince());
        addrCodes.add(salSoSaveVO.getRecvCity());
        addrCodes.add(salSoSaveVO.getRecvCounty());

        // Duplicates are removed and null codes dropped before the remote lookup.
        List<String> areaCodeList = addrCodes.stream().distinct().filter(Objects::nonNull).collect(Collectors.toList());
        ComCityCodeRpcDtoParam comCityCodeRpcDtoParam = new ComCityCodeRpcDtoParam();
        comCityCodeRpcDtoParam.setAreaCodes(areaCodeList);
        // On a duplicate area code in the response the later name wins.
        Map<String, String> areaMap = rmiComCityCodeRpcService.findRpcDtoByParam(comCityCodeRpcDtoParam).stream().collect(Collectors.toMap(area -> area.getAreaCode(),
                area -> area.getAreaName(),(t1, t2) -> t2));
        //收货地址-省
        jstSalSoSaveVO.setReceiverState(areaMap.get(salSoSaveVO.getRecvProvince()));
        //收货地址-市
        jstSalSoSaveVO.setReceiverCity(areaMap.get(salSoSaveVO.getRecvCity()));
        //收货地址-区
        jstSalSoSaveVO.setReceiverDstrict(areaMap.get(salSoSaveVO.getRecvCounty()));
        // The detail address is passed through unchanged; the country is set to a fixed value by
        // the caller.
        jstSalSoSaveVO.setReceiverAddress(salSoSaveVO.getRecvDetailaddr());
    }


    /**
     * 上传单号：订单号_行号
     * @param salSoSaveVO
     * @param suppid
     * @return
     */
    private String getDocno(SalSoSaveVO salSoSaveVO, Long suppid) {
        StringBuffer stringBuffer = new StringBuffer();
        long soId = salSoSaveVO.getId();
        // The line number comes from the detail row returned for this order and supplier, and
        // intValue drops any fraction.
        SalSoDDO salSoDDO = salSoDRepo.findByMasIdAndSuppId(soId,suppid);
        stringBuffer.append(salSoSaveVO.getDocNo()).append("_").append(salSoDDO.getLineNo().intValue());
        return stringBuffer.toString();
    }




    /**
     * Validates shipment rows in order: required fields, order existence and status, lines and
     * available quantity, totals per line, carriers, suppliers, line-to-supplier match; then
     * groups the rows and ships them.
     */
    public ApiResult<SalDoShipRespVO> ship(List<JSTSalShipParamVO> salSoOrderImportVOS) {
        // Holds the first validation failure; after each stage a non-null value is returned at
        // once and later stages do not run.
        ApiResult objectApiResult = null;
        //------------  校验参数合法性 ------------//
        if(CollectionUtils.isEmpty(salSoOrderImportVOS)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"发货数据不能为空，请检查！");
        }
        if(salSoOrderImportVOS.size() > 50) {
            //单次上传的明细行数超过最大限制
            return JSTEnum.transResult(JSTEnum.ORDER_SHIP_NUMBER_EXCEED_LIMIT, null);
        }
        // Every row must carry supplier, order number, positive line number, item, carrier code
        // and name, logistics number and positive quantity; the first missing value throws.
        salSoOrderImportVOS.forEach(jstSalShipParamVO1 -> {
            if(StringUtils.isEmpty(jstSalShipParamVO1.getSuppCode())) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"供应商编号不能为空，请检查!");
            }
            if(StringUtils.isEmpty(jstSalShipParamVO1.getSoNo())) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"订单编号不能为空，请检查!");
            }
            // The line number must compare above zero after AmountUnify.getNormal; the message
            // treats an absent value the same as zero.
            if(AmountUnify.getNormal(jstSalShipParamVO1.getLineNo()).compareTo(BigDecimal.ZERO) <= 0) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"订单行号不能为空或者小于等于0，请检查!");
            }
            if(StringUtils.isEmpty(jstSalShipParamVO1.getItemCode())) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"商品编号不能为空，请检查!");
            }
            if(StringUtils.isEmpty(jstSalShipParamVO1.getLogisCarrierCode())) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"物流公司编号不能为空，请检查!");
            }
            if(StringUtils.isEmpty(jstSalShipParamVO1.getLogisCarrierName())) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"物流公司名称不能为空，请检查!");
            }
            if(StringUtils.isEmpty(jstSalShipParamVO1.getLogisDocNo())) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"物流单号不能为空，请检查!");
            }
            if(AmountUnify.getNormal(jstSalShipParamVO1.getQty()).compareTo(BigDecimal.ZERO) <= 0) {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"发货数量不能为空或者小于等于0，请检查!");
            }
        });
        //------------  校验订单基本信息是否存在返回非法  ------------//
        // 查询订单基本信息表
        List<String> docNoList = salSoOrderImportVOS.stream().map(JSTSalShipParamVO::getSoNo).distinct().collect(Collectors.toList());
        List<SalSoDO> salSoDOList = salSoRepo.findByDocNoIn(docNoList);
        if(CollectionUtils.isEmpty(salSoDOList)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"订单信息查询失败!");
        }

        //------------  校验订单状态是否正常  ------------//
        // udc状态翻译
        Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_STATUS_CF.getModel(), UdcEnum.SAL_SO_STATUS_CF.getCode());
        // Each order must exist and be in CF or partly-shipped status; the first failing order
        // stops the loop.
        for (String docNo : docNoList) { // 订单号
            SalSoDO salSoDO1 = salSoDOList.stream().filter(salSoDO -> Objects.equals(salSoDO.getDocNo(),docNo)).findAny().orElse(null);
            if(Objects.isNull(salSoDO1)) {
                objectApiResult = JSTEnum.transResult(JSTEnum.ORDER_NOT_EXIST, docNo);
                break;
            }
            String docStatus = salSoDO1.getDocStatus();
            if(!Objects.equals(docStatus, UdcEnum.SAL_SO_STATUS_CF.getValueCode())
                    && !Objects.equals(docStatus, UdcEnum.SAL_SO_STATUS_PARTSHIP.getValueCode())) {
                objectApiResult = ApiResult.result(JSTEnum.ORDER_STATUS_VALIDATE_FAILED.getCode(),
                        JSTEnum.ORDER_STATUS_VALIDATE_FAILED.getMsg().replace("XXX", doStatusUDCMap.get(docStatus)),
                        docNo);
                break;
            }
        }
        if(!Objects.isNull(objectApiResult)) {
            return objectApiResult;
        }


        //------------  查询订单明细信息  ------------//
        List<Long> idList = salSoDOList.stream().map(BaseModel::getId).collect(Collectors.toList());
        List<String> itemCodeList = salSoOrderImportVOS.stream().map(JSTSalShipParamVO::getItemCode).distinct().collect(Collectors.toList());
        // All lines of the found orders are loaded once and searched in memory for each row.
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasIdIn(idList);
        // Available quantity per order line, keyed by "orderNo@lineNo" and shared with the total
        // check below.
        Map<String,BigDecimal> availMap = new HashMap<>();

        // Per row: the order must exist, a line with the same number must exist, be in status N,
        // carry the same item, be supplier-flagged with a non-zero supplier id, and have enough
        // available quantity.
        for (JSTSalShipParamVO jstSalShipParamVO : salSoOrderImportVOS) {
            SalSoDO salSoDO1 = salSoDOList.stream().filter(salSoDO -> Objects.equals(salSoDO.getDocNo(),jstSalShipParamVO.getSoNo())).findAny().orElse(null);
            if(Objects.isNull(salSoDO1)) {
                objectApiResult = JSTEnum.transResult(JSTEnum.ORDER_NOT_EXIST,jstSalShipParamVO);
                break;
            }
            Long id = salSoDO1.getId();
            SalSoDDO salSoDDO1 = salSoDDOList.stream().filter(salSoDDO ->
                    Objects.equals(salSoDDO.getMasId(),id)
                            && AmountUnify.getNormal(salSoDDO.getLineNo()).compareTo(jstSalShipParamVO.getLineNo()) == 0
            ).findAny().orElse(null);
            if(Objects.isNull(salSoDDO1)) {
                objectApiResult = JSTEnum.transResult(JSTEnum.ORDER_LINE_NOT_EXIST,jstSalShipParamVO);
                break;
            }
            if(!Objects.equals(salSoDDO1.getLineStatus(),"N")) {
                objectApiResult = JSTEnum.transResult(JSTEnum.ORDER_LINE_STATUS_VALIDATE_FAILED,jstSalShipParamVO);
                break;
            }
            if(!Objects.equals(salSoDDO1.getItemCode(),jstSalShipParamVO.getItemCode())) {
                objectApiResult = JSTEnum.transResult(JSTEnum.ORDER_ITEM_VALIDATE_FAILED,jstSalShipParamVO);
                break;
            }
            if(!Objects.equals(salSoDDO1.getSuppFlag(),"1") ||
                    AmountUnify.getLongValueForNormal(salSoDDO1.getSuppId()) == 0) {
                objectApiResult = JSTEnum.transResult(JSTEnum.ORDER_SUPPLIER_VALIDATE_FAILED,jstSalShipParamVO);
                break;
            }
            // The key is built from the BigDecimal text, for example "SO1@2".
            String key = jstSalShipParamVO.getSoNo() + "@" + jstSalShipParamVO.getLineNo();
            BigDecimal availQty = availMap.get(key);
            if(!availMap.containsKey(key)) {
                // Available equals ordered plus rejected minus shipped, cancelled and cancelling,
                // for example 10 + 0 - 4 - 1 - 0 = 5.
                availQty = salSoDDO1.getQty().add(AmountUnify.getNormal(salSoDDO1.getRejectQty()))
                        .subtract(AmountUnify.getNormal(salSoDDO1.getShippedQty()))
                        .subtract(AmountUnify.getNormal(salSoDDO1.getCancelQty()))
                        .subtract(AmountUnify.getNormal(salSoDDO1.getCancellingQty()));
                // Computed once per key; later rows on the same line reuse the stored value.
                availMap.put(key,availQty);
            }
            // This only compares one row with the available quantity; several rows on the same
            // line are summed below.
            if(availQty.compareTo(BigDecimal.ZERO)<=0 || availQty.compareTo(jstSalShipParamVO.getQty()) < 0) {
                objectApiResult = JSTEnum.transResult(JSTEnum.ORDER_OVERSHIP,jstSalShipParamVO);
                break;
            }
        }
        if(!Objects.isNull(objectApiResult)) {
            return objectApiResult;
        }


        //------------  校验超发  ------------//
        Map<String, Map<BigDecimal, BigDecimal>> demandMap =
                salSoOrderImportVOS.stream().collect(Collectors.groupingBy(JSTSalShipParamVO::getSoNo,
                        Collectors.groupingBy(JSTSalShipParamVO::getLineNo,
                                Collectors.reducing(BigDecimal.ZERO, JSTSalShipParamVO::getQty,BigDecimal::add))));

        // The flag carries the inner break out to the outer loop.
        for (Map.Entry<String, Map<BigDecimal, BigDecimal>> entry : demandMap.entrySet()) {
            boolean flag = true;
            String soNo = entry.getKey();
            Map<BigDecimal, BigDecimal> entryValue = entry.getValue();
            for (Map.Entry<BigDecimal, BigDecimal> entry1 : entryValue.entrySet()) {
                BigDecimal lineNo = entry1.getKey();
                BigDecimal demandQty = entry1.getValue();
                String availKey = soNo + "@" + lineNo;
                BigDecimal availQty = availMap.get(availKey);
                // Every key is present here because the previous loop only completes after storing
                // a value for every row.
                if(availQty.compareTo(BigDecimal.ZERO)<=0 || availQty.compareTo(demandQty) < 0) {
                    objectApiResult = JSTEnum.transResult(JSTEnum.ORDER_OVERSHIP,soNo + ",行号：" + lineNo);
                    flag = false;
                    break;
                }
            }
            if(!flag) {
                break;
            }
        }
        if(!Objects.isNull(objectApiResult)) {
            return objectApiResult;
        }


        //------------  校验物流公司  ------------//
        List<String> logisticsCompanyList = salSoOrderImportVOS.stream().map(JSTSalShipParamVO::getLogisCarrierCode).distinct().collect(Collectors.toList());
        List<TmsOuDTO> tmsOuDTOS = new ArrayList<>();
        if(!CollectionUtils.isEmpty(logisticsCompanyList)) {
            ApiResult<List<TmsOuDTO>> apiResult = rmiTmsService.findTmsOuListByCodes(logisticsCompanyList);
            if(!apiResult.isSuccess()){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"物流公司信息查询失败！");
            }
            tmsOuDTOS = apiResult.getData();
            if(CollectionUtils.isEmpty(tmsOuDTOS)){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"未查询到物流公司数据！");
            }
            List<TmsOuDTO> finalTmsOuDTOS = tmsOuDTOS;
            // The first code absent from the answer is reported with XX in the message replaced by
            // that code.
            String unknownCarrierCode = logisticsCompanyList.stream()
                    .filter(s -> !StringUtils.isEmpty(s) && finalTmsOuDTOS.stream().noneMatch(tmsOuDTO -> Objects.equals(s, tmsOuDTO.getLogisticsOuCode())))
                    .findAny().orElse(null);
            if(!Objects.isNull(unknownCarrierCode)) {
                objectApiResult = ApiResult.result(JSTEnum.ORDER_LOGISCARRIER_NOT_FOUND.getCode(),
                        JSTEnum.ORDER_LOGISCARRIER_NOT_FOUND.getMsg().replace("XX", unknownCarrierCode),
                        unknownCarrierCode);
            }
        }
        if(!Objects.isNull(objectApiResult)) {
            return objectApiResult;
        }


        //------------  校验供应商  ------------//
        // 根据供应商编号查询供应商信息
        List<String> suppCodes = salSoOrderImportVOS.stream().map(JSTSalShipParamVO::getSuppCode).distinct().collect(Collectors.toList());

        ApiResult<List<PurSuppBaseDTO>> listApiResult = rmiPurService.findBySuppCodes(suppCodes);
        if(!listApiResult.isSuccess()){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"供应商信息查询失败！");
        }
        List<PurSuppBaseDTO> purSuppBaseDTOS = listApiResult.getData();
        if(CollectionUtils.isEmpty(purSuppBaseDTOS)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"未查询到供应商数据！");
        }
        String unknownSuppCode = suppCodes.stream().filter(s -> purSuppBaseDTOS.stream().noneMatch(purSuppBaseDTO -> Objects.equals(s, purSuppBaseDTO.getSuppCode())))
                .findAny().orElse(null);
        if(!Objects.isNull(unknownSuppCode)) {
            objectApiResult = JSTEnum.transResult(JSTEnum.ORDER_SUPPLIER_VALIDATE_FAILED,unknownSuppCode);
        }
        if(!Objects.isNull(objectApiResult)) {
            return objectApiResult;
        }

        // Third pass over the rows: the supplier named in a row must be the supplier recorded on
        // the order line it ships.
        for (JSTSalShipParamVO jstSalShipParamVO : salSoOrderImportVOS) {
            SalSoDO salSoDO1 = salSoDOList.stream().filter(salSoDO -> Objects.equals(salSoDO.getDocNo(),jstSalShipParamVO.getSoNo())).findAny().orElse(null);
            if(Objects.isNull(salSoDO1)) {
                objectApiResult = JSTEnum.transResult(JSTEnum.ORDER_NOT_EXIST,jstSalShipParamVO);
                break;
            }
            Long id = salSoDO1.getId();
            SalSoDDO salSoDDO1 = salSoDDOList.stream().filter(salSoDDO ->
                    Objects.equals(salSoDDO.getMasId(),id)
                    && AmountUnify.getNormal(salSoDDO.getLineNo()).compareTo(jstSalShipParamVO.getLineNo()) == 0
            ).findAny().orElse(null);
            if(Objects.isNull(salSoDDO1)) {
                objectApiResult = JSTEnum.transResult(JSTEnum.ORDER_LINE_NOT_EXIST,jstSalShipParamVO);
                break;
            }
            PurSuppBaseDTO purSuppBaseDTO1 = purSuppBaseDTOS.stream().filter(purSuppBaseDTO -> Objects.equals(purSuppBaseDTO.getSuppCode(),jstSalShipParamVO.getSuppCode())).findAny().orElse(null);
            if(Objects.isNull(salSoDO1)) {
                objectApiResult = JSTEnum.transResult(JSTEnum.ORDER_SUPPLIER_VALIDATE_FAILED,jstSalShipParamVO);
                break;
            }
            // The line's suppId must equal the id resolved for the row's supplier code.
            if(!Objects.equals(salSoDDO1.getSuppId(),purSuppBaseDTO1.getId())) {
                objectApiResult = JSTEnum.transResult(JSTEnum.ORDER_SUPPLIER_VALIDATE_FAILED,jstSalShipParamVO);
                break;
            }
        }
        if(!Objects.isNull(objectApiResult)) {
            return objectApiResult;
        }

        // Rows are grouped by order, then supplier, then carrier and logistics number joined with
        // "@", so each shipment request covers one order, one supplier and one tracking number.
        Map<String,
                Map<String,
                        Map<String, List<JSTSalShipParamVO>>>> orderMap =
                salSoOrderImportVOS.stream().collect(Collectors.groupingBy(JSTSalShipParamVO::getSoNo,
                        Collectors.groupingBy(JSTSalShipParamVO::getSuppCode,
                                Collectors
                                        .groupingBy(jstSalShipParamVO1 ->
                                                jstSalShipParamVO1.getLogisCarrierCode() + "@" + jstSalShipParamVO1.getLogisDocNo())))
                );



        List<SalDoShipReqDTO> salDoShipReqDTOS = new ArrayList<>();
        for (Map.Entry<String, Map<String, Map<String, List<JSTSalShipParamVO>>>> v : orderMap.entrySet()) {
            String docNo = v.getKey();

            Map<String, Map<String, List<JSTSalShipParamVO>>> docMap = v.getValue();
            for (Map.Entry<String, Map<String, List<JSTSalShipParamVO>>> m : docMap.entrySet()) {
                String suppCode = m.getKey();

                // One-element arrays let the lambdas below store the found values.
                Long[] suppId = new Long[1];
                purSuppBaseDTOS.stream()
                        .filter(purSuppBaseDTO -> Objects.equals(purSuppBaseDTO.getSuppCode(),suppCode))
                        .findAny().ifPresentOrElse(purSuppBaseDTO -> {suppId[0] = purSuppBaseDTO.getId();}, () -> {throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"(" + suppCode + ") 填写的供应商编号不存在，请检查!");});

                Map<String, List<JSTSalShipParamVO>> suppMap = m.getValue();
                for (Map.Entry<String, List<JSTSalShipParamVO>> t : suppMap.entrySet()) {
                    String logistics = t.getKey();
                    List<JSTSalShipParamVO> itemList = t.getValue();

                    // All rows in a group share carrier and logistics number through the group
                    // key, so the first row supplies them.
                    JSTSalShipParamVO salSoOrderSuppImportVO = itemList.get(0);
                    String logisticsNo = salSoOrderSuppImportVO.getLogisDocNo();
                    String logisticsCompany = salSoOrderSuppImportVO.getLogisCarrierCode();

                    Long[] tmsOuDTOId = new Long[1];
                    String[] logisticsOuName = new String[1];
                    // Earlier checks reject an empty logistics number, so in this flow the carrier
                    // id, code and name are always filled in.
                    boolean logisFlag = !StringUtils.isEmpty(logisticsNo);
                    if(logisFlag) {
                        tmsOuDTOS.stream()
                                .filter(tmsOuDTO -> Objects.equals(tmsOuDTO.getLogisticsOuCode(),logisticsCompany))
                                .findAny().ifPresentOrElse(tmsOuDTO -> {
                                    tmsOuDTOId[0] = tmsOuDTO.getId();
                                    logisticsOuName[0] = tmsOuDTO.getLogisticsOuName();
                                },() -> {throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,"(" + logisticsCompany + ") 填写的物流公司名称不存在，请检查!");});
                    }


                    // One request per group, holding one detail per row with item, line number,
                    // requested quantity and logistics data.
                    SalDoShipReqDTO salDoShipReqDTO = new SalDoShipReqDTO();
                    {
                        salDoShipReqDTO.setDocNo(docNo);
                        salDoShipReqDTO.setSuppId(suppId[0]);
                        List<SalDoShipDetailReqDTO> salDoShipDetailReqDTOS = new ArrayList<>();
                        for (JSTSalShipParamVO salSoOrderImportVO : itemList) {
                            SalDoShipDetailReqDTO salDoShipDetailReqDTO = new SalDoShipDetailReqDTO();
                            salDoShipDetailReqDTO.setItemCode(salSoOrderImportVO.getItemCode());
                            salDoShipDetailReqDTO.setLineNo(salSoOrderImportVO.getLineNo());
                            salDoShipDetailReqDTO.setDemandQty(salSoOrderImportVO.getQty());
                            if(logisFlag) {
                                salDoShipDetailReqDTO.setLogisDocNo(logisticsNo);
                                salDoShipDetailReqDTO.setLogisCarrierId(tmsOuDTOId[0]);
                                salDoShipDetailReqDTO.setLogisCarrierCode(logisticsCompany);
                                salDoShipDetailReqDTO.setLogisCarrierName(logisticsOuName[0]);
                            }
                            salDoShipDetailReqDTOS.add(salDoShipDetailReqDTO);
                        }
                        salDoShipReqDTO.setSalDoShipDetailReqDTOList(salDoShipDetailReqDTOS);
                    }
                    salDoShipReqDTOS.add(salDoShipReqDTO);
                }
            }
        }
        // Ships every request in one batch call; success is wrapped in a JSTEnum SUCCESS result,
        // failure returns the service result unchanged.
        ApiResult<SalDoShipRespVO> apiResult = salDoCommonService.shipBySuppBatch(salDoShipReqDTOS,"1","开放平台发货");
        if(apiResult.isSuccess()) {
            objectApiResult = JSTEnum.transResult(JSTEnum.SUCCESS,apiResult);
            return objectApiResult;
        }
        return apiResult;
    }
}
