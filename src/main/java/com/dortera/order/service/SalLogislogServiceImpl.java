/*
 * Keeps logistics records (carrier, tracking number, courier contact) for delivery-order lines and
 * sales orders, stored through salLogislogRepo with deleteFlag 0 for live rows, while the reads
 * here skip rows flagged 1. Creation starts from one delivery-order line: its delivery order and
 * sales order are looked up, and the sales order's docType2 picks the branch. For the C type,
 * every line of the delivery order gets a record and the shipment may be reported to an external
 * order platform through sendJiDangRequest. Otherwise a single record is saved. createOne also
 * pushes tracking numbers to rmiTmsService and writes the report outcome onto the delivery order
 * in a separate transaction. All three external calls share one signed form-post scheme built from
 * jiDangConfigProperties.
 */
package com.dortera.order.service;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.param.OrderActualShipParamVO;
import com.dortera.order.api.vo.param.SalDoLogisDetailParamVO;
import com.dortera.order.api.vo.param.SalDoLogisParamVO;
import com.dortera.order.api.vo.param.SalDoLogisUpdateParamVO;
import com.dortera.order.api.vo.param.SalLogislogQueryParamVO;
import com.dortera.order.api.vo.param.SalLogislogSearchParamVO;
import com.dortera.order.api.vo.param.SalLogislogTraceParamVO;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.JiDangRespVO;
import com.dortera.order.api.vo.resp.OrderActualShipItemRespVO;
import com.dortera.order.api.vo.resp.OrderActualShipRespVO;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalDoRespVO;
import com.dortera.order.api.vo.resp.SalLogisAndTraceRespVO;
import com.dortera.order.api.vo.resp.SalLogislogPageRespVO;
import com.dortera.order.api.vo.resp.SalLogislogRespVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalLogislogDetailSaveVO;
import com.dortera.order.api.vo.save.SalLogislogSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.config.JiDangConfigProperties;
import com.dortera.order.convert.SalLogislogConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.DateTimeUtil;
import com.dortera.order.core.util.ToCOrderCallUtil;
import com.dortera.order.entity.QSalLogislogDO;
import com.dortera.order.entity.SalLogislogDO;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalLogislogRepo;
import com.dortera.order.repo.SalLogislogRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.google.common.collect.Maps;
import com.querydsl.core.types.Projections;

import dortera.tms.dto.param.TmsLogisticsInfoParamDTO;
import dortera.tms.dto.resp.TmsLogisticsInfoRespDTO;

import java.io.UnsupportedEncodingException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

/**
 * 分销订单物流信息服务实现
 */
@Service("salLogislogService")
public class SalLogislogServiceImpl extends BaseServiceImpl implements SalLogislogService {

    /**
     * 日志类
     */
    private static final Logger log = LoggerFactory.getLogger(SalLogislogServiceImpl.class);

    /**
     * 分销订单物流信息Repo接口
     */
    @Autowired
    private SalLogislogRepo salLogislogRepo;

    /**
     * Supplies the search predicate, the bulk delete and delete-flag updates, and the per-order
     * trace query used by queryBySalso.
     */
    @Autowired
    private SalLogislogRepoProc salLogislogRepoProc;

    /**
     * Delivery-order header lookups through findBase, plus the batch status map that deleteBatch
     * checks before deleting.
     */
    @Autowired
    private SalDoService salDoService;

    /**
     * Delivery-order line lookups, both by line id (the entry point of save and createOne) and by
     * header id (to fan out records on the C path).
     */
    @Autowired
    private SalDoDService salDoDService;

    /**
     * Held as the concrete ToBSalSoServiceImpl; every use in this class is findIdOne on a sales
     * order id.
     */
    @Autowired
    private ToBSalSoServiceImpl salSoService;

    /**
     * Returns the sales order's lines, which are matched to delivery lines to obtain each line's
     * outerLineno for the external report.
     */
    @Autowired
    private SalSoDService salSoDService;

    /**
     * Source of the app key, request address and app secret shared by the three signed external
     * calls.
     */
    @Autowired
    private JiDangConfigProperties jiDangConfigProperties;

    /**
     * Used only inside createOne's finally block, to write the report status and raw response onto
     * the delivery order.
     */
    @Autowired
    private SalDoRepo salDoRepo;

    /**
     * Resolves the active order scene whose deliver policy decides whether createOne reports the
     * shipment externally.
     */
    @Autowired
    private SalSceneService salSceneService;

    /**
     * Lets createOne open a REQUIRES_NEW transaction, so the status write commits even when the
     * surrounding transaction rolls back.
     */
    @Autowired
    private PlatformTransactionManager transactionManager;

    private RestTemplate restTemplate;

    /**
     * 回写接口入参：修改类型
     */
    private final Integer OPERATE_TYPE = 1;

    /**
     * Key names shared by the signing map and the posted form in all three external calls; a
     * change to one of them changes both the signed content and the field name.
     */
    private final String METHOD = "method";

    private final String APP_KEY = "app_key";

    private final String PARAMS = "params";

    private final String TIMESTAMP = "timestamp";

    /**
     * Added only to the posted form, never to the signing map, because it carries the signature
     * computed from the other four keys.
     */
    private final String SIGN = "sign";


    /**
     * 第三方物流rpc接口
     */
    private final RmiTmsService rmiTmsService;
    //仓库RPC服务
    private final RmiInvStkService rmiInvStkService;

    /**
     * Constructor injection for the two RPC services, which lets them be final while the other
     * collaborators are field-injected.
     */
    public SalLogislogServiceImpl(RmiTmsService rmiTmsService, RmiInvStkService rmiInvStkService) {
        this.rmiTmsService = rmiTmsService;
        this.rmiInvStkService = rmiInvStkService;
    }

    /**
     * 查询对象
     */
    private final QSalLogislogDO qSalLogislogDO = QSalLogislogDO.salLogislogDO;


    @Override
    public ApiResult<PagingVO<SalLogislogPageRespVO>> search(SalLogislogQueryParamVO param) {
        // 返回查询
        Page<SalLogislogDO> ret = salLogislogRepo.findAll(salLogislogRepoProc.where(param), param.getPageRequest());
        // Only the current page's content is converted, but total comes from getTotalElements, so
        // it counts every match of the predicate and not just this page.
        List<SalLogislogPageRespVO> vos = ret.getContent().stream().map(SalLogislogConvert.INSTANCE::doToPageRespVO).collect(Collectors.toList());
        return ApiResult.ok(PagingVO.<SalLogislogPageRespVO>builder().total(ret.getTotalElements()).records(vos).build());
    }

    @Override
    public ApiResult<SalLogislogRespVO> findIdOne(Long id) {
        // A missing id gives a failed result instead of an exception; internal callers such as
        // getLogislog read getData() and test it for null.
        return salLogislogRepo.findById(id).map(SalLogislogConvert.INSTANCE::doToRespVO).map(ApiResult::ok).orElse(ApiResult.fail("未查询到数据"));
    }

