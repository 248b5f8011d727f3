/*
 * Turns an uploaded Excel sheet of shipment rows into batched shipment requests for sales orders.
 * Each public method reads sheet 0 into import VOs and rejects the whole file at the first failed
 * rule: quantities, required columns, delivery mode, payment and credit, carrier names, suppliers
 * or warehouses. It then groups rows into one request per order, per supplier or warehouse, and
 * per logistics combination. The supplier paths pass requests to shipBySuppBatch with type "2",
 * while the other paths call shipByImportBatch with "0" under a Redisson lock named after a hash
 * of the rows. The two subscribe variants then register tracking for rows of successful orders and
 * put the collected trace id on the response.
 */
package com.dortera.order.manager;

import cn.hutool.core.util.HashUtil;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSON;
import com.dortera.order.api.vo.resp.SalDoShipRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSoOrderImportVO;
import com.dortera.order.api.vo.save.SalSoOrderSuppImportVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.core.util.excel.support.ExcelEntityDataListener;
import com.dortera.order.dto.query.SalDoShipADetailReqDTO;
import com.dortera.order.dto.query.SalDoShipAReqDTO;
import com.dortera.order.dto.query.SalDoShipDetailReqDTO;
import com.dortera.order.dto.query.SalDoShipReqDTO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoAllocRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsystem.RmiSysSettingService;
import com.dortera.order.service.SalDoCommonServiceImpl;
import com.dortera.order.service.SalDoServiceImpl;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhDetailRpcDTO;
import com.dortera.yst.system.vo.SysSettingVO;

import dortera.tms.dto.resp.TmsOuDTO;
import dortera.tms.provider.TmsOuProvider;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.dubbo.config.annotation.DubboReference;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Slf4j
@Component
@RequiredArgsConstructor
public class SalDoManager {
    private final SalDoCommonServiceImpl salDoCommonService;
    /**
     * Backs the order-level checks: payment-check rows by order number or allocation id, presale
     * allocation ids, and the warehouse id for each allocation id.
     */
    private final SalSoAllocRepoProc salSoAllocRepoProc;
    @Autowired
    private RmiTmsService rmiTmsService;
    @Autowired
    private RmiPurService rmiPurService;
    @Autowired
    private RmiSysSettingService rmiSysSettingService;
    @Autowired
    private RmiSalService rmiSalService;
    @Autowired
    private RmiInvStkService rmiInvStkService;

    /**
     * Supplies the distributed lock that keeps identical non-supplier imports from running at the
     * same time.
     */
    @Autowired
    private RedissonClient redissonClient;
    @Autowired
    private SalDoServiceImpl salDoServiceimpl;
    /**
     * Dubbo reference used only by the subscribe variants, to turn a carrier name into the carrier
     * code passed to the tracking subscription.
     */
    @DubboReference
    TmsOuProvider tmsOuProvider;
    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalSoRepo salSoRepo;

    // 校验DO表头行key
    static final List<String> importDOListHeadCheckList = Arrays.asList("ID\n（请勿修改）","订单编号\n（请勿修改）", "商品编号\n（请勿修改）", "商品名称\n（请勿修改）", "待发数量\n（请勿修改）","本次发货数量（必填，默认与待发数量相同，可修改，改成0则不生成发货单）","订单类型（京云仓传递使用，B2C=1,B2B=2)","快递公司（快递配送时必填，请保持与快递公司清单中的名字一致）", "快递单号（快递配送时必填）", "配送员姓名（网格员配送时必填）", "配送员手机（网格员配送时必填）");

    /**
     *  销售出库单-批量导入（一件代发）
     */
    public ApiResult<SalDoShipRespVO> importDOListSupp(MultipartFile file, boolean suppFlag) {
        // Built without the header list that the non-supplier imports pass; doRead fills it and
        // getDatas returns the parsed rows.
        ExcelEntityDataListener<SalSoOrderSuppImportVO> dataListener = new ExcelEntityDataListener<>();
        // 读取excel
        try {
            // Reads only the first sheet, treating one row as the header; any failure while
            // opening or parsing the stream becomes one generic template-mismatch error.
            EasyExcel.read(file.getInputStream(), SalSoOrderSuppImportVO.class, dataListener).sheet(0).headRowNumber(1).doRead();
        } catch (Exception e) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入数据异常，请检查导入 excel的列值是否与模板对应");
        }
        List<SalSoOrderSuppImportVO> salSoOrderImportVOS = dataListener.getDatas();