    @Override
    public ApiResult<List<SalLogislogRespVO>> findBySoId(Long soId) {
        // Rows whose deleteFlag is 1 are excluded, so logically deleted records never show up for
        // a sales order.
        List<SalLogislogDO> logisDOS = salLogislogRepo.findBySoIdAndDeleteFlagNot(soId, 1);
        List<SalLogislogRespVO> data = logisDOS.stream().map(SalLogislogConvert.INSTANCE::doToRespVO).collect(Collectors.toList());
        return ApiResult.ok(data);
    }

    @Override
    public ApiResult<List<SalLogislogRespVO>> findIdBatch(List<Long> idList) {
        // Ids with no row are skipped by findAllById, so the result can be shorter than idList;
        // this lookup does not filter on deleteFlag.
        return ApiResult.ok(salLogislogRepo.findAllById(idList).stream().map(SalLogislogConvert.INSTANCE::doToRespVO).collect(Collectors.toList()));
    }

    @Override
    public ApiResult<List<SalLogislogRespVO>> getLogislogBySoDIds(List<Long> soDIdList) {
        if (StringUtils.isEmpty(soDIdList)) {
            throw new BusinessException("销售订单明细id集合为空");
        }
        // Projects only masId, soDId and the carrier fields into SalLogislogRespVO, leaving the
        // rest of the response fields unset; rows flagged deleted are skipped.
        List<SalLogislogRespVO> salLogislogRespVOS = jpaQueryFactory
                .select(Projections.bean(SalLogislogRespVO.class,
                        qSalLogislogDO.masId,
                        qSalLogislogDO.soDId,
                        qSalLogislogDO.logisCarrierId,
                        qSalLogislogDO.logisCarrierCode,
                        qSalLogislogDO.logisCarrierName,
                        qSalLogislogDO.logisDocNo
                ))
                .from(qSalLogislogDO)
                .where(qSalLogislogDO.soDId.in(soDIdList))
                .where(qSalLogislogDO.deleteFlag.ne(1))
                .fetch();
        return ApiResult.ok(salLogislogRespVOS);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(SalLogislogSaveVO param) {
        // Validation problems become a failed result instead of an exception, so they never
        // trigger the transactional rollback.
        try {
            checkDataInfo(param, true);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }

        // The chosen line links everything: its relateDocId is the sales order id and its masId is
        // the delivery order id, and both are reused for every record saved below.
        Long doDId = param.getDoDId();
        //发货单明细
        ApiResult<SalDoDRespVO> apiSalDoDVO = salDoDService.findIdOne(doDId);
        if (apiSalDoDVO.isSuccess()) {
            SalDoDRespVO salDoDRespVO = apiSalDoDVO.getData();
            if (Objects.isNull(salDoDRespVO)){
                return ApiResult.fail("查询不到发货单明细信息");
            }
            Long salsoId = salDoDRespVO.getRelateDocId();
            Long masId = salDoDRespVO.getMasId();
            ApiResult<SalSoRespVO> apiSalSoVO = salSoService.findIdOne(salsoId);
            if (apiSalSoVO.isSuccess()) {
                SalSoRespVO salSoRespVO = apiSalSoVO.getData();
                if (Objects.isNull(salSoRespVO)) {
                    return ApiResult.fail("查询不到订单信息");
                }
                List<SalSoDRespVO> salSoDRespVOList = salSoDService.findByMasId(salsoId);
                if (CollectionUtils.isEmpty(salSoDRespVOList)) {
                    return ApiResult.fail("查询不到订单明细信息");
                }
                // Only a docType2 equal to SAL_SO_TYPE2_C takes the per-delivery-order path; any
                // other value, null included, takes the single-record path.
                boolean flag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
                // Stays 0 on the C path, where several records are saved at once; only the
                // single-record path replaces it with a generated id.
                Long id = 0L;
                if (flag) {
                    //C端使用
                    boolean existsFlag = salLogislogRepo.existsByDoIdAndDeleteFlag(masId, 0);
                    if (existsFlag) {
                        return ApiResult.fail("C端订单发货单物流信息是唯一的，请先删除再新增！");
                    }
                    //发货单明细
                    ApiResult<List<SalDoDRespVO>> apiResult = salDoDService.findByMasId(masId);
                    if (!apiResult.isSuccess()) {
                        return ApiResult.fail("查询不到发货单明细信息");
                    }
                    List<SalDoDRespVO> salDoDRespVOList = apiResult.getData();
                    if (CollectionUtils.isEmpty(salDoDRespVOList)) {
                        return ApiResult.fail("查询不到发货单明细信息");
                    }
                    List<SalLogislogDO> salLogislogDOS = new ArrayList<>();
                    // One record per delivery line, all sharing the carrier data from param; masId
                    // and soId both get the sales order id, and soDId is the line's relateDocDid.
                    // For example, a delivery order with three lines yields three rows.
                    salDoDRespVOList.forEach(e -> {
                        SalLogislogDO salLogislogDO = SalLogislogConvert.INSTANCE.saveVOToDO(param);
                        salLogislogDO.setMasId(salsoId);
                        salLogislogDO.setSoId(salsoId);
                        salLogislogDO.setSoDId(e.getRelateDocDid());
                        salLogislogDO.setDoId(masId);
                        salLogislogDO.setDoDId(e.getId());
                        salLogislogDO.setDeleteFlag(0);
                        salLogislogDOS.add(salLogislogDO);
                    });
                    // Records are written before the external report; any exception thrown further
                    // down rolls them back, because the method rolls back for every Exception.
                    List<Long> ids = salLogislogRepo.saveAll(salLogislogDOS).stream().map(BaseModel::getId).collect(Collectors.toList());

                    //回写给C端订单
                    ApiResult<SalDoRespVO> apiBase = salDoService.findBase(masId);
                    if (!apiBase.isSuccess()) {
                        throw new BusinessException("查询不到发货单信息");
                    }
                    SalDoRespVO salDoRespVO = apiBase.getData();
                    if (Objects.isNull(salDoRespVO)) {
                        throw new BusinessException("查询不到发货单信息");
                    }
                    // The report carries the delivery doc number, the B-side order number taken
                    // from relateDocNo, and the C-side order number taken from the sales order's
                    // outerNo.
                    SalDoLogisParamVO salDoLogisParamVO = new SalDoLogisParamVO();
                    //发货单号
                    salDoLogisParamVO.setLogisticsBillNo(salDoRespVO.getDocNo());
                    //B端订单编号
                    salDoLogisParamVO.setTmlNumId(salDoRespVO.getRelateDocNo());
                    //C端订单编号
                    salDoLogisParamVO.setSoNumId(salSoRespVO.getOuterNo());
                    DateTimeFormatter fmt = DateTimeUtil.FORMATTER_DATETIME;
                    // docDate wins over docTime and is sent as that day at 00:00:00 in
                    // FORMATTER_DATETIME; docTime is used only when docDate is null, and with both
                    // null containerDate is left unset.
                    if (Objects.nonNull(salDoRespVO.getDocDate())) {
                        LocalDate docDate = salDoRespVO.getDocDate();
                        LocalDateTime dateTime = LocalDateTime.of(docDate, LocalTime.MIN);
                        salDoLogisParamVO.setContainerDate(dateTime.format(fmt));
                    } else if (Objects.nonNull(salDoRespVO.getDocTime())) {
                        //发货时间
                        salDoLogisParamVO.setContainerDate(salDoRespVO.getDocTime().format(fmt));
                    }
                    //三方物流编码
                    salDoLogisParamVO.setTranSimNumId(param.getLogisCarrierCode());
                    //物流单号
                    salDoLogisParamVO.setShiptranno(param.getLogisDocNo());
                    //备注
                    salDoLogisParamVO.setRemark(salDoRespVO.getRemark());
                    //取仓库信息
                    if (Objects.nonNull(salDoRespVO.getWhId())) {
                        // Only the first warehouse returned is used; its contact person and phone
                        // fill the delivery contact unless the courier fields below replace them.
                        List<InvWhRpcDTO> invWhRpcDTOList = rmiInvStkService.findWhById(salDoRespVO.getWhId());
                        if (!CollectionUtils.isEmpty(invWhRpcDTOList)) {
                            InvWhRpcDTO invWhRpcDTO = invWhRpcDTOList.get(0);
                            salDoLogisParamVO.setDeliveryName(invWhRpcDTO.getContPerson());
                            salDoLogisParamVO.setDeliveryTelephone(invWhRpcDTO.getTel());
                            salDoLogisParamVO.setDeliveryPrvName(invWhRpcDTO.getProvinceName());
                            salDoLogisParamVO.setDeliveryCityName(invWhRpcDTO.getCityName());
                            salDoLogisParamVO.setDeliveryCityAreaName(invWhRpcDTO.getCountyName());
                            salDoLogisParamVO.setDeliveryAdr(invWhRpcDTO.getDetailaddr());
                        }
                    }
                    //配送员信息单独处理
                    if (!StringUtils.isEmpty(param.getLogisContactName()) && !StringUtils.isEmpty(param.getLogisContactTel())) {
                        salDoLogisParamVO.setDeliveryName(param.getLogisContactName());
                        salDoLogisParamVO.setDeliveryTelephone(param.getLogisContactTel());
                    }
                    //发货单明细处理
                    List<SalDoLogisDetailParamVO> salDoLogisDetailParamVOS = new ArrayList<>();
                    salDoDRespVOList.forEach(e -> {
                        SalDoLogisDetailParamVO salDoLogisDetailParamVO = new SalDoLogisDetailParamVO();
                        salDoLogisDetailParamVO.setItemId(e.getItemCode());
                        salDoLogisDetailParamVO.setQty(e.getQty().doubleValue());
                        // Every delivery line must match a sales-order line by relateDocDid; a
                        // miss throws from inside forEach, which stops the method before the
                        // request is sent and rolls back the saved records.
                        salSoDRespVOList.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getId(), e.getRelateDocDid()))
                                .findAny().ifPresentOrElse(salSoDRespVO -> salDoLogisDetailParamVO.setTmlLine(salSoDRespVO.getOuterLineno()), () -> {
                                    throw new BusinessException("订单明细查询失败！");
                                });
                        salDoLogisDetailParamVOS.add(salDoLogisDetailParamVO);
                    });
                    salDoLogisParamVO.setSoItemQtyList(salDoLogisDetailParamVOS);
                    // sendJiDangRequest returns an ok result even when the remote code is nonzero,
                    // so both the result flag and the code are checked, and either failure throws
                    // and rolls back.
                    ApiResult<JiDangRespVO> jiDangRespVOApiResult = sendJiDangRequest(salDoLogisParamVO);
                    if (!jiDangRespVOApiResult.isSuccess()) {
                        throw new BusinessException("发货物流信息回写C端失败！");
                    }
                    JiDangRespVO jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                    if (!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)) {
                        throw new BusinessException("下单包裹出库完成回传包裹信息失败：" + jiDangRespVOApiResultData.getMessage());
                    }
                } else {
                    // Non-C path: one record for the chosen line only, without the doDId
                    // assignment made on the C path, and its generated id becomes the result.
                    SalLogislogDO salLogislogDO = SalLogislogConvert.INSTANCE.saveVOToDO(param);
                    salLogislogDO.setMasId(salsoId);
                    salLogislogDO.setSoId(salsoId);
                    salLogislogDO.setSoDId(salDoDRespVO.getRelateDocDid());
                    salLogislogDO.setDoId(masId);
                    salLogislogDO.setDeleteFlag(0);
                    id = salLogislogRepo.save(salLogislogDO).getId();
                }
                return ApiResult.ok(id);
            } else {
                return ApiResult.fail("查询不到订单信息");
            }
        }
        // Reached only when the delivery-line lookup itself reports failure.
        return ApiResult.fail("查询不到发货单明细信息");
    }

    /**
     * 校验方法
     *
     * @param param   ，参数
     * @param addFlag , 是否保存
     */
    @Override
    public void checkDataInfo(SalLogislogSaveVO param, boolean addFlag) {
        // Rules: param and doDId are required; the SD deliver method needs courier name and phone,
        // while any other method needs a tracking number and at least one carrier identifier. An
        // id is required when addFlag is false. Hutool Assert throws IllegalArgumentException,
        // which save turns into a failed result.
        Assert.notNull(param, "物流信息为空");
        Assert.notNull(param.getDoDId(), "请先选择发货单明细");
        String deliverMethod = param.getDeliverMethod();
        if (Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode())) {
            Assert.notBlank(param.getLogisContactName(), "配送员为空");
            Assert.notBlank(param.getLogisContactTel(), "联系方式为空");
        } else {
            Assert.notBlank(param.getLogisDocNo(), "物流单号为空");
            // True only when carrier id, name and code are all missing; for example, supplying
            // just a carrier code is enough to pass.
            boolean logisFlag = Objects.isNull(param.getLogisCarrierId()) && StringUtils.isEmpty(param.getLogisCarrierName()) && StringUtils.isEmpty(param.getLogisCarrierCode());
            Assert.isFalse(logisFlag, "物流公司为空");
        }

        boolean existsByNameAndDeleteFlag = false;
        if (!addFlag) {
            Assert.notNull(param.getId(), "ID为空");
        }
        Assert.isFalse(existsByNameAndDeleteFlag, "名称已存在");
    }

    /**
     * Main creation path: checkData validation, shared lookups of line, sales order, its lines and
     * delivery header, then the C or non-C branch. Both branches save records and push the
     * tracking number to rmiTmsService unless delivery is by courier.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> createOne(SalLogislogSaveVO param) {
        try {
            // Same as in save: assertion failures come back as a failed result, while lookup
            // failures further down either return failed results or throw.
            checkData(param, true);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }

        Long doDId = param.getDoDId();
        //发货单明细
        ApiResult<SalDoDRespVO> apiSalDoDVO = salDoDService.findIdOne(doDId);
        if (!apiSalDoDVO.isSuccess()) {
            return ApiResult.fail("查询不到发货单明细信息");
        }
        SalDoDRespVO salDoDRespVO = apiSalDoDVO.getData();
        if (Objects.isNull(salDoDRespVO)) {
            return ApiResult.fail("查询不到发货单明细信息");
        }
        Long salsoId = salDoDRespVO.getRelateDocId();
        Long masId = salDoDRespVO.getMasId();
        ApiResult<SalSoRespVO> apiSalSoVO = salSoService.findIdOne(salsoId);
        if (!apiSalSoVO.isSuccess()) {
            return ApiResult.fail("查询不到订单信息");
        }
        SalSoRespVO salSoRespVO = apiSalSoVO.getData();
        if (Objects.isNull(salSoRespVO)) {
            return ApiResult.fail("查询不到订单信息");
        }
        List<SalSoDRespVO> salSoDRespVOList = salSoDService.findByMasId(salsoId);
        if (CollectionUtils.isEmpty(salSoDRespVOList)) {
            return ApiResult.fail("查询不到订单明细信息");
        }
        //是否是C端订单
        boolean flag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
        // Fetched before the branch because both paths need it: the receiver phone feeds the TMS
        // push, and on the C path the header fields feed the external report.
        ApiResult<SalDoRespVO> apiBase = salDoService.findBase(masId);
        if (!apiBase.isSuccess()) {
            throw new BusinessException("查询不到发货单信息");
        }
        SalDoRespVO salDoRespVO = apiBase.getData();
        if (Objects.isNull(salDoRespVO)) {
            throw new BusinessException("查询不到发货单信息");
        }
        //是否配送员话
        boolean hasLogisContact = Objects.equals(param.getDeliverMethod(), UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode());
        //运去物流接口推送入参
        List<TmsLogisticsInfoParamDTO> tmsLogisticsInfoParamDTOS = new ArrayList<>();
        //非配送员时推送运去物流
        if (!hasLogisContact) {
            // The push carries only the tracking number and the receiver's phone; the list is
            // built here but sent only after the records are saved.
            TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
            tmsLogisticsInfoParamDTO.setLogisticsDocNo(param.getLogisDocNo());
            tmsLogisticsInfoParamDTO.setPhone(salDoRespVO.getRecvContactTel());
            tmsLogisticsInfoParamDTOS.add(tmsLogisticsInfoParamDTO);
        }
        Long id = 0L;
        if (flag) {
            //C端订单回写
            SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
            salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());
            salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());
            salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());
            salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
            salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());
            salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());
            //只查启用的场景
            salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
            List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
            if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
                log.error("保存物流信息-订单场景查询不到,入参:{}", JSON.toJSONString(salSceneSelectQueryParamVO));
                throw new BusinessException("C端订单编号：" + salSoRespVO.getDocNo() + "对应的订单场景查询不到！");
            }
            // When several scenes match, only the first one's deliver policy is used.
            SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
            //非自动传发货
            boolean isNotAutoShip = Objects.equals(salSceneRespVO.getDeliverPolicy(), "0") || Objects.equals(salSceneRespVO.getDeliverPolicy(), "3");
            // Any live record for this delivery order gives a failed result, directing the user to
            // the update function instead of adding a second set.
            boolean existsFlag = salLogislogRepo.existsByDoIdAndDeleteFlag(masId, 0);
            if (existsFlag) {
                return ApiResult.fail("C端订单发货单物流信息是唯一的，请到发货单列表，使用“更新物流信息”功能进行更新！");
            }
            ApiResult<List<SalDoDRespVO>> apiResult = salDoDService.findByMasId(masId);
            if (!apiResult.isSuccess()) {
                throw new BusinessException("查询不到发货单明细信息！");
            }
            List<SalDoDRespVO> salDoDRespVOList = apiResult.getData();
            if (CollectionUtils.isEmpty(salDoDRespVOList)) {
                throw new BusinessException("查询不到发货单明细信息！");
            }
            List<SalLogislogDO> salLogislogDOS = new ArrayList<>();
            salDoDRespVOList.forEach(e -> {
                SalLogislogDO salLogislogDO = SalLogislogConvert.INSTANCE.saveVOToDO(param);
                salLogislogDO.setMasId(salsoId);
                salLogislogDO.setSoId(salsoId);
                salLogislogDO.setSoDId(e.getRelateDocDid());
                salLogislogDO.setDoId(masId);
                salLogislogDO.setDoDId(e.getId());
                salLogislogDO.setDeleteFlag(0);
                salLogislogDOS.add(salLogislogDO);
            });
            log.info("添加物流信息-保存物流信息入参:{}", JSON.toJSONString(salLogislogDOS));
            // The records are saved first; the TMS push follows, and then the optional report.
            List<Long> ids = salLogislogRepo.saveAll(salLogislogDOS).stream().map(BaseModel::getId).collect(Collectors.toList());
            //推送运去物流信息
            if (!hasLogisContact) {
                rmiTmsService.pushExpress(tmsLogisticsInfoParamDTOS);
            }
            //非自动发货时回写C端发货物流信息
            if (isNotAutoShip) {
                SalDoLogisParamVO salDoLogisParamVO = new SalDoLogisParamVO();
                //发货单号
                salDoLogisParamVO.setLogisticsBillNo(salDoRespVO.getDocNo());
                //B端订单编号
                salDoLogisParamVO.setTmlNumId(salDoRespVO.getRelateDocNo());
                //C端订单编号
                salDoLogisParamVO.setSoNumId(salSoRespVO.getOuterNo());
                DateTimeFormatter fmt = DateTimeUtil.FORMATTER_DATETIME;
                if (Objects.nonNull(salDoRespVO.getDocDate())) {
                    LocalDate docDate = salDoRespVO.getDocDate();
                    LocalDateTime dateTime = LocalDateTime.of(docDate, LocalTime.MIN);
                    salDoLogisParamVO.setContainerDate(dateTime.format(fmt));
                } else if (Objects.nonNull(salDoRespVO.getDocTime())) {
                    //发货时间
                    salDoLogisParamVO.setContainerDate(salDoRespVO.getDocTime().format(fmt));
                }
                //物流单号
                salDoLogisParamVO.setShiptranno(param.getLogisDocNo());
                //备注
                salDoLogisParamVO.setRemark(salDoRespVO.getRemark());
                // For courier delivery, tranSimNumId is sent as "-1" and no warehouse is looked
                // up; otherwise the carrier code and the first warehouse's contact and address are
                // sent.
                if (hasLogisContact) {
                    salDoLogisParamVO.setTranSimNumId("-1");
                } else {
                    //三方物流编码
                    salDoLogisParamVO.setTranSimNumId(param.getLogisCarrierCode());
                    //取仓库信息
                    if (Objects.nonNull(salDoRespVO.getWhId())) {
                        List<InvWhRpcDTO> invWhRpcDTOList = rmiInvStkService.findWhById(salDoRespVO.getWhId());
                        if (!CollectionUtils.isEmpty(invWhRpcDTOList)) {
                            InvWhRpcDTO invWhRpcDTO = invWhRpcDTOList.get(0);
                            salDoLogisParamVO.setDeliveryName(invWhRpcDTO.getContPerson());
                            salDoLogisParamVO.setDeliveryTelephone(invWhRpcDTO.getTel());
                            salDoLogisParamVO.setDeliveryPrvName(invWhRpcDTO.getProvinceName());
                            salDoLogisParamVO.setDeliveryCityName(invWhRpcDTO.getCityName());
                            salDoLogisParamVO.setDeliveryCityAreaName(invWhRpcDTO.getCountyName());
                            salDoLogisParamVO.setDeliveryAdr(invWhRpcDTO.getDetailaddr());
                        }
                    }
                }

                //配送员信息单独处理
                if (!StringUtils.isEmpty(param.getLogisContactName()) && !StringUtils.isEmpty(param.getLogisContactTel())) {
                    salDoLogisParamVO.setDeliveryName(param.getLogisContactName());
                    salDoLogisParamVO.setDeliveryTelephone(param.getLogisContactTel());
                }
                //发货单明细处理
                List<SalDoLogisDetailParamVO> salDoLogisDetailParamVOS = new ArrayList<>();
                salDoDRespVOList.forEach(e -> {
                    SalDoLogisDetailParamVO salDoLogisDetailParamVO = new SalDoLogisDetailParamVO();
                    salDoLogisDetailParamVO.setItemId(e.getItemCode());
                    salDoLogisDetailParamVO.setQty(e.getQty().doubleValue());
                    //订单明细id
                    salSoDRespVOList.stream().filter(salSoDRespVO -> Objects.equals(salSoDRespVO.getId(), e.getRelateDocDid()))
                            .findAny().ifPresentOrElse(salSoDRespVO -> salDoLogisDetailParamVO.setTmlLine(salSoDRespVO.getOuterLineno()), () -> {
                                throw new BusinessException("订单明细查询失败！");
                            });
                    salDoLogisDetailParamVOS.add(salDoLogisDetailParamVO);
                });
                salDoLogisParamVO.setSoItemQtyList(salDoLogisDetailParamVOS);
                //回写C端
                boolean successflag = true;
                log.info("发货物流信息回写C端入参:{}", JSON.toJSONString(salDoLogisParamVO));
                JiDangRespVO jiDangRespVOApiResultData = new JiDangRespVO();
                // Any failure inside, a nonzero remote code included, ends as one
                // BusinessException that rolls back the saved records; the finally block still
                // records the outcome.
                try {
                    ApiResult<JiDangRespVO> jiDangRespVOApiResult = sendJiDangRequest(salDoLogisParamVO);
                    if (!jiDangRespVOApiResult.isSuccess()) {
                        successflag = false;
                        throw new BusinessException("发货物流信息回写C端失败！");
                    }
                    jiDangRespVOApiResultData = jiDangRespVOApiResult.getData();
                    if (!Objects.equals(jiDangRespVOApiResultData.getCode(), 0L)) {
                        successflag = false;
                        throw new BusinessException("下单包裹出库完成回传包裹信息失败：" + jiDangRespVOApiResultData.getMessage());
                    }
                } catch (Exception e) {
                    // The request is logged only when the root cause is a BusinessException; other
                    // failures, such as network or parse errors, are wrapped and rethrown without
                    // that log.
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    if (exp instanceof BusinessException) {
                        log.error("添加物流信息-发货物流信息回写C端失败入参:{},结果:{}", JSON.toJSONString(salDoLogisParamVO), e.getMessage());
                    }
                    successflag = false;
                    throw new BusinessException("发货物流信息回写C端失败", e);
                } finally {
                    //将物流信息的回写成功与失败状态存一下
                    boolean finalSuccessflag = successflag;
                    JiDangRespVO finalJiDangRespVOApiResultData = jiDangRespVOApiResultData;
                    // REQUIRES_NEW suspends the outer transaction, so this status write commits
                    // even when the outer one is about to roll back because of the exception
                    // above.
                    TransactionTemplate statusTx = new TransactionTemplate(transactionManager);
                    statusTx.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
                    statusTx.execute(txStatus -> {
                        // If the delivery order is not found, nothing is written and the lambda
                        // still returns normally.
                        salDoRepo.findById(masId).ifPresent(salDoDO -> {
                            // intfStatus2 becomes "S" on success and "E" on failure. es3 receives
                            // the raw response text when one was parsed; otherwise it gets
                            // whatever the freshly created JiDangRespVO holds.
                            salDoDO.setIntfStatus2(finalSuccessflag ? "S" : "E");
                            salDoDO.setEs3(finalJiDangRespVOApiResultData.getJsonMessage());
                            salDoRepo.save(salDoDO);
                        });
                        return null;
                    });
                }
            }
        } else {
            //B端订单正常新增
            SalLogislogDO salLogislogDO = SalLogislogConvert.INSTANCE.saveVOToDO(param);
            salLogislogDO.setMasId(salsoId);
            salLogislogDO.setSoId(salsoId);
            salLogislogDO.setSoDId(salDoDRespVO.getRelateDocDid());
            salLogislogDO.setDoId(masId);
            salLogislogDO.setDeleteFlag(0);
            id = salLogislogRepo.save(salLogislogDO).getId();
            if (!hasLogisContact) {
                rmiTmsService.pushExpress(tmsLogisticsInfoParamDTOS);
            }
        }
        return ApiResult.ok(id);
    }

    /**
     * 校验方法
     *
     * @param param   ，参数
     * @param addFlag , 是否保存
     */
    @Override
    public void checkData(SalLogislogSaveVO param, boolean addFlag) {
        // Stricter than checkDataInfo: the deliver method must be non-blank and must not equal
        // SAL_SO_DELIVER_METHOD_SE. The SD and carrier rules and the id rule for updates are the
        // same.
        Assert.notNull(param, "物流信息为空");
        Assert.notNull(param.getDoDId(), "请先选择发货单明细");

        String deliverMethod = param.getDeliverMethod();
        Assert.notBlank(deliverMethod, "配送方式为空");
        Assert.isFalse(Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_SE.getValueCode()), "自提不用添加物流信息");

        if (Objects.equals(deliverMethod, UdcEnum.SAL_SO_DELIVER_METHOD_SD.getValueCode())) {
            Assert.notBlank(param.getLogisContactName(), "配送员为空");
            Assert.notBlank(param.getLogisContactTel(), "联系方式为空");
        } else {
            Assert.notBlank(param.getLogisDocNo(), "物流单号为空");
            boolean logisFlag = Objects.isNull(param.getLogisCarrierId()) && StringUtils.isEmpty(param.getLogisCarrierName()) && StringUtils.isEmpty(param.getLogisCarrierCode());
            Assert.isFalse(logisFlag, "物流公司为空");
        }

        boolean existsByNameAndDeleteFlag = false;
        if (!addFlag) {
            Assert.notNull(param.getId(), "ID为空");
        }
        Assert.isFalse(existsByNameAndDeleteFlag, "名称已存在");
    }

    /**
     * 校验后批量保存
     *
     * @param list ，参数集合
     * @return 主键集合
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> createBatch(List<SalLogislogSaveVO> list) {
        // Every item is validated before anything is saved; the first invalid one throws
        // IllegalArgumentException out of the method, so no record of the batch is written.
        list.forEach((obj)-> this.checkData(obj, true));

        // No order lookups are made here; the records hold only what saveVOToDO copies plus
        // deleteFlag 0, unlike the linkage fields that createOne sets.
        List<SalLogislogDO> dos = list.stream().map(SalLogislogConvert.INSTANCE::saveVOToDO).collect(Collectors.toList());
        dos.forEach((e)->  e.setDeleteFlag(0));
        return ApiResult.ok(salLogislogRepo.saveAll(dos).stream().map(BaseModel::getId).collect(Collectors.toList()));
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> update(SalLogislogSaveVO param) {
        // 校验入参
        try {
            // addFlag false makes the id mandatory, so a missing id is reported as a failed result
            // before the repository is touched.
            checkData(param, false);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }

        // 查询校验数据
        Optional<SalLogislogDO> optional = salLogislogRepo.findById(param.getId());
        if (optional.isPresent()) {
            // copySaveVOToDO overwrites the loaded entity in place, and the same instance is
            // saved; an unknown id throws BusinessException with ApiCode.FAIL and rolls back.
            SalLogislogConvert.INSTANCE.copySaveVOToDO(param, optional.get());
            salLogislogRepo.save(optional.get());
        } else {
            throw new BusinessException(ApiCode.FAIL, "修改失败，数据不存在" + param.getId());
        }
        return ApiResult.ok(param.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> updateDeleteFlag(Long id) {
        try {
            // A null id is returned as a failed result rather than thrown.
            checkId(id);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }
        Optional<SalLogislogDO> optional = salLogislogRepo.findById(id);
        if (optional.isPresent()) {
            // Logical delete: the row is only checked for existence, then flagged 1 through a bulk
            // update; there are no order-type or status checks, unlike deleteBatch.
            salLogislogRepoProc.updateDeleteFlagById(id, 1);
        } else {
            return ApiResult.fail("数据不存在");
        }
        return ApiResult.ok(id);
    }

    private void checkId(Long id) {
        Assert.notNull(id, "ID为空");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> deleteOne(Long id) {
        // Delete by id with no order-type or status checks, returning the id it was given.
        salLogislogRepo.deleteById(id);
        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> deleteByMasId(Long masId) {
        // createOne and save store the sales order id in masId, so this targets the records of one
        // sales order; the input id is echoed back.
        salLogislogRepoProc.deleteByMasId(masId);
        return ApiResult.ok(masId);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<Long>> deleteByDoIdIn(List<Long> masIds) {
        // The list is passed to deleteByDoIdIn, so its entries are delivery-order ids matched on
        // doId, and they are echoed back.
        salLogislogRepoProc.deleteByDoIdIn(masIds);
        return ApiResult.ok(masIds);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<Long>> deleteBatch(List<Long> list) {
        // Every record's sales order and delivery order are checked; one refused record keeps the
        // whole list.
        List<SalLogislogRespVO> salLogislogRespVOList = findIdBatch(list).getData();
        if (CollectionUtils.isEmpty(salLogislogRespVOList)) {
            return ApiResult.fail("查询不到物流信息");
        }
        for (SalLogislogRespVO salLogislogRespVO : salLogislogRespVOList) {
            Long soId = salLogislogRespVO.getSoId();
            SalSoRespVO salSoRespVO = salSoService.findIdOne(soId).getData();
            if (Objects.isNull(salSoRespVO)) {
                return ApiResult.fail("查询不到订单信息");
            }
            boolean flag = Objects.equals(salSoRespVO.getDocType2(), UdcEnum.SAL_SO_TYPE2_C.getValueCode());
            if (flag) {
                return ApiResult.fail("C端订单不能删除，如果填错了，需要到发货单列表，使用“修改物流”功能进行更新");
            }
        }
        //查询发货单是否是未签收
        List<Long> doIds = salLogislogRespVOList.stream().map(SalLogislogRespVO::getDoId).distinct().collect(Collectors.toList());
        ApiResult<Map<Long, String>> statusMapBatch = salDoService.getStatusMapBatch(doIds);
        if (statusMapBatch.isSuccess()) {
            Map<Long, String> statusMap = statusMapBatch.getData();
            Collection<String> values = statusMap.values();
            // Deletion is refused once any of the delivery orders has the DONE status.
            boolean anyMatch = values.stream().anyMatch(s -> Objects.equals(UdcEnum.SAL_DO_STATUS_DONE.getValueCode(), s));
            if (anyMatch) {
                return ApiResult.fail("B端订单只能在未签收状态下删除");
            }
            // The input list is passed as given, including any ids that findIdBatch did not find.
            salLogislogRepoProc.deleteByIds(list);
            return ApiResult.ok(list);
        } else {
            // A failed status lookup throws before anything is deleted.
            throw new BusinessException("发货单信息查询失败！");
        }

    }

    /**
     * 批量逻辑删除
     *
     * @param ids 参数集合
     * @return 主键集合
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> updateDeleteFlagBatch(List<Long> ids) {
        try {
            // A null or empty list gives a failed result; the ids are then flagged 1 in bulk with
            // no existence or order-type checks.
            checkIds(ids);
        } catch (Exception e) {
            return ApiResult.fail(e.getMessage());
        }

        salLogislogRepoProc.updateDeleteFlagBatch(ids, 1);
        return ApiResult.ok(ids);
    }

    /**
     * 3方物流信息轨迹查询
     *
     * @param param 入参
     * @return 物流轨迹
     */
    @Override
    public ApiResult<List<TmsLogisticsInfoRespDTO>> getLogislog(SalLogislogTraceParamVO param) {
        // Traces one record: the record supplies the tracking number, its delivery order supplies
        // the receiver phone, and rmiTmsService is queried with both. Any missing piece gives a
        // failed result.
        if (Objects.isNull(param)) {
            return ApiResult.fail("参数为空");
        }
        Long logisId = param.getId();
        if (Objects.isNull(logisId)) {
            return ApiResult.fail("ID为空");
        }
        SalLogislogRespVO salLogislogRespVO = this.findIdOne(logisId).getData();
        if (Objects.isNull(salLogislogRespVO)) {
            return ApiResult.fail("查询不到物流信息");
        }
        Long doId = salLogislogRespVO.getDoId();
        SalDoRespVO salDoRespVO = salDoService.findBase(doId).getData();
        if (Objects.isNull(salDoRespVO)) {
            return ApiResult.fail("查询不到发货单信息");
        }
        TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
        tmsLogisticsInfoParamDTO.setLogisticsDocNo(salLogislogRespVO.getLogisDocNo());
        //手机号取发货单收货人联系电话
        tmsLogisticsInfoParamDTO.setPhone(salDoRespVO.getRecvContactTel());
        String params = JSON.toJSONString(tmsLogisticsInfoParamDTO);
        log.info("发货单号{},手机号码{},物流信息id{},查询物流信息参数:{}", salDoRespVO.getDocNo(), salDoRespVO.getRecvContactTel(), logisId, params);
        // The TMS result is wrapped in an ok result as returned, without checks on its content.
        return ApiResult.ok(rmiTmsService.getLogislog(tmsLogisticsInfoParamDTO));
    }

    @Override
    public ApiResult<Long> createByDetail(SalLogislogDetailSaveVO creatParam) {
        // Skips checkData and every order lookup: only param, doDId and a tracking number are
        // asserted, and assertion failures escape as exceptions instead of failed results. The
        // method has no @Transactional.
        SalLogislogSaveVO param = SalLogislogConvert.INSTANCE.saveDetailVOToVO(creatParam);
        Assert.notNull(param, "物流信息为空");
        Assert.notNull(param.getDoDId(), "请先选择发货单明细");
        Assert.notBlank(param.getLogisDocNo(), "物流单号为空");
        SalLogislogDO salLogislogDO = SalLogislogConvert.INSTANCE.saveVOToDO(param);
        salLogislogDO.setDeleteFlag(0);
        Long id = salLogislogRepo.save(salLogislogDO).getId();
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<Long> sendMessage(Long salDoId) {
        SalDoRespVO salDoRespVO = salDoService.findBase(salDoId).getData();
        if (Objects.isNull(salDoRespVO)) {
            return ApiResult.fail("查询不到发货单信息");
        }
        List<SalDoDRespVO> salDoDRespVOList = salDoDService.findByMasId(salDoId).getData();
        if (CollectionUtils.isEmpty(salDoDRespVOList)) {
            return ApiResult.fail("查询不到发货单明细信息");
        }
        return null;
    }

    private void checkIds(List<Long> ids) {
        Assert.isFalse(CollectionUtils.isEmpty(ids), "ID为空");
    }

    /**
     * 吉当回写-发货物流信息
     * @param salDoLogisParamVO 吉当回写-发货物流信息实体
     * @return 结果
     */
    @Override
    public ApiResult<JiDangRespVO> sendJiDangRequest(SalDoLogisParamVO salDoLogisParamVO) {
        // Signed form post: the VO becomes JSON, is Base64-encoded from its UTF-8 bytes, and is
        // signed together with method, app_key and timestamp using the app secret; the signature
        // is then posted along with those four fields.
        String params = JSON.toJSONString(salDoLogisParamVO);
        log.info("发送激荡云请求-物流信息回传参数:{}", params);
        String appKey = jiDangConfigProperties.getAppKey();
        String reqAddr = jiDangConfigProperties.getReqAddr();
        String method = "ykcloud.order.new.b2c.send.accept";
        LocalDateTime localDateTime = LocalDateTime.now();
        // The timestamp has 14 digits running from year to second, taken from the server's local
        // clock.
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        String timestamp =  localDateTime.format(df);
        Base64.Encoder encoder = Base64.getEncoder();
        String base64Params = null;
        try {
            // UTF-8 is a charset every JVM must support, so this catch is not expected to run in
            // practice.
            base64Params = new String(encoder.encode(params.getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            log.error("参数转码失败:", e);
            throw new BusinessException("参数转码失败:" + e);
        }
        // A TreeMap hands the fields to the signer in key order: app_key, method, params,
        // timestamp.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put(METHOD, method);
        treeMap.put(APP_KEY, appKey);
        treeMap.put(PARAMS, base64Params);
        treeMap.put(TIMESTAMP, timestamp);
        String sign = ToCOrderCallUtil.md5Signature(treeMap, jiDangConfigProperties.getAppSecret());
        log.info("调用激荡云接口：addr:{},params:{}", jiDangConfigProperties.getReqAddr());
        // The posted form repeats the signed fields and adds sign; a HashMap is fine here because
        // only the signature depends on key order.
        Map<String, Object> param = Maps.newHashMap();
        param.put(METHOD, method);
        param.put(APP_KEY, appKey);
        param.put(PARAMS, base64Params);
        param.put(TIMESTAMP, timestamp);
        param.put(SIGN, sign);
        log.info("请求完整参数:{}", JSON.toJSONString(param));
        // Hutool posts the map as form fields and returns the response body as a string; network
        // failures surface as exceptions from this call.
        String response = HttpUtil.post(reqAddr, param);
        JSONObject jsonObject = JSONObject.parseObject(response);
        log.info("调用激荡云返回结果：{},入参：{}", jsonObject, params);
        String code = jsonObject.getString("code");
        String message = jsonObject.getString("message");
        JiDangRespVO jiDangResultVO = new JiDangRespVO();
        // The code is parsed with Long.parseLong, so a missing or non-numeric code throws here; a
        // nonzero code is returned inside an ok result for the caller to check.
        jiDangResultVO.setCode(Long.parseLong(code));
        jiDangResultVO.setMessage(message);
        // The raw response is kept in jsonMessage, which createOne stores in the delivery order's
        // es3 field.
        jiDangResultVO.setJsonMessage(response);
        return ApiResult.ok(jiDangResultVO);
    }

    /**
     * 吉当回写-修改物流（物流信息的更新）
     *
     * @param salDoLogisUpdateParamVO 吉当回写-修改物流实体
     * @return 结果
     */
    @Override
    public ApiResult<JiDangRespVO> sendJiDangRequestUpdate(SalDoLogisUpdateParamVO salDoLogisUpdateParamVO) {
        // Same signed form post as sendJiDangRequest, with the update VO as params and the
        // logistic update method name; the result carries the code, message and raw response in
        // the same way.
        String params = JSON.toJSONString(salDoLogisUpdateParamVO);
        log.info("发送激荡云请求-物流信息修改回传参数:{}", params);
        String appKey = jiDangConfigProperties.getAppKey();
        String reqAddr = jiDangConfigProperties.getReqAddr();
        String method = "ykcloud.order.new.order.logistic.update";
        LocalDateTime localDateTime = LocalDateTime.now();
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        String timestamp = localDateTime.format(df);
        Base64.Encoder encoder = Base64.getEncoder();
        String base64Params = null;
        try {
            base64Params = new String(encoder.encode(params.getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            log.error("参数转码失败:", e);
            throw new BusinessException("参数转码失败:" + e);
        }
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put(METHOD, method);
        treeMap.put(APP_KEY, appKey);
        treeMap.put(PARAMS, base64Params);
        treeMap.put(TIMESTAMP, timestamp);
        String sign = ToCOrderCallUtil.md5Signature(treeMap, jiDangConfigProperties.getAppSecret());
        log.info("调用激荡云接口：addr:{},params:{}", jiDangConfigProperties.getReqAddr());
        Map<String, Object> param = Maps.newHashMap();
        param.put(METHOD, method);
        param.put(APP_KEY, appKey);
        param.put(PARAMS, base64Params);
        param.put(TIMESTAMP, timestamp);
        param.put(SIGN, sign);
        log.info("请求完整参数:{}", JSON.toJSONString(param));
        String response = HttpUtil.post(reqAddr, param);
        JSONObject jsonObject = JSONObject.parseObject(response);
        log.info("调用激荡云返回结果：{},入参：{}", jsonObject, params);
        String code = jsonObject.getString("code");
        String message = jsonObject.getString("message");
        JiDangRespVO jiDangResultVO = new JiDangRespVO();
        jiDangResultVO.setCode(Long.parseLong(code));
        jiDangResultVO.setMessage(message);
        jiDangResultVO.setJsonMessage(response);
        return ApiResult.ok(jiDangResultVO);
    }

    @Override
    public ApiResult<List<OrderActualShipRespVO>> getOrderActualShipByJiDang(OrderActualShipParamVO orderActualShipParamVO) {
        // Same signed request again; here a nonzero code throws instead of being returned, and the
        // response is parsed into per-order, per-line quantities.
        String msg = "发送激荡云请求-查询订单商品可发货数量";
        String params = JSON.toJSONString(orderActualShipParamVO);
        log.info(msg + "参数:{}", params);
        String appKey = jiDangConfigProperties.getAppKey();
        String reqAddr = jiDangConfigProperties.getReqAddr();
        String method = "ykcloud.order.new.order.actual.ship.qty.get";
        LocalDateTime localDateTime = LocalDateTime.now();
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        String timestamp = localDateTime.format(df);
        Base64.Encoder encoder = Base64.getEncoder();
        String base64Params = null;
        try {
            base64Params = new String(encoder.encode(params.getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            log.error("参数转码失败:", e);
            throw new BusinessException("参数转码失败:" + e);
        }
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put(METHOD, method);
        treeMap.put(APP_KEY, appKey);
        treeMap.put(PARAMS, base64Params);
        treeMap.put(TIMESTAMP, timestamp);
        String sign = ToCOrderCallUtil.md5Signature(treeMap, jiDangConfigProperties.getAppSecret());
        log.info("调用激荡云接口：addr:{},params:{}", jiDangConfigProperties.getReqAddr());
        Map<String, Object> param = Maps.newHashMap();
        param.put(METHOD, method);
        param.put(APP_KEY, appKey);
        param.put(PARAMS, base64Params);
        param.put(TIMESTAMP, timestamp);
        param.put(SIGN, sign);
        log.info("请求完整参数:{}", JSON.toJSONString(param));
        String response = HttpUtil.post(reqAddr, param);
        JSONObject parseObject = JSONObject.parseObject(response);
        log.info(msg + "调用激荡云返回结果：{}", parseObject);
        // fastjson's getLongValue returns 0 for an absent code, so a response without a code is
        // treated as success.
        Long code = parseObject.getLongValue("code");
        String message = parseObject.getString("message");
        if (!Objects.equals(code, 0L)) {
            throw new BusinessException(ApiCode.FAIL, msg + "调用激荡云失败:" + message);
        }
        // The top-level order_actual_ship_qty array holds one object per order, and each has its
        // own nested array under the same key. For example, two orders with three lines and one
        // line give two results holding 3 and 1 items.
        JSONArray orderArray = parseObject.getJSONArray("order_actual_ship_qty");
        List<OrderActualShipRespVO> result = new ArrayList<>();
        for (int i = 0; i < orderArray.size(); i++) {
            //得到列表中的每一个data对象
            JSONObject jsonObject = orderArray.getJSONObject(i);
            OrderActualShipRespVO orderActualShipRespVO = new OrderActualShipRespVO();
            orderActualShipRespVO.setOrderType(jsonObject.getLongValue("order_type"));
            orderActualShipRespVO.setTmlNumId(jsonObject.getString("tml_num_id"));
            //order_actual_ship_qty表中的
            JSONArray jsonArray = jsonObject.getJSONArray("order_actual_ship_qty");
            List<OrderActualShipItemRespVO> orderActualShipItemRespVOS = new ArrayList<>();
            for (int j = 0; j < jsonArray.size(); j++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(j);
                OrderActualShipItemRespVO orderActualShipItemRespVO = new OrderActualShipItemRespVO();
                orderActualShipItemRespVO.setTmlNumId(jsonObject2.getString("tml_num_id"));
                orderActualShipItemRespVO.setTmlLine(jsonObject2.getString("tml_line"));
                orderActualShipItemRespVO.setItemId(jsonObject2.getString("itemid"));
                // The shippable, ordered and cancelled quantities are read as BigDecimal, so
                // fractional values survive.
                orderActualShipItemRespVO.setActualShipQty(jsonObject2.getBigDecimal("actual_ship_qty"));
                orderActualShipItemRespVO.setQty(jsonObject2.getBigDecimal("qty"));
                orderActualShipItemRespVO.setCancelQty(jsonObject2.getBigDecimal("cancel_qty"));
                orderActualShipItemRespVOS.add(orderActualShipItemRespVO);
            }
            orderActualShipRespVO.setOrderActualShipItemRespVOList(orderActualShipItemRespVOS);
            result.add(orderActualShipRespVO);
        }
        log.info(msg + "调用激荡云返回结果封装：{}", JSON.toJSONString(result));
        return ApiResult.ok(result);
    }

    /**
     * 按订单查询物流信息及轨迹信息
     *
     * @param param 请求参数
     * @return 返回结果
     */
    @Override
    public ApiResult<List<SalLogisAndTraceRespVO>> queryBySalso(SalLogislogSearchParamVO param) {
        // A null param or a blank docNo returns an empty list without querying anything.
        if (param == null || StringUtils.isEmpty(param.getDocNo())) {
            return ApiResult.ok(Collections.emptyList());
        }
        long total = 0;
        List<SalLogisAndTraceRespVO> salLogisAndTraceRespVOList = new ArrayList<>();
        // Rows come from a single repoProc query; an empty result returns an empty list before any
        // remote call.
        List<SalLogisAndTraceRespVO> salLogisAndTraceRespVOS = salLogislogRepoProc.selectForPageBySalso(param);
        if (CollectionUtils.isEmpty(salLogisAndTraceRespVOS)) {
            return ApiResult.ok(Collections.emptyList());
        }
        // Rows with a tracking number get one rmiTmsService call each, using the row's receiver
        // phone, so N tracked rows mean N remote calls; rows without one are returned without a
        // trace list.
        salLogisAndTraceRespVOS.forEach(e -> {
            String logisDocNo = e.getLogisDocNo();
            if (!StringUtils.isEmpty(logisDocNo)) {
                TmsLogisticsInfoParamDTO tmsLogisticsInfoParamDTO = new TmsLogisticsInfoParamDTO();
                tmsLogisticsInfoParamDTO.setLogisticsDocNo(logisDocNo);
                tmsLogisticsInfoParamDTO.setPhone(e.getRecvContactTel());
                List<TmsLogisticsInfoRespDTO> infoRespDTOS = rmiTmsService.getLogislog(tmsLogisticsInfoParamDTO);
                e.setTmsLogisticsInfoRespDTOList(SalLogislogConvert.INSTANCE.dtoListToRespVOList(infoRespDTOS));
            }
        });
        return ApiResult.ok(salLogisAndTraceRespVOS);
    }

}