        // An empty sheet fails before any filtering, so it gets a different message from the case
        // where every quantity is zero.
        if(CollectionUtils.isEmpty(salSoOrderImportVOS)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "发货数据不能为空！");
        }

        // Rows whose shipment quantity is null, 0 or negative are dropped silently, so setting a
        // row to 0 means "do not ship this line"; every later check and every built request sees
        // only rows with quantity > 0.
        salSoOrderImportVOS = salSoOrderImportVOS.stream().filter(f -> f.getNum() != null && f.getNum().compareTo(BigDecimal.ZERO) > 0).collect(Collectors.toList());

        // Reached when the file had rows but all were filtered out, for example when every
        // quantity was set to 0.
        if(CollectionUtils.isEmpty(salSoOrderImportVOS)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "没有有效的发货数据(本次发货数量大于0)，请检查！");
        }
        // 必填项校验
        List<SalSoOrderSuppImportVO> salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getOrderNo())).collect(Collectors.toList());
        // Each required-field check collects the offending rows but only tests whether any exist,
        // so the message does not say which row failed.
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订单编号不能为空!");
        }

        // A positive line number is needed because rows are later grouped by order number and line
        // number to total their quantities.
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> f.getLineNo() == null || f.getLineNo().compareTo(BigDecimal.ZERO) <= 0).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "行号不能为空！");
        }

        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getItmNo())).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "商品编号不能为空！");
        }

        // A positive waiting quantity, together with the quantity filter, guarantees both values
        // are non-null for the compareTo calls that follow.
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> f.getWaitQty() == null || f.getWaitQty().compareTo(BigDecimal.ZERO) <= 0).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "待发货数量必须大于0！");
        }
        // 本次发货数量 <= 代发货数量
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> f.getNum().compareTo(f.getWaitQty()) > 0).collect(Collectors.toList());
        // A single row may not exceed its own waiting quantity; the grouped check below also
        // catches one order line split across several rows.
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "本次发货数量不能大于待发货数量！");
        }
        // 相同的订单单据 相同行号的数量不能大于待发数量
        Map<String, Map<BigDecimal, List<SalSoOrderSuppImportVO>>> mapByItem = salSoOrderImportVOS.stream().collect(
                Collectors.groupingBy(SalSoOrderSuppImportVO::getOrderNo,
                        Collectors.groupingBy(SalSoOrderSuppImportVO::getLineNo)));
        for (Map.Entry<String, Map<BigDecimal, List<SalSoOrderSuppImportVO>>> m : mapByItem.entrySet()) {
            String docNo = m.getKey();
            Map<BigDecimal, List<SalSoOrderSuppImportVO>> docMap = m.getValue();
            for (Map.Entry<BigDecimal, List<SalSoOrderSuppImportVO>> t : docMap.entrySet()) {
                BigDecimal lineNo = t.getKey();
                List<SalSoOrderSuppImportVO> suppImportVOS = t.getValue();
                BigDecimal totalNum = suppImportVOS.stream().map(SalSoOrderSuppImportVO::getNum).reduce(BigDecimal.ZERO, BigDecimal::add);
                // Only the first row's waiting quantity is read, so rows of one order line are
                // expected to carry the same value.
                BigDecimal waitQty = suppImportVOS.get(0).getWaitQty();
                if(totalNum.compareTo(waitQty) > 0){
                    log.info("导入一件代发-校验失败-本次发货数量不能大于待发货数量，订单编号:{}，行号:{}！", docNo, lineNo);
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "本次发货数量不能大于待发货数量！");
                }
            }
        }

        // Enforces two delivery modes per row. Without a tracking number the company must be empty
        // and both courier name and phone must be filled. With a tracking number the company is
        // required. Example: tracking "123" with an empty company fails; an empty tracking number
        // and company with name and phone filled passes.
        salSoOrderImportVOS.forEach(salSoOrderImportVO -> {
            boolean logisticsNoFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisticsNo());
            boolean logisticsCompanyFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisticsCompany());
            boolean logisContactNameFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisContactName());
            boolean logisContactTelFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisContactTel());

            // 情况一：快递单号为空时，快递公司不为空，或配送员姓名、手机任何一个为空，就要报错
            if(logisticsNoFlag){
                if(!logisticsCompanyFlag){
                    log.info("导入一件代发发货单校验快递信息或配送员信息失败:请填写完整快递公司和快递单号！{}", JSON.toJSONString(salSoOrderImportVO));
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "请填写完整快递公司和快递单号！");
                }
                if(logisContactNameFlag || logisContactTelFlag){
                    log.info("导入一件代发发货单校验快递信息或配送员信息失败:请填写完整配送员姓名和手机！{}", JSON.toJSONString(salSoOrderImportVO));
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "请填写完整配送员姓名和手机！");
                }
                // 情况二：快递单号不为空，快递公司 任何一个为空，就要报错
            } else if(logisticsCompanyFlag){
                log.info("导入一件代发发货单校验快递信息或配送员信息失败:请填写完整快递公司和快递单号！{}", JSON.toJSONString(salSoOrderImportVO));
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "请填写完整快递公司和快递单号！");
            }
        });

        // Distinct order numbers feed the payment check, so each order is queried once.
        List<String> docNoList = salSoOrderImportVOS.stream().map(SalSoOrderSuppImportVO::getOrderNo).distinct().collect(Collectors.toList());
        // 回款校验
        List<SalSoRespVO> salSoRespVOList = salSoAllocRepoProc.getPayCheckByDocNoList(docNoList);
        // The system setting is read only when the repository returns order rows; an empty result
        // skips the payment and credit check entirely.
        if (!CollectionUtils.isEmpty(salSoRespVOList)){
            // SO_PAY_CHECK holds a comma-separated list of document types. The configured value
            // wins, and the default value is used when it is empty. Example: a value "A,B" yields
            // the list [A, B].
            SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("SO_PAY_CHECK");
            String settingVal;
            if(StringUtils.isEmpty(sysSettingByNo.getSettingVal())){
                settingVal = sysSettingByNo.getDefaultValue();
            }else {
                settingVal = sysSettingByNo.getSettingVal();
            }
            List<String> stringList = Arrays.asList(settingVal.split(","));
            if(!CollectionUtils.isEmpty(stringList)){
                // Keeps orders whose document type is in the configured list and that identify a
                // customer, either by a non-zero customer id or by a non-empty customer code.
                List<SalSoRespVO> salSoRespVOList1 = salSoRespVOList.stream().filter(salSoRespVO -> stringList.contains(salSoRespVO.getDocType())).filter(salSoRespVO -> AmountUnify.getLongValueForNormal(salSoRespVO.getCustId()) != 0 || !StringUtils.isEmpty(salSoRespVO.getCustCode())).collect(Collectors.toList());
                if(!CollectionUtils.isEmpty(salSoRespVOList1)){
                    CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
                    List<Long> custIdList = com.google.common.collect.Lists.newArrayList();
                    List<String> custCodeList = com.google.common.collect.Lists.newArrayList();
                    // The customer code takes precedence: an order with a code contributes only
                    // its code, and the id is used only when the code is empty. Both lists are
                    // de-duplicated before they are set on the query.
                    salSoRespVOList1.forEach(salSoRespVO -> {
                        if(!StringUtils.isEmpty(salSoRespVO.getCustCode())){
                            custCodeList.add(salSoRespVO.getCustCode());
                        }else {
                            custIdList.add(salSoRespVO.getCustId());
                        }
                    });
                    if(!CollectionUtils.isEmpty(custCodeList)){
                        crmCustRpcDtoParam.setCustCodes(custCodeList.stream().distinct().collect(Collectors.toList()));
                    }
                    if(!CollectionUtils.isEmpty(custIdList)){
                        crmCustRpcDtoParam.setCustIds(custIdList.stream().distinct().collect(Collectors.toList()));
                    }
                    // Only the returned data is inspected; when it is null or empty the import
                    // fails, because credit cannot be confirmed.
                    List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
                    if(CollectionUtils.isEmpty(crmCustRespDTOS)){
                        log.info("导入一件代发发货单校验失败:收款校验-客户信息查询失败！{}", JSON.toJSONString(crmCustRpcDtoParam));
                        throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "收款校验-客户信息查询失败！");
                    }
                    // Every returned customer must have credit-check type A. The first one that
                    // does not stops the import, with its code prepended to the message, since
                    // such customers must pay before goods ship.
                    crmCustRespDTOS.forEach(crmCustRespDTO -> {
                        if(!Objects.equals(crmCustRespDTO.getCreditCheckType(), UdcEnum.CRM_CREDIT_CHECK_TYPE_A.getValueCode())){
                            log.info("导入一件代发发货单校验失败:此客户没有启用信用，必须先收款才可以发货！{}",JSON.toJSONString(crmCustRespDTO));
                            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, crmCustRespDTO.getCustCode() + "此客户没有启用信用，必须先收款才可以发货！");
                        }
                    });
                }
            }
        }


        // 判断物流公司名称是否存在
        List<String> logisticsCompanyList = salSoOrderImportVOS.stream().map(SalSoOrderSuppImportVO::getLogisticsCompany).filter(f -> !StringUtils.isEmpty(f)).distinct().collect(Collectors.toList());
        // Stays empty when no row names a company. While requests are built, carriers are looked
        // up only for rows with a tracking number, and the mode rule forces those rows to have a
        // company, so the list is filled whenever it is read.
        List<TmsOuDTO> tmsOuDTOS = new ArrayList<>();
        if(!CollectionUtils.isEmpty(logisticsCompanyList)){
            // One remote call resolves all distinct company names; a failed call and an empty
            // answer get separate messages.
            ApiResult<List<TmsOuDTO>> apiResult = rmiTmsService.findTmsOuListByName(logisticsCompanyList);
            if (!apiResult.isSuccess()){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "物流公司信息查询失败！");
            }
            tmsOuDTOS = apiResult.getData();
            if (CollectionUtils.isEmpty(tmsOuDTOS)){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "未查询到物流公司数据！");
            }
            // Copied into an effectively final variable so the lambda can capture it, because
            // tmsOuDTOS is reassigned above.
            List<TmsOuDTO> finalTmsOuDTOS = tmsOuDTOS;
            // Finds any row whose non-empty company name has no exact match among the returned
            // carrier names and reports that name. The match is case- and space-sensitive.
            salSoOrderImportVOS.stream().filter(salSoOrderImportVO -> {
                if(!StringUtils.isEmpty(salSoOrderImportVO.getLogisticsCompany())){
                    return finalTmsOuDTOS.stream().noneMatch(tmsOuDTO -> Objects.equals(salSoOrderImportVO.getLogisticsCompany(), tmsOuDTO.getLogisticsOuName()));
                }
                return false;
            }).findAny().ifPresent(salSoOrderImportVO -> {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "(" + salSoOrderImportVO.getLogisticsCompany() + ") 填写的物流公司名称不存在，请检查!");
            });
        }

        // 校验供应商
        // 必填项校验
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getSuppCode())).collect(Collectors.toList());
        // The supplier code is mandatory on this path because requests are grouped by supplier and
        // carry the supplier id.
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "供应商编号不能为空！");
        }
        // After the mandatory check every code is non-empty, so the filter keeps them all;
        // distinct keeps the remote query to one entry per code.
        List<String> suppCodes = salSoOrderImportVOS.stream().map(SalSoOrderSuppImportVO::getSuppCode).filter(s -> !StringUtils.isEmpty(s)).distinct().collect(Collectors.toList());
        // A failed call and an empty supplier list are reported separately before codes are
        // matched one by one.
        ApiResult<List<PurSuppBaseDTO>> listApiResult = rmiPurService.findBySuppCodes(suppCodes);
        if (!listApiResult.isSuccess()){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "供应商信息查询失败！");
        }
        List<PurSuppBaseDTO> purSuppBaseDTOS = listApiResult.getData();
        if (CollectionUtils.isEmpty(purSuppBaseDTOS)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "未查询到供应商数据！");
        }
        // Every row's supplier code must equal a returned supplier code exactly; the first
        // unmatched code is named in the error.
        salSoOrderImportVOS.stream().filter(salSoOrderImportVO -> {
            return purSuppBaseDTOS.stream().noneMatch(purSuppBaseDTO -> Objects.equals(salSoOrderImportVO.getSuppCode(), purSuppBaseDTO.getSuppCode()));
        }).findAny().ifPresent(salSoOrderImportVO -> {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "(" + salSoOrderImportVO.getSuppCode() + ") 填写的供应商编号不存在，请检查!");
        });

        // Groups rows by order number, then supplier code, then a key of company, tracking number,
        // courier name and phone joined with "@". A null field prints as "null", so a row with
        // company X, tracking 123 and no courier data gets key "X@123@null@null". Rows that agree
        // on all four fields under one order and supplier form one request.
        Map<String, Map<String, Map<String, List<SalSoOrderSuppImportVO>>>> orderMap = salSoOrderImportVOS.stream().collect(
                Collectors.groupingBy(SalSoOrderSuppImportVO::getOrderNo,
                        Collectors.groupingBy(SalSoOrderSuppImportVO::getSuppCode,
                                Collectors.groupingBy(o -> o.getLogisticsCompany() + "@" + o.getLogisticsNo() + "@" + o.getLogisContactName() + "@" + o.getLogisContactTel()))));
        List<SalDoShipReqDTO> salDoShipReqDTOS = new ArrayList<>();
        for (Map.Entry<String, Map<String, Map<String, List<SalSoOrderSuppImportVO>>>> v : orderMap.entrySet()) {
            String docNo = v.getKey();
            Map<String, Map<String, List<SalSoOrderSuppImportVO>>> docMap = v.getValue();
            for (Map.Entry<String, Map<String, List<SalSoOrderSuppImportVO>>> m : docMap.entrySet()) {
                String suppCode = m.getKey();
                // Single-element arrays let the lambdas below write results back, since captured
                // locals must be effectively final.
                Long[] suppId = new Long[1];
                // Looks up the supplier id for this group's request; the earlier existence check
                // already guarantees a match here.
                purSuppBaseDTOS.stream().filter(purSuppBaseDTO -> Objects.equals(purSuppBaseDTO.getSuppCode(), suppCode)).findAny().ifPresentOrElse(purSuppBaseDTO -> {
                    suppId[0] = purSuppBaseDTO.getId();
                }, () -> {
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "(" + suppCode + ") 填写的供应商编号不存在，请检查!");
                });
                Map<String, List<SalSoOrderSuppImportVO>> suppMap = m.getValue();
                for (Map.Entry<String, List<SalSoOrderSuppImportVO>> t : suppMap.entrySet()) {
                    String logistics = t.getKey();
                    List<SalSoOrderSuppImportVO> itemList = t.getValue();

                    // All rows in this group share the four logistics fields through the grouping
                    // key, so the first row's values stand for the whole group.
                    SalSoOrderSuppImportVO salSoOrderSuppImportVO = itemList.get(0);
                    String logisticsNo = salSoOrderSuppImportVO.getLogisticsNo();
                    String logisticsCompany = salSoOrderSuppImportVO.getLogisticsCompany();
                    Long[] tmsOuDTOId = new Long[1];
                    String[] logisticsOuCode = new String[1];
                    // Express mode is decided by the tracking number alone, consistent with the
                    // mode rule checked earlier.
                    boolean logisFlag = !StringUtils.isEmpty(logisticsNo);

                    if(logisFlag){
                        // The carrier id and code come from the carrier list fetched earlier,
                        // matched by exact name.
                        tmsOuDTOS.stream().filter(tmsOuDTO -> Objects.equals(tmsOuDTO.getLogisticsOuName(), logisticsCompany)).findAny().ifPresentOrElse(tmsOuDTO -> {
                            tmsOuDTOId[0] = tmsOuDTO.getId();
                            logisticsOuCode[0] = tmsOuDTO.getLogisticsOuCode();
                        }, () -> {
                            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "(" + logisticsCompany + ") 填写的物流公司名称不存在，请检查!");
                        });
                    }


                    // One request per order, supplier and logistics group carries the order number
                    // and supplier id; the logistics data go on each detail line.
                    SalDoShipReqDTO salDoShipReqDTO = new SalDoShipReqDTO();
                    salDoShipReqDTO.setDocNo(docNo);
                    salDoShipReqDTO.setSuppId(suppId[0]);
                    List<SalDoShipDetailReqDTO> salDoShipDetailReqDTOS = new ArrayList<>();
                    for (SalSoOrderSuppImportVO salSoOrderImportVO : itemList) {
                        SalDoShipDetailReqDTO salDoShipDetailReqDTO = new SalDoShipDetailReqDTO();
                        salDoShipDetailReqDTO.setItemCode(salSoOrderImportVO.getItmNo());
                        salDoShipDetailReqDTO.setLineNo(salSoOrderImportVO.getLineNo());
                        // The demand quantity is the quantity entered for this shipment, not the
                        // waiting quantity.
                        salDoShipDetailReqDTO.setDemandQty(salSoOrderImportVO.getNum());

                        if(logisFlag){
                            salDoShipDetailReqDTO.setLogisDocNo(logisticsNo);
                            salDoShipDetailReqDTO.setLogisCarrierId(tmsOuDTOId[0]);
                            salDoShipDetailReqDTO.setLogisCarrierCode(logisticsOuCode[0]);
                            salDoShipDetailReqDTO.setLogisCarrierName(logisticsCompany);
                        }

                        // Courier data are copied only when a name is present; in courier mode the
                        // mode rule ensures the phone is filled too.
                        if(!StringUtils.isEmpty(salSoOrderImportVO.getLogisContactName())){
                            salDoShipDetailReqDTO.setLogisContactName(salSoOrderImportVO.getLogisContactName());
                            salDoShipDetailReqDTO.setLogisContactTel(salSoOrderImportVO.getLogisContactTel());
                        }
                        salDoShipDetailReqDTOS.add(salDoShipDetailReqDTO);
                    }
                    salDoShipReqDTO.setSalDoShipDetailReqDTOList(salDoShipDetailReqDTOS);
                    salDoShipReqDTOS.add(salDoShipReqDTO);
                }
            }
        }
        // Requests go in map iteration order with type "2" and a label; the service result is
        // returned unchanged, and no lock is taken on this path.
        return salDoCommonService.shipBySuppBatch(salDoShipReqDTOS,"2","一件代发-导入");
    }

    /**
     *  销售出库单-批量导入（一件代发）(送货状态信息)
     */
    public ApiResult<SalDoShipRespVO> importDOListSuppAndSubscribeInfo(MultipartFile file, boolean suppFlag) {
        // Reading, filtering and the required-field checks mirror importDOListSupp, with the same
        // messages.
        ExcelEntityDataListener<SalSoOrderSuppImportVO> dataListener = new ExcelEntityDataListener<>();
        // 读取excel
        try {
            EasyExcel.read(file.getInputStream(), SalSoOrderSuppImportVO.class, dataListener).sheet(0).headRowNumber(1).doRead();
        } catch (Exception e) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入数据异常，请检查导入 excel的列值是否与模板对应");
        }
        List<SalSoOrderSuppImportVO> salSoOrderImportVOS = dataListener.getDatas();

        if(CollectionUtils.isEmpty(salSoOrderImportVOS)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "发货数据不能为空！");
        }

        // The same positive-quantity filter applies: zero rows are skipped, not rejected.
        salSoOrderImportVOS = salSoOrderImportVOS.stream().filter(f -> f.getNum() != null && f.getNum().compareTo(BigDecimal.ZERO) > 0).collect(Collectors.toList());

        if(CollectionUtils.isEmpty(salSoOrderImportVOS)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "没有有效的发货数据(本次发货数量大于0)，请检查！");
        }
        // 必填项校验
        List<SalSoOrderSuppImportVO> salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getOrderNo())).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订单编号不能为空!");
        }

        // A positive line number is required for the per-line total check below.
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> f.getLineNo() == null || f.getLineNo().compareTo(BigDecimal.ZERO) <= 0).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "行号不能为空！");
        }

        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getItmNo())).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "商品编号不能为空！");
        }

        // A positive waiting quantity also keeps the per-row comparison below free of null values.
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> f.getWaitQty() == null || f.getWaitQty().compareTo(BigDecimal.ZERO) <= 0 ).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "待发货数量必须大于0！");
        }
        // 本次发货数量 <= 代发货数量
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> f.getNum().compareTo(f.getWaitQty()) > 0).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "本次发货数量不能大于待发货数量！");
        }
        // 相同的订单单据 相同行号的数量不能大于待发数量
        Map<String, Map<BigDecimal, List<SalSoOrderSuppImportVO>>> mapByItem = salSoOrderImportVOS.stream().collect(
                Collectors.groupingBy(SalSoOrderSuppImportVO::getOrderNo,
                        Collectors.groupingBy(SalSoOrderSuppImportVO::getLineNo)));
        // The same per-order-line total rule applies: quantities 2 and 2 on one line against a
        // waiting quantity of 3 fail.
        for (Map.Entry<String, Map<BigDecimal, List<SalSoOrderSuppImportVO>>> m : mapByItem.entrySet()) {
            String docNo = m.getKey();
            Map<BigDecimal, List<SalSoOrderSuppImportVO>> docMap = m.getValue();
            for (Map.Entry<BigDecimal, List<SalSoOrderSuppImportVO>> t : docMap.entrySet()) {
                BigDecimal lineNo = t.getKey();
                List<SalSoOrderSuppImportVO> suppImportVOS = t.getValue();
                BigDecimal totalNum = suppImportVOS.stream().map(SalSoOrderSuppImportVO::getNum).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal waitQty = suppImportVOS.get(0).getWaitQty();
                if(totalNum.compareTo(waitQty) > 0){
                    log.info("导入一件代发-校验失败-本次发货数量不能大于待发货数量，订单编号:{}，行号:{}！", docNo, lineNo);
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "本次发货数量不能大于待发货数量！");
                }
            }
        }

        // The same two delivery modes apply: express rows need both company and tracking number,
        // and courier rows need name and phone with no company.
        salSoOrderImportVOS.forEach(salSoOrderImportVO -> {
            boolean logisticsNoFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisticsNo());
            boolean logisticsCompanyFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisticsCompany());
            boolean logisContactNameFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisContactName());
            boolean logisContactTelFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisContactTel());

            // 情况一：快递单号为空时，快递公司不为空，或配送员姓名、手机任何一个为空，就要报错
            if(logisticsNoFlag){
                if(!logisticsCompanyFlag){
                    log.info("导入一件代发发货单校验快递信息或配送员信息失败:请填写完整快递公司和快递单号！{}", JSON.toJSONString(salSoOrderImportVO));
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "请填写完整快递公司和快递单号！");
                }
                if(logisContactNameFlag || logisContactTelFlag){
                    log.info("导入一件代发发货单校验快递信息或配送员信息失败:请填写完整配送员姓名和手机！{}", JSON.toJSONString(salSoOrderImportVO));
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "请填写完整配送员姓名和手机！");
                }
                // 情况二：快递单号不为空，快递公司 任何一个为空，就要报错
            } else if(logisticsCompanyFlag){
                log.info("导入一件代发发货单校验快递信息或配送员信息失败:请填写完整快递公司和快递单号！{}", JSON.toJSONString(salSoOrderImportVO));
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "请填写完整快递公司和快递单号！");
            }
        });


        // 判断物流公司名称是否存在
        List<String> logisticsCompanyList = salSoOrderImportVOS.stream().map(SalSoOrderSuppImportVO::getLogisticsCompany).filter(f -> !StringUtils.isEmpty(f)).distinct().collect(Collectors.toList());
        // No payment or credit check runs in this method; carrier names are validated directly
        // after the mode check.
        List<TmsOuDTO> tmsOuDTOS = new ArrayList<>();
        if(!CollectionUtils.isEmpty(logisticsCompanyList)){
            // A failed lookup and an empty carrier list are reported separately.
            ApiResult<List<TmsOuDTO>> apiResult = rmiTmsService.findTmsOuListByName(logisticsCompanyList);
            if (!apiResult.isSuccess()){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "物流公司信息查询失败！");
            }
            tmsOuDTOS = apiResult.getData();
            if (CollectionUtils.isEmpty(tmsOuDTOS)){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "未查询到物流公司数据！");
            }
            // Effectively final copy for the lambda below, since tmsOuDTOS is reassigned.
            List<TmsOuDTO> finalTmsOuDTOS = tmsOuDTOS;
            // Any non-empty company name without an exact carrier-name match stops the import.
            salSoOrderImportVOS.stream().filter(salSoOrderImportVO -> {
                if(!StringUtils.isEmpty(salSoOrderImportVO.getLogisticsCompany())){
                    return finalTmsOuDTOS.stream().noneMatch(tmsOuDTO -> Objects.equals(salSoOrderImportVO.getLogisticsCompany(), tmsOuDTO.getLogisticsOuName()));
                }
                return false;
            }).findAny().ifPresent(salSoOrderImportVO -> {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "(" + salSoOrderImportVO.getLogisticsCompany() + ") 填写的物流公司名称不存在，请检查!");
            });
        }

        // 校验供应商
        // 必填项校验
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getSuppCode())).collect(Collectors.toList());
        // The supplier code is mandatory because grouping and the request's supplier id depend on
        // it.
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "供应商编号不能为空！");
        }
        List<String> suppCodes = salSoOrderImportVOS.stream().map(SalSoOrderSuppImportVO::getSuppCode).filter(s -> !StringUtils.isEmpty(s)).distinct().collect(Collectors.toList());
        // Looks up all distinct supplier codes in one call.
        ApiResult<List<PurSuppBaseDTO>> listApiResult = rmiPurService.findBySuppCodes(suppCodes);
        if (!listApiResult.isSuccess()){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "供应商信息查询失败！");
        }
        List<PurSuppBaseDTO> purSuppBaseDTOS = listApiResult.getData();
        if (CollectionUtils.isEmpty(purSuppBaseDTOS)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "未查询到供应商数据！");
        }
        // The first row whose supplier code matches no returned supplier is reported.
        salSoOrderImportVOS.stream().filter(salSoOrderImportVO -> {
            return purSuppBaseDTOS.stream().noneMatch(purSuppBaseDTO -> Objects.equals(salSoOrderImportVO.getSuppCode(), purSuppBaseDTO.getSuppCode()));
        }).findAny().ifPresent(salSoOrderImportVO -> {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "(" + salSoOrderImportVO.getSuppCode() + ") 填写的供应商编号不存在，请检查!");
        });

        // Uses the same grouping as the plain supplier import: order, then supplier, then the
        // "@"-joined logistics key, one request per leaf group.
        Map<String, Map<String, Map<String, List<SalSoOrderSuppImportVO>>>> orderMap = salSoOrderImportVOS.stream().collect(
                Collectors.groupingBy(SalSoOrderSuppImportVO::getOrderNo,
                        Collectors.groupingBy(SalSoOrderSuppImportVO::getSuppCode,
                                Collectors.groupingBy(o -> o.getLogisticsCompany() + "@" + o.getLogisticsNo() + "@" + o.getLogisContactName() + "@" + o.getLogisContactTel()))));
        List<SalDoShipReqDTO> salDoShipReqDTOS = new ArrayList<>();
        for (Map.Entry<String, Map<String, Map<String, List<SalSoOrderSuppImportVO>>>> v : orderMap.entrySet()) {
            String docNo = v.getKey();
            Map<String, Map<String, List<SalSoOrderSuppImportVO>>> docMap = v.getValue();
            for (Map.Entry<String, Map<String, List<SalSoOrderSuppImportVO>>> m : docMap.entrySet()) {
                String suppCode = m.getKey();
                // Holder array so the lambda can store the resolved supplier id.
                Long[] suppId = new Long[1];
                purSuppBaseDTOS.stream().filter(purSuppBaseDTO -> Objects.equals(purSuppBaseDTO.getSuppCode(), suppCode)).findAny().ifPresentOrElse(purSuppBaseDTO -> {
                    suppId[0] = purSuppBaseDTO.getId();
                }, () -> {
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "(" + suppCode + ") 填写的供应商编号不存在，请检查!");
                });
                Map<String, List<SalSoOrderSuppImportVO>> suppMap = m.getValue();
                for (Map.Entry<String, List<SalSoOrderSuppImportVO>> t : suppMap.entrySet()) {
                    String logistics = t.getKey();
                    List<SalSoOrderSuppImportVO> itemList = t.getValue();

                    // The group's first row supplies tracking number and company, which all rows
                    // in the group share through the key.
                    SalSoOrderSuppImportVO salSoOrderSuppImportVO = itemList.get(0);
                    String logisticsNo = salSoOrderSuppImportVO.getLogisticsNo();
                    String logisticsCompany = salSoOrderSuppImportVO.getLogisticsCompany();
                    Long[] tmsOuDTOId = new Long[1];
                    String[] logisticsOuCode = new String[1];
                    // A present tracking number selects express mode, which needs carrier id and
                    // code.
                    boolean logisFlag = !StringUtils.isEmpty(logisticsNo);

                    if(logisFlag){
                        // Exact-name lookup against the carriers fetched during validation.
                        tmsOuDTOS.stream().filter(tmsOuDTO -> Objects.equals(tmsOuDTO.getLogisticsOuName(), logisticsCompany)).findAny().ifPresentOrElse(tmsOuDTO -> {
                            tmsOuDTOId[0] = tmsOuDTO.getId();
                            logisticsOuCode[0] = tmsOuDTO.getLogisticsOuCode();
                        }, () -> {
                            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "(" + logisticsCompany + ") 填写的物流公司名称不存在，请检查!");
                        });
                    }


                    // The request carries order number and supplier id; details carry items,
                    // quantities and logistics data.
                    SalDoShipReqDTO salDoShipReqDTO = new SalDoShipReqDTO();
                    salDoShipReqDTO.setDocNo(docNo);
                    salDoShipReqDTO.setSuppId(suppId[0]);
                    List<SalDoShipDetailReqDTO> salDoShipDetailReqDTOS = new ArrayList<>();
                    for (SalSoOrderSuppImportVO salSoOrderImportVO : itemList) {
                        SalDoShipDetailReqDTO salDoShipDetailReqDTO = new SalDoShipDetailReqDTO();
                        salDoShipDetailReqDTO.setItemCode(salSoOrderImportVO.getItmNo());
                        salDoShipDetailReqDTO.setLineNo(salSoOrderImportVO.getLineNo());
                        // This shipment's quantity becomes the detail's demand quantity.
                        salDoShipDetailReqDTO.setDemandQty(salSoOrderImportVO.getNum());

                        if(logisFlag){
                            salDoShipDetailReqDTO.setLogisDocNo(logisticsNo);
                            salDoShipDetailReqDTO.setLogisCarrierId(tmsOuDTOId[0]);
                            salDoShipDetailReqDTO.setLogisCarrierCode(logisticsOuCode[0]);
                            salDoShipDetailReqDTO.setLogisCarrierName(logisticsCompany);
                        }

                        // Courier name and phone travel together, copied only when the name is
                        // filled.
                        if(!StringUtils.isEmpty(salSoOrderImportVO.getLogisContactName())){
                            salDoShipDetailReqDTO.setLogisContactName(salSoOrderImportVO.getLogisContactName());
                            salDoShipDetailReqDTO.setLogisContactTel(salSoOrderImportVO.getLogisContactTel());
                        }
                        salDoShipDetailReqDTOS.add(salDoShipDetailReqDTO);
                    }
                    salDoShipReqDTO.setSalDoShipDetailReqDTOList(salDoShipDetailReqDTOS);
                    salDoShipReqDTOS.add(salDoShipReqDTO);
                }
            }
        }
        /**
         * 订阅
         */
        ApiResult<SalDoShipRespVO>salDoShipRespVOApiResult =  salDoCommonService.shipBySuppBatch(salDoShipReqDTOS,"2","一件代发-导入");

        // Subscription runs only when the batch call succeeded and reported at least one
        // successful order; otherwise the result is returned as received.
        if (salDoShipRespVOApiResult.isSuccess() && CollectionUtils.isNotEmpty(salSoOrderImportVOS)
        && salDoShipRespVOApiResult.getData() != null && CollectionUtils.isNotEmpty(salDoShipRespVOApiResult.getData().getSuccessList())){
            // The success list holds order numbers, since rows are matched against it by order
            // number.
            List<String> successList = salDoShipRespVOApiResult.getData().getSuccessList();
            // Keeps every row of a successful order, so an order shipped in several rows triggers
            // one subscription per row, possibly with the same tracking number more than once.
            List<SalSoOrderSuppImportVO> suppImportVOS = salSoOrderImportVOS.stream().filter(m -> successList.contains(m.getOrderNo())).collect(Collectors.toList());

            // One builder is shared by all subscription calls so each can append to it; the final
            // text becomes the response's trace id.
            StringBuilder traceId = new StringBuilder("");
            for (SalSoOrderSuppImportVO salSoOrderSuppImportVO : suppImportVOS) {
                // The carrier code is fetched again per row through the Dubbo provider by company
                // name. It stays an empty string when no carrier or code comes back, as for
                // courier rows without a company.
                TmsOuDTO tmsOu = tmsOuProvider.findTmsOu(salSoOrderSuppImportVO.getLogisticsCompany());
                String cpCode = "";
                if (tmsOu != null && !StringUtils.isEmpty(tmsOu.getLogisticsOuCode()))
                    cpCode = tmsOu.getLogisticsOuCode();
                String phone = null;
                // The phone comes from the sales order's customer contact, looked up by order
                // number, and stays null if no order is found.
                SalSoDO byDocNo = salSoRepo.findByDocNo(salSoOrderSuppImportVO.getOrderNo());
                if (byDocNo != null)
                    phone = byDocNo.getCustContactTel();
                log.info("手机号码为:"+phone);
                // Called with the row's tracking number, which is null or empty for courier rows.
                salDoServiceimpl.subscribeMapUrl(cpCode, salSoOrderSuppImportVO.getLogisticsNo(), traceId, phone);

            }
            // Written onto the batch result's data, so the caller receives it in the same
            // response.
            salDoShipRespVOApiResult.getData().setTraceId(traceId.toString());
        }

        return salDoShipRespVOApiResult;
    }


    /**
     * 销售出库单-批量导入（非一件代发）
     */
    public ApiResult<SalDoShipRespVO> importDOList(MultipartFile file, boolean suppFlag) {
        // Given the expected template column titles, which the supplier imports do not pass.
        ExcelEntityDataListener<SalSoOrderImportVO> dataListener = new ExcelEntityDataListener<>(importDOListHeadCheckList);
        // 读取excel
        try {
            // Same single-sheet read with one header row; any read failure becomes the
            // template-mismatch error.
            EasyExcel.read(file.getInputStream(), SalSoOrderImportVO.class, dataListener).sheet(0).headRowNumber(1).doRead();
        } catch (Exception e) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入数据异常，请检查导入 excel的列值是否与模板对应");
        }
        List<SalSoOrderImportVO> salSoOrderImportVOS = dataListener.getDatas();

        // An empty sheet is rejected before the quantity filter.
        if(CollectionUtils.isEmpty(salSoOrderImportVOS)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "发货数据不能为空！");
        }

        // Rows with null or non-positive quantity are skipped, so 0 in the quantity column means
        // no shipment for that row.
        salSoOrderImportVOS = salSoOrderImportVOS.stream().filter(f -> f.getNum() != null && f.getNum().compareTo(BigDecimal.ZERO) > 0).collect(Collectors.toList());

        if(CollectionUtils.isEmpty(salSoOrderImportVOS)){
            // Every row was filtered out by the quantity rule.
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "没有有效的发货数据(本次发货数量大于0)，请检查！");
        }
        // 必填项校验
        List<SalSoOrderImportVO> salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getId())).collect(Collectors.toList());
        // Spring's StringUtils.isEmpty on a Long is true only for null. The id is the key this
        // method uses for totals, presale and payment checks, and warehouse lookup.
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "ID不能为空!");
        }
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getOrderNo())).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            // The order number is still required because requests are grouped by it.
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订单编号不能为空!");
        }

        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getDocType3())).collect(Collectors.toList());
        // The order type column is required here, unlike the supplier imports; no line number is
        // needed because rows are keyed by id.
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订单类型不能为空!");
        }


        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getItmNo())).collect(Collectors.toList());
        // The item code is copied onto each detail line, so it must be present.
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "商品编号不能为空！");
        }

        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> f.getWaitQty() == null || f.getWaitQty().compareTo(BigDecimal.ZERO) <= 0 ).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            // A positive waiting quantity is required for the quantity comparisons below.
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "待发货数量必须大于0！");
        }
        // 本次发货数量 <= 代发货数量    //根据id
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> f.getNum().compareTo(f.getWaitQty()) > 0).collect(Collectors.toList());
        // Per-row limit; the grouped check below covers one id split across rows.
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "本次发货数量不能大于待发货数量！");
        }
        // 相同ID的发货数量合计不能大于待发数量
        Map<Long, List<SalSoOrderImportVO>> mapById = salSoOrderImportVOS.stream().collect(Collectors.groupingBy(SalSoOrderImportVO::getId));
        for (Map.Entry<Long, List<SalSoOrderImportVO>> m : mapById.entrySet()) {
            Long key = m.getKey();
            List<SalSoOrderImportVO> importVOS = m.getValue();
            BigDecimal totalNum = importVOS.stream().map(SalSoOrderImportVO::getNum).reduce(BigDecimal.ZERO, BigDecimal::add);
            // Only the first row's waiting quantity is used as the limit for the id.
            BigDecimal waitQty = importVOS.get(0).getWaitQty();
            if(totalNum.compareTo(waitQty) > 0){
                log.info("导入非一件代发-校验失败-本次发货数量不能大于待发货数量，id:{}！", key);
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "本次发货数量不能大于待发货数量！");
            }
        }

        // The same delivery-mode rule applies: express rows need company and tracking number, and
        // courier rows need name and phone but no company.
        salSoOrderImportVOS.forEach(salSoOrderImportVO -> {
            boolean logisticsNoFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisticsNo());
            boolean logisticsCompanyFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisticsCompany());
            boolean logisContactNameFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisContactName());
            boolean logisContactTelFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisContactTel());

            // 情况一：快递单号为空时，快递公司不为空，或配送员姓名、手机任何一个为空，就要报错
            if(logisticsNoFlag){
                if(!logisticsCompanyFlag){
                    log.info("导入非一件代发发货单校验快递信息或配送员信息失败:请填写完整快递公司和快递单号！{}", JSON.toJSONString(salSoOrderImportVO));
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "请填写完整快递公司和快递单号！");
                }
                if(logisContactNameFlag || logisContactTelFlag){
                    log.info("导入非一件代发发货单校验快递信息或配送员信息失败:请填写完整配送员姓名和手机！{}", JSON.toJSONString(salSoOrderImportVO));
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "请填写完整配送员姓名和手机！");
                }
                // 情况二：快递单号不为空，快递公司 任何一个为空，就要报错
            } else if(logisticsCompanyFlag){
                log.info("导入非一件代发发货单校验快递信息或配送员信息失败:请填写完整快递公司和快递单号！{}", JSON.toJSONString(salSoOrderImportVO));
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "请填写完整快递公司和快递单号！");
            }
        });

        // 判断是否为预售单，是报错，且收集
        List<Long> allocIds = salSoOrderImportVOS.stream().map(SalSoOrderImportVO::getId).distinct().collect(Collectors.toList());
        // If the repository returns any id, the whole import is blocked with the presale-order
        // message, and the ids are logged.
        List<Long> checkedAllocIds = salSoAllocRepoProc.getCheckedAllocIds(allocIds);
        if(!CollectionUtils.isEmpty(checkedAllocIds)){
            log.info("导入非一件代发发货单校验失败:预售订单生成的总部出货订单不能在此发货！{}", JSON.toJSONString(checkedAllocIds));
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "预售订单生成的总部出货订单不能在此发货！");
        }
        // 回款校验
        List<SalSoRespVO> salSoRespVOList = salSoAllocRepoProc.getPayCheck(allocIds);
        if (!CollectionUtils.isEmpty(salSoRespVOList)){
            // The configured value is used, falling back to the default when empty; it is split on
            // commas into document types.
            SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("SO_PAY_CHECK");
            String settingVal;
            if(StringUtils.isEmpty(sysSettingByNo.getSettingVal())){
                settingVal = sysSettingByNo.getDefaultValue();
            }else {
                settingVal = sysSettingByNo.getSettingVal();
            }
            List<String> stringList = Arrays.asList(settingVal.split(","));
            if(!CollectionUtils.isEmpty(stringList)){
                // Only orders of a listed document type with a customer id or code are checked.
                List<SalSoRespVO> salSoRespVOList1 = salSoRespVOList.stream().filter(salSoRespVO -> stringList.contains(salSoRespVO.getDocType())).filter(salSoRespVO -> AmountUnify.getLongValueForNormal(salSoRespVO.getCustId()) != 0 || !StringUtils.isEmpty(salSoRespVO.getCustCode())).collect(Collectors.toList());
                if(!CollectionUtils.isEmpty(salSoRespVOList1)){
                    CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
                    List<Long> custIdList = com.google.common.collect.Lists.newArrayList();
                    List<String> custCodeList = com.google.common.collect.Lists.newArrayList();
                    // A customer code, when present, is sent instead of the id.
                    salSoRespVOList1.forEach(salSoRespVO -> {
                        if(!StringUtils.isEmpty(salSoRespVO.getCustCode())){
                            custCodeList.add(salSoRespVO.getCustCode());
                        }else {
                            custIdList.add(salSoRespVO.getCustId());
                        }
                    });
                    if(!CollectionUtils.isEmpty(custCodeList)){
                        crmCustRpcDtoParam.setCustCodes(custCodeList.stream().distinct().collect(Collectors.toList()));
                    }
                    if(!CollectionUtils.isEmpty(custIdList)){
                        crmCustRpcDtoParam.setCustIds(custIdList.stream().distinct().collect(Collectors.toList()));
                    }
                    // An empty customer answer fails the import, since credit cannot be confirmed.
                    List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
                    if(CollectionUtils.isEmpty(crmCustRespDTOS)){
                        log.info("导入非一件代发发货单校验失败:收款校验-客户信息查询失败！{}", JSON.toJSONString(crmCustRpcDtoParam));
                        throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "收款校验-客户信息查询失败！");
                    }
                    // Any customer without credit-check type A blocks shipping until payment,
                    // naming that customer's code.
                    crmCustRespDTOS.forEach(crmCustRespDTO -> {
                        if(!Objects.equals(crmCustRespDTO.getCreditCheckType(), UdcEnum.CRM_CREDIT_CHECK_TYPE_A.getValueCode())){
                            log.info("导入非一件代发发货单校验失败:此客户没有启用信用，必须先收款才可以发货！{}",JSON.toJSONString(crmCustRespDTO));
                            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, crmCustRespDTO.getCustCode() + "此客户没有启用信用，必须先收款才可以发货！");
                        }
                    });
                }
            }
        }

        // 判断物流公司名称是否存在
        List<String> logisticsCompanyList = salSoOrderImportVOS.stream().map(SalSoOrderImportVO::getLogisticsCompany).filter(f -> !StringUtils.isEmpty(f)).distinct().collect(Collectors.toList());
        // Remains empty when no row names a company; it is read later only for rows with a
        // tracking number, which always have a company.
        List<TmsOuDTO> tmsOuDTOS = new ArrayList<>();
        if(!CollectionUtils.isEmpty(logisticsCompanyList)){
            // Resolves every distinct company name in one remote call.
            ApiResult<List<TmsOuDTO>> apiResult = rmiTmsService.findTmsOuListByName(logisticsCompanyList);
            if (!apiResult.isSuccess()){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "物流公司信息查询失败！");
            }
            tmsOuDTOS = apiResult.getData();
            if (CollectionUtils.isEmpty(tmsOuDTOS)){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "未查询到物流公司数据！");
            }
            List<TmsOuDTO> finalTmsOuDTOS = tmsOuDTOS;
            // Reports the first non-empty company name with no exact match among the returned
            // carriers.
            salSoOrderImportVOS.stream().filter(salSoOrderImportVO -> {
                if(!StringUtils.isEmpty(salSoOrderImportVO.getLogisticsCompany())){
                    return finalTmsOuDTOS.stream().noneMatch(tmsOuDTO -> Objects.equals(salSoOrderImportVO.getLogisticsCompany(), tmsOuDTO.getLogisticsOuName()));
                }
                return false;
            }).findAny().ifPresent(salSoOrderImportVO -> {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "(" + salSoOrderImportVO.getLogisticsCompany() + ") 填写的物流公司名称不存在，请检查!");
            });
        }

        // Maps each allocation id to its warehouse id. Ids missing from the map get 0, so those
        // rows are grouped under warehouse 0.
        Map<Long, Long> whIdByIdList = salSoAllocRepoProc.findWhIdByIdList(allocIds);
        salSoOrderImportVOS.forEach(salSoOrderImportVO -> salSoOrderImportVO.setWhId(whIdByIdList.getOrDefault(salSoOrderImportVO.getId(), 0L)));

        // Zero warehouse ids are left out of the remote lookup, and duplicates are removed.
        List<Long> whIdList = whIdByIdList.values().stream().filter(aLong -> AmountUnify.getLongValueForNormal(aLong) != 0L).distinct().collect(Collectors.toList());

        if(!CollectionUtils.isEmpty(whIdList)){
            InvWhRpcDtoParam param =new InvWhRpcDtoParam();
            param.setWhIds(whIdList);
            // An unsuccessful lookup logs both the parameters and the result before failing.
            ApiResult<List<InvWhDetailRpcDTO>> listApiResult = rmiInvStkService.findWhDTOByParam(param);
            if(!listApiResult.isSuccess()){
                log.error("导入非一件代发发货单-查询仓库失败！入参1(仓库ids):{},结果:{}",JSON.toJSONString(param),JSON.toJSONString(listApiResult));
                throw new BusinessException("导入非一件代发发货单-查询仓库失败！");
            }
            List<InvWhDetailRpcDTO> invWhDetailRpcDTOList = listApiResult.getData();
            if (!CollectionUtils.isEmpty(invWhDetailRpcDTOList)){
                // Any warehouse with a non-empty jdwhCode stops the import; only that warehouse's
                // code is logged.
                invWhDetailRpcDTOList.stream().filter(f -> !StringUtils.isEmpty(f.getJdwhCode())).findAny().ifPresent(f -> {
                    log.error("导入非一件代发发货单校验失败:京云仓订单不能在此发货！仓库编码:{}", JSON.toJSONString(f.getWhCode()));
                    throw new BusinessException("导入非一件代发发货单校验失败:京云仓订单不能在此发货！");
                });
            }
        }

        // Groups rows by order number, then warehouse id, then the same "@"-joined four-field
        // logistics key; each leaf group becomes one request.
        Map<String, Map<Long, Map<String, List<SalSoOrderImportVO>>>> orderMap = salSoOrderImportVOS.stream().collect(
                Collectors.groupingBy(SalSoOrderImportVO::getOrderNo,
                        Collectors.groupingBy(SalSoOrderImportVO::getWhId,
                                Collectors.groupingBy(o -> o.getLogisticsCompany() + "@" + o.getLogisticsNo() + "@" + o.getLogisContactName() + "@" + o.getLogisContactTel()))));
        List<SalDoShipAReqDTO> salDoShipReqDTOS =  new ArrayList<>();
        for (Map.Entry<String, Map<Long, Map<String, List<SalSoOrderImportVO>>>> m : orderMap.entrySet()) {
            String docNo = m.getKey();
            Map<Long, Map<String, List<SalSoOrderImportVO>>> whMap = m.getValue();
            for (Map.Entry<Long, Map<String, List<SalSoOrderImportVO>>> m3 : whMap.entrySet()) {
                Long whId = m3.getKey();
                Map<String, List<SalSoOrderImportVO>> logisMap = m3.getValue();
                for (Map.Entry<String, List<SalSoOrderImportVO>> m4 : logisMap.entrySet()) {
                    SalDoShipAReqDTO salDoShipReqDTO = new SalDoShipAReqDTO();
                    salDoShipReqDTO.setDocNo(docNo);
                    // The document date is taken when each request is built, so requests from one
                    // import can differ by milliseconds.
                    salDoShipReqDTO.setDocDate(LocalDateTime.now());
                    salDoShipReqDTO.setWhId(whId);

                    List<SalDoShipADetailReqDTO> salDoShipDetailReqDTOS = new ArrayList<>();
                    List<SalSoOrderImportVO> salsoOrderItemList = m4.getValue();
                    for (SalSoOrderImportVO salSoOrderImportVO : salsoOrderItemList) {
                        SalDoShipADetailReqDTO salDoShipDetailReqDTO = new SalDoShipADetailReqDTO();
                        // Each detail keeps the row's id and item code; the quantity is this
                        // shipment's quantity.
                        salDoShipDetailReqDTO.setId(salSoOrderImportVO.getId());
                        salDoShipDetailReqDTO.setItemCode(salSoOrderImportVO.getItmNo());
                        salDoShipDetailReqDTO.setDemandQty(salSoOrderImportVO.getNum());

                        // Unlike the supplier path, the carrier is resolved per detail row, by
                        // exact name, and only when a tracking number is present.
                        if(!StringUtils.isEmpty(salSoOrderImportVO.getLogisticsNo())){
                            salDoShipDetailReqDTO.setLogisDocNo(salSoOrderImportVO.getLogisticsNo());
                            String logisticsCompany = salSoOrderImportVO.getLogisticsCompany();
                            tmsOuDTOS.stream().filter(tmsOuDTO -> Objects.equals(tmsOuDTO.getLogisticsOuName(), logisticsCompany)).findAny().ifPresentOrElse(tmsOuDTO -> {
                                salDoShipDetailReqDTO.setLogisCarrierId(tmsOuDTO.getId());
                                salDoShipDetailReqDTO.setLogisCarrierCode(tmsOuDTO.getLogisticsOuCode());
                                salDoShipDetailReqDTO.setLogisCarrierName(tmsOuDTO.getLogisticsOuName());
                            }, () -> {
                                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "(" + logisticsCompany + ") 填写的物流公司名称不存在，请检查!");
                            });
                        }
                        // Courier data are attached when a name is filled; the mode rule ensures
                        // the phone accompanies it.
                        if(!StringUtils.isEmpty(salSoOrderImportVO.getLogisContactName())){
                            salDoShipDetailReqDTO.setLogisContactName(salSoOrderImportVO.getLogisContactName());
                            salDoShipDetailReqDTO.setLogisContactTel(salSoOrderImportVO.getLogisContactTel());
                        }

                        salDoShipDetailReqDTOS.add(salDoShipDetailReqDTO);
                    }
                    salDoShipReqDTO.setSalDoShipDetailReqDTOList(salDoShipDetailReqDTOS);
                    salDoShipReqDTOS.add(salDoShipReqDTO);
                }
            }
        }
        // The validated rows, now including warehouse ids, are serialized and hashed with
        // Bernstein's string hash, and the decimal hash becomes the lock name. Two uploads with
        // identical content therefore compete for one lock, and so would different contents with
        // an equal 32-bit hash.
        String strParam = JSON.toJSONString(salSoOrderImportVOS);
        String msg = "上传发货信息-非一件代发导入";
        int bernstein = HashUtil.bernstein(strParam);
        log.info("订单发货-导入(非一件代发)参数【{}】bernstein【{}】", strParam, bernstein);
        RLock rLock = redissonClient.getLock(bernstein + "");
        try {
            // Waits up to 5 seconds for the lock and holds it for at most 30 * 60 = 1800 seconds;
            // an identical import that cannot get it within the wait receives the duplicate-import
            // error.
            if (rLock.tryLock(5, 30 * 60, TimeUnit.SECONDS)) {
                // Sends all requests with type "0" and the label used in the logs.
                ApiResult<SalDoShipRespVO> apiResult = salDoCommonService.shipByImportBatch(salDoShipReqDTOS, "0", msg);
                // If the 1800-second lease ran out during the batch call, the lock no longer
                // belongs to this thread, and an error is raised instead of returning the result.
                if(!rLock.isHeldByCurrentThread()){
                    log.error("{}持有锁已过期", msg);
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "持有锁已过期！");
                }
                return apiResult;
            } else {
                log.error("{}获取锁失败", msg);
                throw new BusinessException("重复导入，请稍后重试！");
            }
        } catch (BusinessException | InterruptedException e) {
            log.error("{} error:{}", msg, e);
            throw new BusinessException(ApiCode.FAIL, e.getMessage());
        }finally {
            // Unlocks only when this thread still owns the lock, since the lease may have expired
            // or the lock may never have been acquired.
            if (rLock.isHeldByCurrentThread()) {
                rLock.unlock();
            }
        }
    }


    /**
     * 销售出库单-批量导入（非一件代发）->需进行物流订阅
     */
    public ApiResult<SalDoShipRespVO> importDOListAndSubscribe(MultipartFile file, boolean suppFlag) {
        // Reading and validation mirror importDOList, including the expected header titles.
        ExcelEntityDataListener<SalSoOrderImportVO> dataListener = new ExcelEntityDataListener<>(importDOListHeadCheckList);
        // 读取excel
        try {
            EasyExcel.read(file.getInputStream(), SalSoOrderImportVO.class, dataListener).sheet(0).headRowNumber(1).doRead();
        } catch (Exception e) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "导入数据异常，请检查导入 excel的列值是否与模板对应");
        }
        List<SalSoOrderImportVO> salSoOrderImportVOS = dataListener.getDatas();

        if(CollectionUtils.isEmpty(salSoOrderImportVOS)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "发货数据不能为空！");
        }

        // Only rows with a positive shipment quantity continue.
        salSoOrderImportVOS = salSoOrderImportVOS.stream().filter(f -> f.getNum() != null && f.getNum().compareTo(BigDecimal.ZERO) > 0).collect(Collectors.toList());

        if(CollectionUtils.isEmpty(salSoOrderImportVOS)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "没有有效的发货数据(本次发货数量大于0)，请检查！");
        }
        // 必填项校验
        List<SalSoOrderImportVO> salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getId())).collect(Collectors.toList());
        // The id must be non-null because totals, lookups and details are keyed by it.
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "ID不能为空!");
        }
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getOrderNo())).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订单编号不能为空!");
        }

        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getDocType3())).collect(Collectors.toList());
        // The order type column is required, as in importDOList.
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "订单类型不能为空!");
        }

        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> StringUtils.isEmpty(f.getItmNo())).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "商品编号不能为空！");
        }

        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> f.getWaitQty() == null || f.getWaitQty().compareTo(BigDecimal.ZERO) <= 0 ).collect(Collectors.toList());
        // The waiting quantity must be positive for the comparisons below.
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "待发货数量必须大于0！");
        }
        // 本次发货数量 <= 代发货数量    //根据id
        salSoOrderImportVOList = salSoOrderImportVOS.stream().filter(f -> f.getNum().compareTo(f.getWaitQty()) > 0).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(salSoOrderImportVOList)){
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "本次发货数量不能大于待发货数量！");
        }
        // 相同ID的发货数量合计不能大于待发数量
        Map<Long, List<SalSoOrderImportVO>> mapById = salSoOrderImportVOS.stream().collect(Collectors.groupingBy(SalSoOrderImportVO::getId));
        // Quantities of rows sharing an id are summed against that id's waiting quantity; for
        // example, 4 + 4 against 6 fails.
        for (Map.Entry<Long, List<SalSoOrderImportVO>> m : mapById.entrySet()) {
            Long key = m.getKey();
            List<SalSoOrderImportVO> importVOS = m.getValue();
            BigDecimal totalNum = importVOS.stream().map(SalSoOrderImportVO::getNum).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal waitQty = importVOS.get(0).getWaitQty();
            if(totalNum.compareTo(waitQty) > 0){
                log.info("导入非一件代发-校验失败-本次发货数量不能大于待发货数量，id:{}！", key);
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "本次发货数量不能大于待发货数量！");
            }
        }

        // The same express-or-courier rule is applied to every row before any remote call.
        salSoOrderImportVOS.forEach(salSoOrderImportVO -> {
            boolean logisticsNoFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisticsNo());
            boolean logisticsCompanyFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisticsCompany());
            boolean logisContactNameFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisContactName());
            boolean logisContactTelFlag = StringUtils.isEmpty(salSoOrderImportVO.getLogisContactTel());

            // 情况一：快递单号为空时，快递公司不为空，或配送员姓名、手机任何一个为空，就要报错
            if(logisticsNoFlag){
                if(!logisticsCompanyFlag){
                    log.info("导入非一件代发发货单校验快递信息或配送员信息失败:请填写完整快递公司和快递单号！{}", JSON.toJSONString(salSoOrderImportVO));
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "请填写完整快递公司和快递单号！");
                }
                if(logisContactNameFlag || logisContactTelFlag){
                    log.info("导入非一件代发发货单校验快递信息或配送员信息失败:请填写完整配送员姓名和手机！{}", JSON.toJSONString(salSoOrderImportVO));
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "请填写完整配送员姓名和手机！");
                }
                // 情况二：快递单号不为空，快递公司 任何一个为空，就要报错
            } else if(logisticsCompanyFlag){
                log.info("导入非一件代发发货单校验快递信息或配送员信息失败:请填写完整快递公司和快递单号！{}", JSON.toJSONString(salSoOrderImportVO));
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "请填写完整快递公司和快递单号！");
            }
        });

        // 判断是否为预售单，是报错，且收集
        List<Long> allocIds = salSoOrderImportVOS.stream().map(SalSoOrderImportVO::getId).distinct().collect(Collectors.toList());
        // Presale-derived allocation ids block the import, as in importDOList.
        List<Long> checkedAllocIds = salSoAllocRepoProc.getCheckedAllocIds(allocIds);
        if(!CollectionUtils.isEmpty(checkedAllocIds)){
            log.info("导入非一件代发发货单校验失败:预售订单生成的总部出货订单不能在此发货！{}", JSON.toJSONString(checkedAllocIds));
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "预售订单生成的总部出货订单不能在此发货！");
        }
        // 回款校验
        List<SalSoRespVO> salSoRespVOList = salSoAllocRepoProc.getPayCheck(allocIds);
        // Same payment and credit rule by allocation ids; it is skipped when the repository
        // returns no rows.
        if (!CollectionUtils.isEmpty(salSoRespVOList)){
            SysSettingVO sysSettingByNo = rmiSysSettingService.findSysSettingByNo("SO_PAY_CHECK");
            String settingVal;
            if(StringUtils.isEmpty(sysSettingByNo.getSettingVal())){
                settingVal = sysSettingByNo.getDefaultValue();
            }else {
                settingVal = sysSettingByNo.getSettingVal();
            }
            List<String> stringList = Arrays.asList(settingVal.split(","));
            if(!CollectionUtils.isEmpty(stringList)){
                List<SalSoRespVO> salSoRespVOList1 = salSoRespVOList.stream().filter(salSoRespVO -> stringList.contains(salSoRespVO.getDocType())).filter(salSoRespVO -> AmountUnify.getLongValueForNormal(salSoRespVO.getCustId()) != 0 || !StringUtils.isEmpty(salSoRespVO.getCustCode())).collect(Collectors.toList());
                if(!CollectionUtils.isEmpty(salSoRespVOList1)){
                    CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
                    List<Long> custIdList = com.google.common.collect.Lists.newArrayList();
                    List<String> custCodeList = com.google.common.collect.Lists.newArrayList();
                    salSoRespVOList1.forEach(salSoRespVO -> {
                        if(!StringUtils.isEmpty(salSoRespVO.getCustCode())){
                            custCodeList.add(salSoRespVO.getCustCode());
                        }else {
                            custIdList.add(salSoRespVO.getCustId());
                        }
                    });
                    if(!CollectionUtils.isEmpty(custCodeList)){
                        crmCustRpcDtoParam.setCustCodes(custCodeList.stream().distinct().collect(Collectors.toList()));
                    }
                    if(!CollectionUtils.isEmpty(custIdList)){
                        crmCustRpcDtoParam.setCustIds(custIdList.stream().distinct().collect(Collectors.toList()));
                    }
                    List<CrmCustRespDTO> crmCustRespDTOS = rmiSalService.getCustByParam(crmCustRpcDtoParam).getData();
                    if(CollectionUtils.isEmpty(crmCustRespDTOS)){
                        log.info("导入非一件代发发货单校验失败:收款校验-客户信息查询失败！{}", JSON.toJSONString(crmCustRpcDtoParam));
                        throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "收款校验-客户信息查询失败！");
                    }
                    crmCustRespDTOS.forEach(crmCustRespDTO -> {
                        if(!Objects.equals(crmCustRespDTO.getCreditCheckType(), UdcEnum.CRM_CREDIT_CHECK_TYPE_A.getValueCode())){
                            log.info("导入非一件代发发货单校验失败:此客户没有启用信用，必须先收款才可以发货！{}",JSON.toJSONString(crmCustRespDTO));
                            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, crmCustRespDTO.getCustCode() + "此客户没有启用信用，必须先收款才可以发货！");
                        }
                    });
                }
            }
        }

        // 判断物流公司名称是否存在
        List<String> logisticsCompanyList = salSoOrderImportVOS.stream().map(SalSoOrderImportVO::getLogisticsCompany).filter(f -> !StringUtils.isEmpty(f)).distinct().collect(Collectors.toList());
        List<TmsOuDTO> tmsOuDTOS = new ArrayList<>();
        if(!CollectionUtils.isEmpty(logisticsCompanyList)){
            // Carrier names are validated in one call; failure and empty data are reported
            // separately.
            ApiResult<List<TmsOuDTO>> apiResult = rmiTmsService.findTmsOuListByName(logisticsCompanyList);
            if (!apiResult.isSuccess()){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "物流公司信息查询失败！");
            }
            tmsOuDTOS = apiResult.getData();
            if (CollectionUtils.isEmpty(tmsOuDTOS)){
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "未查询到物流公司数据！");
            }
            List<TmsOuDTO> finalTmsOuDTOS = tmsOuDTOS;
            salSoOrderImportVOS.stream().filter(salSoOrderImportVO -> {
                if(!StringUtils.isEmpty(salSoOrderImportVO.getLogisticsCompany())){
                    return finalTmsOuDTOS.stream().noneMatch(tmsOuDTO -> Objects.equals(salSoOrderImportVO.getLogisticsCompany(), tmsOuDTO.getLogisticsOuName()));
                }
                return false;
            }).findAny().ifPresent(salSoOrderImportVO -> {
                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "(" + salSoOrderImportVO.getLogisticsCompany() + ") 填写的物流公司名称不存在，请检查!");
            });
        }

        // Rows without a known warehouse get id 0 and are grouped under it.
        Map<Long, Long> whIdByIdList = salSoAllocRepoProc.findWhIdByIdList(allocIds);
        salSoOrderImportVOS.forEach(salSoOrderImportVO -> salSoOrderImportVO.setWhId(whIdByIdList.getOrDefault(salSoOrderImportVO.getId(), 0L)));

        List<Long> whIdList = whIdByIdList.values().stream().filter(aLong -> AmountUnify.getLongValueForNormal(aLong) != 0L).distinct().collect(Collectors.toList());

        // Non-zero warehouses are checked remotely; one with a jdwhCode blocks the import.
        if(!CollectionUtils.isEmpty(whIdList)){
            InvWhRpcDtoParam param =new InvWhRpcDtoParam();
            param.setWhIds(whIdList);
            ApiResult<List<InvWhDetailRpcDTO>> listApiResult = rmiInvStkService.findWhDTOByParam(param);
            if(!listApiResult.isSuccess()){
                log.error("导入非一件代发发货单-查询仓库失败！入参1(仓库ids):{},结果:{}",JSON.toJSONString(param),JSON.toJSONString(listApiResult));
                throw new BusinessException("导入非一件代发发货单-查询仓库失败！");
            }
            List<InvWhDetailRpcDTO> invWhDetailRpcDTOList = listApiResult.getData();
            if (!CollectionUtils.isEmpty(invWhDetailRpcDTOList)){
                invWhDetailRpcDTOList.stream().filter(f -> !StringUtils.isEmpty(f.getJdwhCode())).findAny().ifPresent(f -> {
                    log.error("导入非一件代发发货单校验失败:京云仓订单不能在此发货！仓库编码:{}", JSON.toJSONString(f.getWhCode()));
                    throw new BusinessException("导入非一件代发发货单校验失败:京云仓订单不能在此发货！");
                });
            }
        }

        // Same order → warehouse → logistics-key grouping as importDOList.
        Map<String, Map<Long, Map<String, List<SalSoOrderImportVO>>>> orderMap = salSoOrderImportVOS.stream().collect(
                Collectors.groupingBy(SalSoOrderImportVO::getOrderNo,
                        Collectors.groupingBy(SalSoOrderImportVO::getWhId,
                                Collectors.groupingBy(o -> o.getLogisticsCompany() + "@" + o.getLogisticsNo() + "@" + o.getLogisContactName() + "@" + o.getLogisContactTel()))));
        List<SalDoShipAReqDTO> salDoShipReqDTOS =  new ArrayList<>();
        for (Map.Entry<String, Map<Long, Map<String, List<SalSoOrderImportVO>>>> m : orderMap.entrySet()) {
            String docNo = m.getKey();
            Map<Long, Map<String, List<SalSoOrderImportVO>>> whMap = m.getValue();
            for (Map.Entry<Long, Map<String, List<SalSoOrderImportVO>>> m3 : whMap.entrySet()) {
                Long whId = m3.getKey();
                Map<String, List<SalSoOrderImportVO>> logisMap = m3.getValue();
                for (Map.Entry<String, List<SalSoOrderImportVO>> m4 : logisMap.entrySet()) {
                    SalDoShipAReqDTO salDoShipReqDTO = new SalDoShipAReqDTO();
                    salDoShipReqDTO.setDocNo(docNo);
                    salDoShipReqDTO.setDocDate(LocalDateTime.now());
                    salDoShipReqDTO.setWhId(whId);

                    List<SalDoShipADetailReqDTO> salDoShipDetailReqDTOS = new ArrayList<>();
                    List<SalSoOrderImportVO> salsoOrderItemList = m4.getValue();
                    for (SalSoOrderImportVO salSoOrderImportVO : salsoOrderItemList) {
                        SalDoShipADetailReqDTO salDoShipDetailReqDTO = new SalDoShipADetailReqDTO();
                        salDoShipDetailReqDTO.setId(salSoOrderImportVO.getId());
                        salDoShipDetailReqDTO.setItemCode(salSoOrderImportVO.getItmNo());
                        salDoShipDetailReqDTO.setDemandQty(salSoOrderImportVO.getNum());

                        // The carrier is resolved per row when a tracking number is present, by
                        // exact name against the fetched list.
                        if(!StringUtils.isEmpty(salSoOrderImportVO.getLogisticsNo())){
                            salDoShipDetailReqDTO.setLogisDocNo(salSoOrderImportVO.getLogisticsNo());
                            String logisticsCompany = salSoOrderImportVO.getLogisticsCompany();
                            tmsOuDTOS.stream().filter(tmsOuDTO -> Objects.equals(tmsOuDTO.getLogisticsOuName(), logisticsCompany)).findAny().ifPresentOrElse(tmsOuDTO -> {
                                salDoShipDetailReqDTO.setLogisCarrierId(tmsOuDTO.getId());
                                salDoShipDetailReqDTO.setLogisCarrierCode(tmsOuDTO.getLogisticsOuCode());
                                salDoShipDetailReqDTO.setLogisCarrierName(tmsOuDTO.getLogisticsOuName());
                            }, () -> {
                                throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "(" + logisticsCompany + ") 填写的物流公司名称不存在，请检查!");
                            });
                        }
                        if(!StringUtils.isEmpty(salSoOrderImportVO.getLogisContactName())){
                            salDoShipDetailReqDTO.setLogisContactName(salSoOrderImportVO.getLogisContactName());
                            salDoShipDetailReqDTO.setLogisContactTel(salSoOrderImportVO.getLogisContactTel());
                        }

                        salDoShipDetailReqDTOS.add(salDoShipDetailReqDTO);
                    }
                    salDoShipReqDTO.setSalDoShipDetailReqDTOList(salDoShipDetailReqDTOS);
                    salDoShipReqDTOS.add(salDoShipReqDTO);
                }
            }
        }
        // Hash and label are the same as in importDOList, so an identical file sent to this method
        // and to importDOList competes for one lock.
        String strParam = JSON.toJSONString(salSoOrderImportVOS);
        String msg = "上传发货信息-非一件代发导入";
        int bernstein = HashUtil.bernstein(strParam);
        log.info("订单发货-导入(非一件代发)参数【{}】bernstein【{}】", strParam, bernstein);
        RLock rLock = redissonClient.getLock(bernstein + "");
        try {
            // Same 5-second wait and 1800-second lease.
            if (rLock.tryLock(5, 30 * 60, TimeUnit.SECONDS)) {
                ApiResult<SalDoShipRespVO> apiResult = salDoCommonService.shipByImportBatch(salDoShipReqDTOS, "0", msg);
                // Subscription happens inside the locked section, before the lease check, so its
                // time counts against the 1800-second lease.
                if (apiResult.isSuccess() && apiResult.getData() != null && CollectionUtils.isNotEmpty(apiResult.getData().getSuccessList())){
                    List<String> successList = apiResult.getData().getSuccessList();
                    if (CollectionUtils.isNotEmpty(salSoOrderImportVOS)){
                        // Keeps every row whose order number appears in the success list; one
                        // subscription is made per row, not per order.
                        List<SalSoOrderImportVO> orderImportVOS = salSoOrderImportVOS.stream().filter(m -> successList.contains(m.getOrderNo())).collect(Collectors.toList());
                        // Shared by every subscription call, then copied onto the response's trace
                        // id.
                        StringBuilder traceId = new StringBuilder("");
                        for (SalSoOrderImportVO salSoOrderImportVO : orderImportVOS) {
                            // The carrier code comes from the Dubbo provider by company name; it
                            // stays empty when none is found.
                            TmsOuDTO tmsOu = tmsOuProvider.findTmsOu(salSoOrderImportVO.getLogisticsCompany());
                            String cpCode = "";
                            if (tmsOu != null && !StringUtils.isEmpty(tmsOu.getLogisticsOuCode()))
                                cpCode = tmsOu.getLogisticsOuCode();
                            String phone = null;
                            // Uses the sales order's customer contact phone; it stays null if the
                            // order number matches no order.
                            SalSoDO byDocNo = salSoRepo.findByDocNo(salSoOrderImportVO.getOrderNo());
                            if (byDocNo != null)
                                phone = byDocNo.getCustContactTel();

                            //物流订阅
                            salDoServiceimpl.subscribeMapUrl(cpCode, salSoOrderImportVO.getLogisticsNo(), traceId, phone);
                            // Logged after the subscription call, with the phone that was passed
                            // to it.
                            log.info("手机号码为:"+phone);
                        }
                        apiResult.getData().setTraceId(traceId.toString());
                    }
                }
                // A lost lease raises an error even though shipment and subscriptions have already
                // run.
                if(!rLock.isHeldByCurrentThread()){
                    log.error("{}持有锁已过期", msg);
                    throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "持有锁已过期！");
                }
                return apiResult;
            } else {
                log.error("{}获取锁失败", msg);
                throw new BusinessException("重复导入，请稍后重试！");
            }
        } catch (BusinessException | InterruptedException e) {
            // Wraps BusinessException and interruption into a FAIL-coded error with the original
            // message.
            log.error("{} error:{}", msg, e);
            throw new BusinessException(ApiCode.FAIL, e.getMessage());
        }finally {
            // Releases the lock only if this thread still holds it.
            if (rLock.isHeldByCurrentThread()) {
                rLock.unlock();
            }
        }
    }

}
