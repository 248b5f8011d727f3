/*
 * Creates, signs, cancels and lists return receipts: a SalDoDO header with SalDoDDO lines, each
 * linked by relateDocId/relateDocDid to a return order (SalSoDO/SalSoDDO). Every save entry point
 * checks return-order line quantities, raises pushedQty and ends in saveSalDOAndSalDOD, whose
 * comma-separated flag decides how rows are filled and whether autoSign or an asynchronous
 * external-warehouse push follows. Signing (sign, lineCopyAndSign, signSY) posts remote stock or
 * purchase entries, then writes confirmed quantities back to both documents and may close them.
 * eclpQueryRtw and queryPoOrder poll the external warehouse and sign each receipt in its own
 * transaction; the query methods only read and fill display names.
 */
package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLogislogService;
import com.dortera.order.api.service.SalSoReturnService;
import com.dortera.order.api.vo.resp.SalDoDReturnRespVO;
import com.dortera.order.api.vo.resp.SalDoItemReturnRespVO;
import com.dortera.order.api.vo.resp.SalDoReturnRespVO;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.QSalDoDDO;
import com.dortera.order.entity.QSalDoDO;
import com.dortera.order.entity.QSalSoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoDRepoProc;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalDoRepoProc;
import com.dortera.order.repo.SalLogislogRepo;
import com.dortera.order.repo.SalLogislogRepoProc;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystinv.RmiTmsService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysNextNumberService;
import com.dortera.yst.common.annotation.SysCodeProc;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.google.common.collect.Lists;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.dortera.order.api.vo.param.SalDoReturnQueryParamVO;
import com.dortera.order.api.vo.resp.SalDoReturnPageRespVO;
import com.dortera.sale.dto.CrmCustRespDTO;
import com.dortera.sale.dto.param.CrmCustRpcDtoParam;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.PagingVO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.utils.BaseModelVO;
import com.querydsl.jpa.impl.JPAQuery;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeSet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import com.dortera.order.api.vo.param.SalSoReturnQueryParamVO;
import com.dortera.order.api.vo.resp.SalSoReturnRespVO;
import com.dortera.order.api.vo.save.EclpPoOrderCancelParamVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.common.model.UserDTO;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalSoDO;
import java.math.BigDecimal;
import java.util.Collection;
import org.springframework.transaction.annotation.Transactional;
import com.dortera.order.api.vo.param.SalDoItemReturnParamVO;
import com.dortera.order.api.vo.param.SalDoReturnParamVO;
import com.querydsl.core.Tuple;
import org.springframework.util.ObjectUtils;
import com.dortera.order.api.vo.param.ToCOrderStatusUpdateParamVO;
import com.dortera.order.api.vo.resp.SalDoDVO;
import com.dortera.order.common.constant.ConstantsOrder;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalLogislogDO;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.save.InvStkCommon28InSaveDTO;
import com.dortera.yst.util.InvStk28Enum;
import java.time.LocalDateTime;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;
import java.util.function.Supplier;
import cn.hutool.core.bean.BeanUtil;
import com.dortera.order.api.vo.resp.SalLogislogVO;
import com.dortera.order.convert.SalLogislogConvert;
import com.dortera.order.api.vo.save.SalDoDReturnSaveVO;
import com.dortera.order.api.vo.save.SalDoReturnSaveVO;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.inv.dto.param.InvWhRpcDtoParam;
import com.dortera.yst.inv.dto.resp.InvWhAreaRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhDetailRpcDTO;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import dortera.tms.dto.resp.TmsOuDTO;
import com.dortera.order.api.vo.param.SalDoReturnTOCParamVO;
import com.google.common.collect.Maps;
import org.apache.commons.lang3.math.NumberUtils;
import com.dortera.order.api.vo.param.EclpOrderQueryParamVO;
import com.dortera.order.api.vo.resp.EclpOrderItemQueryRespVO;
import com.dortera.order.api.vo.resp.EclpOrderQueryRespVO;
import com.dortera.order.api.vo.resp.SalDoReturnExportVO;
import com.dortera.order.utils.HttpUtil;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryOrderListByStatus.OrderQueryResult;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryRtw.RtwDetailsResult;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.queryRtw.RtwResult;
import com.jd.open.api.sdk.request.ECLP.EclpOrderQueryOrderListByStatusRequest;
import com.jd.open.api.sdk.request.ECLP.EclpRtwQueryRtwRequest;
import com.jd.open.api.sdk.response.ECLP.EclpOrderQueryOrderListByStatusResponse;
import com.jd.open.api.sdk.response.ECLP.EclpRtwQueryRtwResponse;
import com.dortera.order.api.vo.resp.EclpOrderAddRespVO;
import com.dortera.order.api.vo.save.EclpOrderAddParamVO;
import com.dortera.order.api.vo.save.EclpOrderCancelParamVO;
import com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancelRtwOrder.CancelResult;
import com.jd.open.api.sdk.request.ECLP.EclpRtwAddRtwOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpRtwCancelRtwOrderRequest;
import com.jd.open.api.sdk.response.ECLP.EclpRtwAddRtwOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpRtwCancelRtwOrderResponse;
import cn.hutool.core.exceptions.ExceptionUtil;
import com.dortera.order.api.vo.param.EclpPoOrderQueryParamVO;
import com.dortera.order.api.vo.resp.EclpOrderQueryErrRespVO;
import com.dortera.order.api.vo.resp.EclpOrderQuerySuccRespVO;
import java.util.Arrays;
import com.dortera.order.api.vo.save.EclpPoOrderAddParamVO;
import com.jd.open.api.sdk.domain.ECLP.queryPoModel.EclpOpenService.response.queryPoOrder.PoBatAttrModel;
import com.jd.open.api.sdk.domain.ECLP.queryPoModel.EclpOpenService.response.queryPoOrder.PoItemModel;
import com.jd.open.api.sdk.domain.ECLP.queryPoModel.EclpOpenService.response.queryPoOrder.QueryPoModel;
import com.jd.open.api.sdk.request.ECLP.EclpPoAddPoOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpPoCancalPoOrderRequest;
import com.jd.open.api.sdk.request.ECLP.EclpPoQueryPoOrderRequest;
import com.jd.open.api.sdk.response.ECLP.EclpPoAddPoOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpPoCancalPoOrderResponse;
import com.jd.open.api.sdk.response.ECLP.EclpPoQueryPoOrderResponse;
import java.math.RoundingMode;
import com.dortera.order.api.vo.save.SalDoReturnPurSaveVO;
import com.dortera.yst.pur.dto.param.PurRnsRecvSignSaveDTO;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemUomConvCalcRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemUomConvCalcParam;

/**
 * Service for reading return-receipt documents (a SalDoDO header with its detail lines). It only
 * reads data and fills display names from UDC code maps and remote lookups; nothing here writes.
 *
 * @Description 售后退货单生成收货单之更新物流接口impl
 *
 * 退货服务实现类
 */
@Slf4j
@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {

    /** 查询条件 */
    private final static QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    /**
     * Used as a column key into the Tuple rows returned by salDoRepoProc.isOverSign, where it
     * supplies the receipt line id, lineNo and relateDocLineno that the two sign checks match and
     * print in their error messages.
     */
    private final static QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
    /**
     * Column key for the return-order line's qty and confirmQty inside the isOverSign tuples; both
     * over-sign checks compare the quantity being signed against these two values.
     */
    private final static QSalSoDDO Q_SAL_SO_D_DO = QSalSoDDO.salSoDDO;

    @Autowired
    private SalSoDRepo salSoDRepo;
    @Autowired
    private SalSoRepo salSoRepo;
    @Autowired
    private SalDoRepoProc salDoRepoProc;
    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalDoDRepo salDoDRepo;
    @Autowired
    private SalDoDRepoProc salDoDRepoProc;
    @Autowired
    private SalLogislogRepo salLogislogRepo;
    @Autowired
    private SalLogislogRepoProc salLogislogRepoProc;
    /**
     * Issues new receipt numbers through generateCode("RDO", null) whenever saveSalDOAndSalDOD
     * creates a header instead of editing an existing one.
     */
    @Autowired
    private RmiSysNextNumberService rmiSysNextNumberService;
    @Autowired
    private UdcService udcService;
    @Autowired
    private SalSoRepoProc salSoRepoProc;
    /**
     * Provides getStatusMapBatch, the status lookup that cancelBatch and both sign checks use to
     * require that a receipt is still a draft.
     */
    @Autowired
    private SalDoService salDoService;
    /**
     * Provides queryLineTypeDeliverPolicyMapByMasId; a value of "1" for a receipt line is one of
     * the three conditions under which sign and lineCopyAndSign post stock-in.
     */
    @Autowired
    private SalDoDService salDoDService;
    /**
     * Used for warehouse lookups (display names and detecting warehouses with a jdwhCode) and for
     * invStkCommon28Operate, the single batch stock-in call made while signing.
     */
    @Autowired
    private RmiInvStkService rmiInvStkService;
    @Autowired
    private RmiOrgOuRpcService rmiOrgOuRpcService;
    @Autowired
    private RmiOrgEmpRpcService rmiOrgEmpRpcService;
    @Autowired
    private RmiSalService rmiSalService;
    @Autowired
    private RmiPurService rmiPurService;
    /**
     * Used only for jiDangYunStatusUpdate, the status notification sent after signing when the
     * return order's docType2 is "C".
     */
    @Autowired
    private SalSoReturnService salSoReturnService;

    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;

    /**
     * Resolves a carrier code to the carrier's id and name when logislogInfo and updateLogistics
     * write logistics rows.
     */
    @Autowired
    private RmiTmsService rmiTmsService;

    @Autowired
    private RmiItemService rmiItemService;

    /**
     * Soft-deletes logistics rows through updateDeleteFlagBatch when updateLogistics switches a
     * receipt to carrier "-1".
     */
    @Autowired
    private SalLogislogService salLogislogService;

    /**
     * Backs inNewTransaction, which opens a REQUIRES_NEW transaction programmatically so that each
     * polled receipt is signed and committed on its own.
     */
    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * 根据ID查询退货收货单表头信息
     *
     * @param id   退货收货单ID
     * @return 退货收货单表头信息
     */
    @Override
    public SalDoReturnRespVO findDoReturnInfoById(Long id) {
        // 入参doId校验
        if (Objects.isNull(id)) {
            // A null id is rejected up front, but an id that matches no row is not an error: the
            // method then returns null instead of throwing.
            log.error("退货收货单ID为空，请检查！");
            throw new BusinessException(ApiCode.FAIL, "退货收货单ID为空，请检查！");
        }
        SalDoReturnRespVO salDoReturnRespVO = null;
        Optional<SalDoDO> optDoDO = salDoRepo.findById(id);
        if (optDoDO.isPresent()) {
            SalDoDO doDO = optDoDO.get();
            // Only the header is converted; lines, status names and remotely looked-up names are
            // not filled here, unlike findDetailsInfo.
            salDoReturnRespVO = SalDoConvert.INSTANCE.doToDoReturnRespVO(doDO);
        }
        return salDoReturnRespVO;
    }

    /**
     * Builds the full detail view for one receipt number: header, lines with unit names,
     * attachments, warehouse, business-type, customer, agent and supplier names. Only a blank
     * docNo or an unknown receipt throws; every remote lookup that fails or returns nothing simply
     * leaves its field as the repository query filled it.
     */
    @Override
    @SysCodeProc
    public ApiResult<SalDoReturnRespVO> findDetailsInfo(String docNo) {
        //入参校验
        if (StringUtils.isEmpty(docNo)) {
            log.error("退货收货单号为空，请检查！");
            throw new BusinessException(ApiCode.FAIL, "退货收货单号为空，请检查！");
        }
        //获取基础信息
        SalDoReturnRespVO salDoReturnRespVO = salDoRepoProc.findByDocNo(docNo);
        if (Objects.isNull(salDoReturnRespVO)) {
            log.error("docNo单号：[" + docNo + "]退货收货单查询不到数据，请检查！");
            throw new BusinessException(ApiCode.FAIL, "docNo单号：[" + docNo + "]退货收货单查询不到数据，请检查！");
        }
        //数据赋值
        Map<String, String> docStatusUDC = udcService.getCodeMap("SAL", "RDO_STATUS");
        // An unknown status code yields a null name, because Map.get returns null for a missing
        // key.
        salDoReturnRespVO.setDocStatusName(docStatusUDC.get(salDoReturnRespVO.getDocStatus()));
        List<SalDoDReturnRespVO> itemList = salDoRepoProc.findByMasId(salDoReturnRespVO.getId());
        Map<String, String> uomMap = udcService.getCodeMap("COM", "UOM");
        Map<String, String> wUnitMap = udcService.getCodeMap("COM", "WEIGHT_UNIT");
        Map<String, String> vUnitMap = udcService.getCodeMap("COM", "VOLUME_UNIT");
        Map<String, String> deter2UDC = udcService.getCodeMap("INV", "FUNC_TYPE");
        // Each unit map is tested for emptiness first, so a missing UDC group leaves the names as
        // the query set them instead of overwriting them with null.
        itemList.forEach(resp -> {
            if (CollUtil.isNotEmpty(uomMap)) {
                resp.setUomName(uomMap.get(resp.getUom()));
            }
            if (CollUtil.isNotEmpty(wUnitMap)) {
                resp.setWeightUomName(wUnitMap.get(resp.getWeightUom()));
            }
            if (CollUtil.isNotEmpty(vUnitMap)) {
                resp.setVolumeUomName(vUnitMap.get(resp.getVolumeUom()));
            }
        });
        salDoReturnRespVO.setSalDoDReturnRespVOS(itemList);
        //处理附件信息
        if (StringUtils.isNotEmpty(salDoReturnRespVO.getFileCode())) {
            // fileCode holds a JSON array string, the same form sign writes with
            // JSONUtil.parse(fileCodes); for example ["f1","f2"] becomes the list f1, f2, which
            // getFile turns into file objects.
            JSONArray jsonArray = JSONUtil.parseArray(salDoReturnRespVO.getFileCode());
            List<String> fileCodes = jsonArray.stream().map(String::valueOf).collect(Collectors.toList());
            List<FileObjRespVO<?>> fileObjRespVOS = getFile(fileCodes);
            salDoReturnRespVO.setFileObjRespVOS(fileObjRespVOS);
        }


        Long whId = salDoReturnRespVO.getWhId();
        String deter2 = salDoReturnRespVO.getDeter2();
        //查询退货仓
        if (Objects.nonNull(whId) && !Objects.equals(whId, 0L)) {
            // A whId of 0 is treated like null, so neither triggers a warehouse call; when the
            // call returns several rows only the first supplies the name and code.
            List<InvWhRpcDTO> wh = rmiInvStkService.findWhById(whId);
            if (CollUtil.isNotEmpty(wh)) {
                InvWhRpcDTO whRpc = wh.get(0);
                salDoReturnRespVO.setWhName(whRpc.getWhName());
                salDoReturnRespVO.setWhCode(whRpc.getWhCode());
            }
        }
        // The FUNC_TYPE name is set on the header only, and only when both the map and the
        // header's deter2 are non-empty.
        if (CollUtil.isNotEmpty(deter2UDC) && StringUtils.isNotEmpty(deter2)) {
            salDoReturnRespVO.setDeter2Name(deter2UDC.get(deter2));
        }
        // Customer name is fetched only when soDocType2 is not "C"; for "C", and when the remote
        // call fails, the header keeps whatever name the query returned.
        if (!"C".equals(salDoReturnRespVO.getSoDocType2())) {
            //查询客户名称
            Long custId = salDoReturnRespVO.getCustId();
            ApiResult<String> custName = rmiSalService.getCustName(custId);
            if (custName.isSuccess()) {
                salDoReturnRespVO.setCustName(custName.getData());
            }
        }
        //查询员工名称
        Long empId = salDoReturnRespVO.getAgentEmpId();
        // The agent is looked up through a one-element id list; the first employee returned
        // supplies agentName.
        List<OrgEmpRpcDTO> empList = rmiOrgEmpRpcService.findEmpDtoByParam(OrgEmpRpcDtoParam.builder().empIds(Lists.newArrayList(empId)).build());
        if (CollUtil.isNotEmpty(empList)) {
            salDoReturnRespVO.setAgentName(empList.get(0).getEmpName());
        }
        //供应商
        Long suppId = salDoReturnRespVO.getSuppId();
        // When the supplier call succeeds with data, both suppId and suppName are replaced by the
        // supplier record's values.
        if (Objects.nonNull(suppId)) {
            ApiResult<PurSuppBaseDTO> apiResult = rmiPurService.findBySuppId(suppId);
            if (apiResult.isSuccess()) {
                PurSuppBaseDTO suppDTO = apiResult.getData();
                if (Objects.nonNull(suppDTO)) {
                    salDoReturnRespVO.setSuppId(suppDTO.getId());
                    salDoReturnRespVO.setSuppName(suppDTO.getSuppName());
                }
            }
        }
        return ApiResult.ok(salDoReturnRespVO);
    }

    /**
     * 查询退货收货单行项目信息
     *
     * @param id 退货收货单doId
     * @return 行项目信息
     */
    @Override
    @SysCodeProc
    public ApiResult<List<SalDoItemReturnRespVO>> findItemInfo(Long id) {
        // Returns the lines of one receipt with a relateFlag, lot settings from the item service
        // and unit names. A null id throws; the lines are queried with distinct and then matched
        // to their return-order lines through relateDocDid.
        if (Objects.isNull(id)) {
            log.error("退货收货单入参为空，请检查！");
            throw new BusinessException(ApiCode.FAIL, "退货收货单入参为空，请检查！");
        }
        // distinct() on the query keeps duplicate joined rows out of the result before any lookup
        // is built from it.
        List<SalDoItemReturnRespVO> respVOList = salDoRepoProc.findItemInfo(id).distinct().fetch();

        // Distinct relateDocDid values keep the return-order line query to one id per source line;
        // the toMap merge keeps the first row if an id repeats.
        List<Long> relateDocDid = respVOList.stream().map(SalDoItemReturnRespVO::getRelateDocDid).distinct().collect(Collectors.toList());
        List<SalSoDDO> soDDOS = salSoDRepo.findByIdIn(relateDocDid);
        Map<Long, SalSoDDO> ddoMap = soDDOS.stream().collect(Collectors.toMap(SalSoDDO::getId, k -> k, (v1, v2) -> v1));
        // Item ids are not deduplicated here; the toMap merge (v1, v2) -> v1 below absorbs
        // repeated item records.
        List<Long> itemIds = respVOList.stream().map(SalDoItemReturnRespVO::getItemId).collect(Collectors.toList());
        List<ItmItemRpcDTO> itemInfoList = rmiItemService.findItemRpcDtoByParam(ItmItemRpcDtoParam.builder().itemIds(itemIds).build());
        /**
         *  查询是否启用批次的商品信息
         */
        log.info("查询是否启用批次的商品信息集合【{}】", JSON.toJSONString(itemInfoList));
        // Stays null when the item service returns nothing; finalItemDTOMap exists only because
        // the lambda needs an effectively final variable, and the isNotEmpty check treats null
        // like an empty map.
        Map<Long, ItmItemRpcDTO> itemDTOMap = null;
        if (CollUtil.isNotEmpty(itemInfoList)) {
            itemDTOMap = itemInfoList.stream().collect(Collectors.toMap(ItmItemRpcDTO::getId, k -> k, (v1, v2) -> v1));
        }

        Map<String, String> uomMap = udcService.getCodeMap("COM", "UOM");
        Map<String, String> wUnitMap = udcService.getCodeMap("COM", "WEIGHT_UNIT");
        Map<String, String> vUnitMap = udcService.getCodeMap("COM", "VOLUME_UNIT");
        Map<Long, ItmItemRpcDTO> finalItemDTOMap = itemDTOMap;
        respVOList.forEach(resp -> {
            // 来源销售订单行是否有关联单据
            SalSoDDO ddo = ddoMap.get(resp.getRelateDocDid());
            // relateFlag becomes "1" when the source return-order line carries a non-zero
            // relateDoc2Did and "0" when that field is null or 0; for example relateDoc2Did 0
            // gives "0".
            if (Objects.nonNull(ddo.getRelateDoc2Did()) && !Objects.equals(ddo.getRelateDoc2Did(), 0L)) {
                resp.setRelateFlag("1");
            }else {
                resp.setRelateFlag("0");
            }

            //处理是否启用批次
            log.info("查询是否启用批次的商品信息Map【{}】", JSON.toJSONString(finalItemDTOMap));
            if (CollUtil.isNotEmpty(finalItemDTOMap)) {
                ItmItemRpcDTO itemDTO = finalItemDTOMap.get(resp.getItemId());
                log.info("查询是否启用批次的商品信息【{}】", JSON.toJSONString(itemDTO));
                // Lot flag and guarantee period come from the item record; items the service does
                // not know keep the values from the query.
                if (Objects.nonNull(itemDTO)) {
                    resp.setLotFlag(itemDTO.getLotFlag());
                    resp.setGuaranteePeriod(itemDTO.getGuaranteePeriod());
                    resp.setGuaranteePeriodUnit(itemDTO.getGuaranteePeriodUnit());
                }
            }
            if (CollUtil.isNotEmpty(uomMap)) {
                resp.setUomName(uomMap.get(resp.getUom()));
            }
            if (CollUtil.isNotEmpty(wUnitMap)) {
                resp.setWeightUomName(wUnitMap.get(resp.getWeightUom()));
            }
            if (CollUtil.isNotEmpty(vUnitMap)) {
                resp.setVolumeUomName(vUnitMap.get(resp.getVolumeUom()));
            }
        });
        return ApiResult.ok(respVOList);
    }

    private static final Logger log = LoggerFactory.getLogger(SalDoReturnServiceImpl.class);

    /**
     * Lists receipts page by page. An optional logistics-number filter runs first and narrows the
     * page query to the matching receipt ids; the page is then decorated through batch lookups, so
     * each remote service is called once per page rather than once per row. queryParam is changed
     * in place: doIds is set and logisDocNo is cleared.
     */
    @Override
    @SysCodeProc
    public ApiResult<PagingVO<SalDoReturnPageRespVO>> search(SalDoReturnQueryParamVO queryParam) {
        // ms1 to ms12 only feed the timing logs; each difference is divided by 1000 in long
        // arithmetic, so 1800 ms is logged as 1 second.
        long ms1 = System.currentTimeMillis();

        List<Long> doIds = null;
        // With a logistics number, the logistics query finds the receipt ids first; no match ends
        // the search with an empty page and skips the main query entirely.
        if (StringUtils.isNotEmpty(queryParam.getLogisDocNo())) {
            List<SalDoReturnPageRespVO> logisInfo = salDoRepoProc.queryLogisInfo(queryParam).fetch();
            if (CollUtil.isEmpty(logisInfo)) {
                return ApiResult.ok(PagingVO.builder().total(0L).records(logisInfo).build());
            }
            // Rows without a doId are dropped so the id filter that returnQueryList applies holds
            // only real receipt ids.
            doIds = logisInfo.stream().filter(l -> Objects.nonNull(l.getDoId())).map(SalDoReturnPageRespVO::getDoId).collect(Collectors.toList());
            queryParam.setDoIds(doIds);
        }

        //SAL_DO动态查询信息
        JPAQuery<SalDoReturnPageRespVO> jpaQuery = salDoRepoProc.returnQueryList(queryParam).distinct();

        //增加排序与分页
        final PageRequest pageRequest = wrapperPageRequest(queryParam.getPageRequest(), Sort.by(Sort.Direction.DESC, new String[]{Q_SAL_DO_DO.createTime.getMetadata().getName()}));
        // The page request combines the caller's paging with a createTime-descending sort, named
        // through the Querydsl path metadata of the header alias, and appendPageAndSort applies
        // both to the query.
        appendPageAndSort(jpaQuery, pageRequest, Q_SAL_DO_DO);

        //返回总数
        long total = jpaQuery.fetchCount();

        // total was counted before this fetch, so it reflects all matching receipts while respList
        // holds only the requested page.
        List<SalDoReturnPageRespVO> respList = jpaQuery.fetch();
        if (CollUtil.isEmpty(respList)) {
            return ApiResult.ok(PagingVO.builder().total(0L).records(respList).build());
        }

        long ms2 = System.currentTimeMillis();
        log.info("DO用时1- {} 秒", (ms2 - ms1) / 1000);

        // Without the logistics filter the waybill lookup is limited to this page's receipt ids;
        // with it, doIds already holds every matched id.
        if (CollUtil.isEmpty(doIds)) {
            doIds = respList.stream().filter(r -> Objects.nonNull(r.getId())).map(SalDoReturnPageRespVO::getId).collect(Collectors.toList());
        }

        queryParam.setDoIds(doIds);
        // Clearing logisDocNo makes the second logistics query return every waybill of these
        // receipts, not only the one that was searched for.
        queryParam.setLogisDocNo(null);
        List<SalDoReturnPageRespVO> logisList = salDoRepoProc.queryLogisInfo(queryParam).fetch();
        // Joins all waybill numbers of each receipt with commas, for example doId 7 with A1 and B2
        // becomes "A1,B2".
        Map<Long, String> logisMap = logisList.stream().collect(Collectors.groupingBy(SalDoReturnPageRespVO::getDoId,
                Collectors.mapping(SalDoReturnPageRespVO::getLogisDocNo, Collectors.joining(","))));

        long ms3 = System.currentTimeMillis();
        log.info("DO用时2- {} 秒，{} 秒", (ms3 - ms2) / 1000, (ms3 - ms1) / 1000);

        //UDC处理（状态）
        Map<String, String> docStatusUDC = udcService.getCodeMap("SAL", "RDO_STATUS");
        Map<String, String> docTypeUDC = udcService.getCodeMap("SAL", "SO_TYPE");
        Map<String, String> deter2UDC = udcService.getCodeMap("INV", "FUNC_TYPE");
        Map<String, String> returnTypeUDC = udcService.getCodeMap("SAL", "SO_RETURN_TYPE");

        //查询外部服务字段信息
        List<Long> whIds = respList.stream().filter(resp -> Objects.nonNull(resp.getWhId())).map(SalDoReturnPageRespVO::getWhId).distinct().collect(Collectors.toList());
        // Null warehouse ids were filtered out above, while OU, employee and customer ids go to
        // the remote calls as they are, with one null kept by distinct.
        List<Long> ouIds = respList.stream().map(SalDoReturnPageRespVO::getOuId).distinct().collect(Collectors.toList());

        long ms4 = System.currentTimeMillis();
        log.info("DO用时3- {} 秒，{} 秒", (ms4 - ms3) / 1000, (ms4 - ms1) / 1000);

        List<OrgOuRpcDTO> ouList = rmiOrgOuRpcService.findOuDtoByParam(OrgOuRpcDtoParam.builder()
                .ouIds(ouIds)
                .build());

        long ms5 = System.currentTimeMillis();
        log.info("DO用时4- {} 秒，{} 秒", (ms5 - ms4) / 1000, (ms5 - ms1) / 1000);

        Map<Long, InvWhRpcDTO> whMap = null;
        // No warehouse call is made when no row has a warehouse, so whMap stays null and the
        // per-row block skips it through CollUtil.isNotEmpty.
        if (CollUtil.isNotEmpty(whIds)) {
            List<InvWhRpcDTO> whList = rmiInvStkService.findWhListByIds(whIds);
            whMap = whList.stream().collect(Collectors.toMap(BaseModelVO::getId, t -> t, (v1, v2) -> v1));
        }

        long ms6 = System.currentTimeMillis();
        log.info("DO用时5- {} 秒，{} 秒", (ms6 - ms5) / 1000, (ms6 - ms1) / 1000);

        // Each id map keeps the first record for a repeated id, so duplicates returned by a remote
        // service do not throw.
        Map<Long, OrgOuRpcDTO> ouMap = ouList.stream().collect(Collectors.toMap(OrgOuRpcDTO::getId, t -> t, (v1, v2) -> v1));

        List<Long> empIds = respList.stream().map(SalDoReturnPageRespVO::getAgentEmpId).distinct().collect(Collectors.toList());

        long ms7 = System.currentTimeMillis();
        log.info("DO用时6- {} 秒，{} 秒", (ms7 - ms6) / 1000, (ms7 - ms1) / 1000);

        List<OrgEmpRpcDTO> empList = rmiOrgEmpRpcService.findEmpDtoByParam(OrgEmpRpcDtoParam.builder()
                .empIds(empIds)
                .build());

        long ms8 = System.currentTimeMillis();
        log.info("DO用时7- {} 秒，{} 秒", (ms8 - ms7) / 1000, (ms8 - ms1) / 1000);

        Map<Long, OrgEmpRpcDTO> empMap = empList.stream().collect(Collectors.toMap(OrgEmpRpcDTO::getId, t -> t, (v1, v2) -> v1));

        List<Long> custIds = respList.stream().map(SalDoReturnPageRespVO::getCustId).distinct().collect(Collectors.toList());

        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
        crmCustRpcDtoParam.setCustIds(custIds);

        long ms9 = System.currentTimeMillis();
        log.info("DO用时8- {} 秒，{} 秒", (ms9 - ms8) / 1000, (ms9 - ms1) / 1000);

        ApiResult<List<CrmCustRespDTO>> apiCustList = rmiSalService.getCustByParam(crmCustRpcDtoParam);

        long ms10 = System.currentTimeMillis();
        log.info("DO用时9- {} 秒，{} 秒", (ms10 - ms9) / 1000, (ms10 - ms1) / 1000);

        Map<Long, CrmCustRespDTO> custMap = null;
        // A failed customer call leaves custMap null, and customer code and name then stay as the
        // page query set them.
        if (apiCustList.isSuccess()) {
            List<CrmCustRespDTO> custList = apiCustList.getData();
            custMap = custList.stream().collect(Collectors.toMap(CrmCustRespDTO::getId, t -> t, (v1, v2) -> v1));
        }

        final Map<Long, CrmCustRespDTO> finalCustMap = custMap;
        final Map<Long, InvWhRpcDTO> finalWhMap = whMap;

        // Province, city and county codes of the whole page are resolved in one call; the helper
        // returns null when no row has any code.
        Map<String, ComCityCodeRpcDTO> areaMap = findAreaNameList(respList);

        long ms11 = System.currentTimeMillis();
        log.info("DO用时10- {} 秒，{} 秒", (ms11 - ms10) / 1000, (ms11 - ms1) / 1000);

        // UDC names are read straight from the maps, so any unknown code sets that name to null.
        respList.forEach(resp -> {
            //状态
            resp.setDocStatusName(docStatusUDC.get(resp.getDocStatus()));
            //relateDocType 来源名称
            resp.setRelateDocTypeName(docTypeUDC.get(resp.getRelateDocType()));
            //业务类型
            resp.setDeter2Name(deter2UDC.get(resp.getDeter2()));
            //退货类型
            resp.setReturnTypeName(returnTypeUDC.get(resp.getReturnType()));
            //原销售订单类型
            resp.setRelateDoc2TypeName(docTypeUDC.get(resp.getRelateDoc2Type()));

            //查询外部服务字段信息
            if (CollUtil.isNotEmpty(finalWhMap)) {
                InvWhRpcDTO whRpcDTO = finalWhMap.get(resp.getWhId());
                if (Objects.nonNull(whRpcDTO)) {
                    resp.setWhCode(whRpcDTO.getWhCode());
                    resp.setWhName(whRpcDTO.getWhName());
                }
            }

            // Customer data is applied only when soDocType2 is not "C", the same rule
            // findDetailsInfo uses.
            if (!Objects.equals("C", resp.getSoDocType2()) && CollUtil.isNotEmpty(finalCustMap)) {
                CrmCustRespDTO custRespDTO = finalCustMap.get(resp.getCustId());
                if (Objects.nonNull(custRespDTO)) {
                    resp.setCustCode(custRespDTO.getCustCode());
                    resp.setCustName(custRespDTO.getCustName());
                }
            }

            if (CollUtil.isNotEmpty(empMap)) {
                OrgEmpRpcDTO empRpcDTO = empMap.get(resp.getAgentEmpId());
                if (Objects.nonNull(empRpcDTO)) {
                    resp.setAgentCode(empRpcDTO.getEmpCode());
                    resp.setAgentName(empRpcDTO.getEmpName());
                }
            }

            if (CollUtil.isNotEmpty(ouMap)) {
                OrgOuRpcDTO ouRpcDTO = ouMap.get(resp.getOuId());
                if (Objects.nonNull(ouRpcDTO)) {
                    resp.setOuName(ouRpcDTO.getOuName());
                }
            }

            // With resolved areas the address becomes area names plus the detail address;
            // otherwise recvAddr falls back to the detail address alone.
            if (CollUtil.isNotEmpty(areaMap)) {
                this.addrJoin(resp, areaMap);
            } else {
                resp.setRecvAddr(resp.getRecvDetailaddr());
            }

            // A row's logistics number is replaced by the joined list of all its waybills; rows
            // with no waybill keep what the query gave them.
            if (CollUtil.isNotEmpty(logisMap)) {
                String logisNo = logisMap.get(resp.getId());
                if (Objects.nonNull(logisNo)) {
                    resp.setLogisDocNo(logisNo);
                }
            }
        });

        long ms12 = System.currentTimeMillis();
        log.info("DO用时11- {} 秒，DO总用时- {} 秒", (ms12 - ms11) / 1000, (ms12 - ms1) / 1000);

        return ApiResult.ok(PagingVO.builder().total(total).records(respList).build());
    }

    /**
     * Collapses rows that repeat one receipt id into a single row and joins its waybill numbers.
     * The TreeSet keeps the first row per id and yields them in ascending id order; waybills are
     * deduplicated and sorted the same way. Example: (5, "B"), (5, "A"), (6, null) gives id 5 with
     * "A,B" and id 6 unchanged.
     */
    private List<SalDoReturnPageRespVO> logisJoin(List<SalDoReturnPageRespVO> respList) {
        List<SalDoReturnPageRespVO> respVOS = respList.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SalDoReturnPageRespVO::getId))), ArrayList::new));
        // Rows without a waybill are left out of the grouping, so a receipt with none keeps its
        // logisDocNo untouched.
        Map<Long, List<SalDoReturnPageRespVO>> logisMap = respList.stream().filter(resp -> Objects.nonNull(resp.getLogisDocNo())).collect(Collectors.groupingBy(SalDoReturnPageRespVO::getId));
        respVOS.forEach(resp -> {
            if (CollUtil.isNotEmpty(logisMap)) {
                Long id = resp.getId();
                List<SalDoReturnPageRespVO> logiss = logisMap.get(id);
                if (CollUtil.isNotEmpty(logiss)) {
                    List<SalDoReturnPageRespVO> logisList = logiss.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SalDoReturnPageRespVO::getLogisDocNo))), ArrayList::new));
                    if (CollUtil.isNotEmpty(logisList)) {
                        StringBuilder sbLogisDocNo = new StringBuilder();
                        logisList.forEach(logis -> {
                            sbLogisDocNo.append(logis.getLogisDocNo()).append(",");
                        });
                        // Strips the trailing comma left by the last append, for example "A,B,"
                        // becomes "A,B".
                        if (sbLogisDocNo.length() > 1) {
                            resp.setLogisDocNo(sbLogisDocNo.substring(0, sbLogisDocNo.length() - 1));
                        }
                    }
                }
            }
        });
        return respVOS;
    }

    /**
     * Gathers the distinct county, city and province codes of all rows into one list so the
     * city-code service is called only once. The result is keyed by areaCode and keeps the first
     * record for a repeated code.
     */
    private Map<String, ComCityCodeRpcDTO> findAreaNameList(List<SalDoReturnPageRespVO> respList) {
        List<String> provinceList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvProvince())).map(SalDoReturnPageRespVO::getRecvProvince).distinct().collect(Collectors.toList());
        List<String> cityList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCity())).map(SalDoReturnPageRespVO::getRecvCity).distinct().collect(Collectors.toList());
        List<String> countyList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCounty())).map(SalDoReturnPageRespVO::getRecvCounty).distinct().collect(Collectors.toList());

        //区域
        List<String> codeList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(countyList)) {
            codeList.addAll(countyList);
        }
        //市
        if (CollUtil.isNotEmpty(cityList)) {
            codeList.addAll(cityList);
        }
        //省
        if (CollUtil.isNotEmpty(provinceList)) {
            codeList.addAll(provinceList);
        }

        // Returns null, not an empty map, when no row has any area code; callers test the result
        // with CollUtil.isNotEmpty, which treats null as empty.
        if (CollUtil.isEmpty(codeList)) {
            return null;
        }

        ComCityCodeRpcDtoParam cityCodeParam = ComCityCodeRpcDtoParam.builder().areaCodes(codeList).build();
        List<ComCityCodeRpcDTO> cityCodeDTOS = rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        return cityCodeDTOS.stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, k -> k, (v1, v2) -> v1));
    }

    /**
     * Sets recvAddr to the resolved area names, a space, then the detail address; the stored
     * province, city and county code fields are left unchanged.
     */
    private void addrJoin(SalDoReturnPageRespVO respDTO, Map<String, ComCityCodeRpcDTO> areaMap) {
        String recvProvince = respDTO.getRecvProvince();
        String recvCity = respDTO.getRecvCity();
        String recvCounty = respDTO.getRecvCounty();
        String recvDetailaddr = respDTO.getRecvDetailaddr();

        String addr = findCityCode(areaMap, recvProvince, recvCity, recvCounty);
        respDTO.setRecvAddr(addr + " " + recvDetailaddr);
    }

    /**
     * Looks up the three codes in order province, city, county and concatenates the areaName of
     * each one found, separated by spaces. Example: P1 → "North", C1 → "Lake", D1 missing gives
     * "North Lake". A missing province leaves a leading space before the city name, and a null or
     * empty map gives "".
     */
    static String findCityCode(Map<String, ComCityCodeRpcDTO> cityCodeMap, String recvProvince, String recvCity, String recvCounty) {

        if (CollUtil.isNotEmpty(cityCodeMap)) {
            String result = "";
            ComCityCodeRpcDTO recvProvinceInfo = cityCodeMap.get(recvProvince);
            if (Objects.nonNull(recvProvinceInfo)) {
                recvProvince = recvProvinceInfo.getAreaName();
                result += recvProvince;
            }

            ComCityCodeRpcDTO recvCityInfo = cityCodeMap.get(recvCity);
            if (Objects.nonNull(recvCityInfo)) {
                recvCity = recvCityInfo.getAreaName();
                result += (" " + recvCity);
            }

            ComCityCodeRpcDTO recvCountyInfo = cityCodeMap.get(recvCounty);
            if (Objects.nonNull(recvCountyInfo)) {
                recvCounty = recvCountyInfo.getAreaName();
                result += (" " + recvCounty);
            }
            return result;
        }
        return "";
    }

    /**
     * Builds a receipt preview from selected return-order lines without saving anything: the
     * header comes from the first line's masId, lines get unit names and demandQty, and warehouse,
     * supplier, agent, customer and creator are filled from lookups.
     */
    @Override
    public ApiResult<SalDoReturnRespVO> checkReturnInfo(List<SalSoReturnQueryParamVO> vos) {
        if (CollUtil.isEmpty(vos)) {
            throw new BusinessException(ApiCode.FAIL, "入参为空，请勾选至少一条可收货的退货订单明细！");
        }
        // The ids are return-order line ids (did) from the selection; any id the repository query
        // does not return is simply absent from the preview.
        List<Long> ids = vos.stream().map(SalSoReturnQueryParamVO::getDid).collect(Collectors.toList());
        List<SalDoDReturnRespVO> salDoDReturnRespVOS = salSoRepoProc.findByIds(ids);
        if (CollUtil.isEmpty(salDoDReturnRespVOS)) {
            log.info("请勾选至少一条可收货的退货订单明细！明细ids【" + ids + "】");
            throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单明细！明细ids【" + ids + "】");
        }

        Map<String, String> uomMap = udcService.getCodeMap("COM", "UOM");
        Map<String, String> wUnitMap = udcService.getCodeMap("COM", "WEIGHT_UNIT");
        Map<String, String> vUnitMap = udcService.getCodeMap("COM", "VOLUME_UNIT");

        // 查主表 查询第一条明细的退货单主表ID
        List<Long> masIds = salDoDReturnRespVOS.stream().filter(vo -> Objects.nonNull(vo.getMasId())).map(SalDoDReturnRespVO::getMasId).distinct().collect(Collectors.toList());
        // Null masIds were dropped and duplicates removed; an empty result means no selected line
        // points at a header.
        if (CollUtil.isEmpty(masIds)) {
            throw new BusinessException(ApiCode.FAIL, "退货订单明细的masId为空，请检查！");
        }
        // The header is taken from the first remaining masId.
        SalDoReturnRespVO salDoReturnRespVO = salSoRepoProc.findByMasId(masIds.get(0));

        salDoDReturnRespVOS.forEach(vo -> {
            if (CollUtil.isNotEmpty(uomMap)) {
                vo.setUomName(uomMap.get(vo.getUom()));
            }
            if (CollUtil.isNotEmpty(wUnitMap)) {
                vo.setWeightUomName(wUnitMap.get(vo.getWeightUom()));
            }
            if (CollUtil.isNotEmpty(vUnitMap)) {
                vo.setVolumeUomName(vUnitMap.get(vo.getVolumeUom()));
            }
            // demandQty is the quantity still to receive: qty minus confirmQty, for example 10
            // ordered with 4 already confirmed gives 6.
            vo.setDemandQty(AmountUnify.getNormal(vo.getQty()).subtract(AmountUnify.getNormal(vo.getConfirmQty())));
        });
        salDoReturnRespVO.setSalDoDReturnRespVOS(salDoDReturnRespVOS); // 共用明细

        Map<String, String> deter2UDCMap = udcService.getCodeMap("INV", "FUNC_TYPE");
        // 仓库查询 用第一条明细收货仓库
        Optional<SalDoDReturnRespVO> optVO = salDoDReturnRespVOS.stream().filter(dod -> Objects.nonNull(dod.getWhId()))
                .distinct().parallel().findFirst();
        // The warehouse comes from the first line that has one; findFirst keeps encounter order
        // even on the parallel stream, so this is the earliest such line.
        if (optVO.isPresent()) {
            SalDoDReturnRespVO vo = optVO.get();
            Long whId = vo.getWhId();
            String deter2 = vo.getDeter2();
            if (Objects.nonNull(whId) && !Objects.equals(whId, 0L)) {
                List<InvWhRpcDTO> wh = rmiInvStkService.findWhById(whId);
                if (CollUtil.isNotEmpty(wh)) {
                    InvWhRpcDTO whRpc = wh.get(0);
                    salDoReturnRespVO.setWhId(whId);
                    salDoReturnRespVO.setWhCode(whRpc.getWhCode());
                    salDoReturnRespVO.setWhName(whRpc.getWhName());
                }
            }
            // deter2 is copied to the header only when the FUNC_TYPE map has entries, so an empty
            // map leaves deter2 unset as well as its name.
            if (CollUtil.isNotEmpty(deter2UDCMap) && StringUtils.isNotEmpty(deter2)) {
                salDoReturnRespVO.setDeter2(deter2);
                salDoReturnRespVO.setDeter2Name(deter2UDCMap.get(deter2));
            }
        }

        // 供应商&供应商Id
        salDoReturnRespVO.setSuppFlag(salDoDReturnRespVOS.get(0).getSuppFlag());
        // suppFlag above comes from the first line, while the supplier shown is the first record
        // returned for all distinct supplier ids of the selection.
        List<Long> suppIds = salDoDReturnRespVOS.stream().filter(vo -> Objects.nonNull(vo.getSuppId()))
                .map(SalDoDReturnRespVO::getSuppId).distinct().collect(Collectors.toList());
        ApiResult<List<PurSuppBaseDTO>> apiResult = rmiPurService.findBySuppIdBatch(suppIds);
        if (apiResult.isSuccess()) {
            List<PurSuppBaseDTO> suppDTOS = apiResult.getData();
            if (CollUtil.isNotEmpty(suppDTOS)) {
                PurSuppBaseDTO suppDTO = suppDTOS.get(0);
                salDoReturnRespVO.setSuppId(suppDTO.getId());
                salDoReturnRespVO.setSuppName(suppDTO.getSuppName());
            }
        }

        //销售员
        Long empId = salDoReturnRespVO.getAgentEmpId();
        List<OrgEmpRpcDTO> empList
                = rmiOrgEmpRpcService.findEmpDtoByParam(OrgEmpRpcDtoParam.builder().empIds(Lists.newArrayList(empId)).build());
        if (CollUtil.isNotEmpty(empList)) {
            salDoReturnRespVO.setAgentName(empList.get(0).getEmpName());
        }

        // 客户
        if (!"C".equals(salDoReturnRespVO.getSoDocType2())) {
            Long custId = salDoReturnRespVO.getCustId();
            ApiResult<String> custName = rmiSalService.getCustName(custId);
            if (custName.isSuccess()) {
                salDoReturnRespVO.setCustName(custName.getData());
            }
        }

        // The creator fields show the current user; without a logged-in user they stay as the
        // header query set them.
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        if (Objects.nonNull(currentUserDTO)) {
            UserDTO userDTO = currentUserDTO.getDetail();
            if (Objects.nonNull(userDTO)) {
                salDoReturnRespVO.setCreateUserId(userDTO.getId());
                salDoReturnRespVO.setCreator(userDTO.getFirstName());
            }
        }

        return ApiResult.ok(salDoReturnRespVO);
    }

    /**
     * Validates a selection of return-order lines before a receipt is made and throws on the first
     * broken rule, without writing anything.
     */
    @Override
    public ApiResult<String> checkInfo(List<SalSoReturnQueryParamVO> vos) {
        if (CollUtil.isEmpty(vos)) {
            throw new BusinessException(ApiCode.FAIL, "明细id入参为空，请检查！");
        }
        List<Long> dids = vos.stream().map(SalSoReturnQueryParamVO::getDid).collect(Collectors.toList());
        List<SalSoReturnRespVO> salSoReturnRespVOS = salSoRepoProc.checkByDIds(dids);
        if (CollUtil.isEmpty(salSoReturnRespVOS)) {
            throw new BusinessException(ApiCode.FAIL, "请至少勾选一条可收货的退货订单明细！");
        }
        // The reference warehouse and company are the first non-null values of the selection; both
        // stay null when no row has one.
        Optional<Long> optFirstWH = salSoReturnRespVOS.stream().filter(sr -> Objects.nonNull(sr.getWhId())).map(SalSoReturnRespVO::getWhId).findFirst();
        Optional<Long> optFirstOU = salSoReturnRespVOS.stream().filter(sr -> Objects.nonNull(sr.getOuId())).map(SalSoReturnRespVO::getOuId).findFirst();
        Long whId = null;
        if (optFirstWH.isPresent()) {
            whId = optFirstWH.get();
        }
        Long ouId = null;
        if (optFirstOU.isPresent()) {
            ouId = optFirstOU.get();
        }
        Long finalOuId = ouId;
        Long finalWhId = whId;
        // Per row: qty must be non-null and non-zero; suppFlag "1" is refused unless docType is
        // RW, RJ or RSOB; ouId must equal the reference, so ouIds [null, 3] fail because 3 does
        // not equal null; a non-null whId must equal the reference warehouse, while rows without
        // one skip that check.
        salSoReturnRespVOS.forEach(resp -> {
            if (Objects.isNull(resp.getQty()) || resp.getQty().compareTo(BigDecimal.ZERO) == 0) {
                log.error("请勾选至少一条可收货的退货订单明细或可退货数量等于零！");
                throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单明细或可退货数量等于零！");
            }
            if (!"RW".equals(resp.getDocType()) && !"RJ".equals(resp.getDocType()) && !"RSOB".equals(resp.getDocType()) && "1".equals(resp.getSuppFlag())) {
                log.error("一件代发订单由供应商收货，不在此处处理，请检查！");
                throw new BusinessException(ApiCode.FAIL, "一件代发订单由供应商收货，不在此处处理，请检查！");
            }
            if (!Objects.equals(finalOuId, resp.getOuId())) {
                log.error("请勾选销售公司相同的条目进行收货！");
                throw new BusinessException(ApiCode.FAIL, "请勾选销售公司相同的条目进行收货！");
            }
            if (Objects.nonNull(resp.getWhId()) && !Objects.equals(finalWhId, resp.getWhId())) {
                log.error("请勾选仓库相同的条目进行收货！");
                throw new BusinessException(ApiCode.FAIL, "请勾选仓库相同的条目进行收货！");
            }
        });

        // Counts distinct getId values over all rows; anything other than exactly one, such as
        // rows drawn from two return orders, is refused.
        long count = salSoReturnRespVOS.stream().map(SalSoReturnRespVO::getId).distinct().count();
        if (count != 1) {
            throw new BusinessException(ApiCode.FAIL, "请勾选同一张退货订单的条目！");
        }

        return ApiResult.ok();
    }

    /**
     * Cancels draft receipts: checks status, refuses return orders whose docType2 is "C", lowers
     * pushedQty on the related return-order lines by each receipt line's demandQty, marks the
     * receipts cancelled and then asks the external warehouse to cancel its inbound order.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<Long>> cancelBatch(List<Long> idList) {
        // A failed status lookup or a non-draft status returns a failed result before anything is
        // written, so there is nothing to roll back.
        ApiResult<Map<Long, String>> statusMapBatch = salDoService.getStatusMapBatch(idList);
        if (statusMapBatch.isSuccess()) {
            Map<Long, String> statusMap = statusMapBatch.getData();
            Collection<String> values = statusMap.values();
            // Every status returned must equal the draft value; ids that getStatusMapBatch does
            // not return are not checked here.
            for (String value : values) {
                if (!value.equals(UdcEnum.SAL_DO_STATUS_DR.getValueCode())) {
                    return ApiResult.fail("只能取消草稿状态的退货收货单");
                }
            }
        } else {
            return ApiResult.fail(statusMapBatch.getMsg());
        }

        // 取消退货收货单时回写退货单明细的已推送数量
        List<SalDoDO> dos = salDoRepo.findByIdIn(idList);
        // The return orders are loaded only to check docType2; one "C" order anywhere in the batch
        // throws and rolls back the whole cancellation.
        List<Long> soIdList = dos.stream().filter(d -> Objects.nonNull(d.getRelateDocId())).map(SalDoDO::getRelateDocId).collect(Collectors.toList());
        List<SalSoDO> soList = salSoRepo.findByIdIn(soIdList);
        soList.forEach(so -> {
            if ("C".equals(so.getDocType2())) {
                log.info("只能取消B端的单据【{}】", so.getDocType2());
                throw new BusinessException(ApiCode.FAIL, "只能取消B端的单据，请检查！");
            }

        });
        // With no receipts found the quantity write-back is skipped, but the status update below
        // still runs for the given ids.
        if (CollUtil.isNotEmpty(dos)) {
            // so退货单明细
            List<Long> soIds = dos.stream().filter(d -> Objects.nonNull(d.getRelateDocId())).map(SalDoDO::getRelateDocId).collect(Collectors.toList());
            List<SalSoDDO> sodList = salSoDRepo.findByMasIdIn(soIds);
            // do退货收货单明细
            List<SalDoDReturnRespVO> dodList = salDoDRepoProc.findByMasIdInAndDocStatus(idList);
            // Receipt lines are keyed by the return-order line they came from; the merge keeps the
            // first receipt line for a repeated relateDocDid.
            Map<Long, SalDoDReturnRespVO> ddoMap = dodList.stream().filter(dod -> Objects.nonNull(dod.getRelateDocDid())).collect(Collectors.toMap(SalDoDReturnRespVO::getRelateDocDid, k -> k, (v1, v2) -> v1));

            if (CollUtil.isNotEmpty(sodList)) {
                sodList.forEach(sod -> {
                    // 取消dod，回写sod
                    Long sodId = sod.getId();
                    // The current pushedQty of the return-order line, normalised by
                    // AmountUnify.getNormal before the subtraction.
                    BigDecimal pushedQty = AmountUnify.getNormal(sod.getPushedQty());
                    if (CollUtil.isNotEmpty(ddoMap)) {
                        SalDoDReturnRespVO ddo = ddoMap.get(sodId);
                        // Return-order lines with no receipt line in this batch are skipped;
                        // return here only leaves the lambda for this one element.
                        if (ddo == null) {
                            return;
                        }
                        BigDecimal demandQty = AmountUnify.getNormal(ddo.getDemandQty());
                        // pushedQty-demandQty
                        salSoDRepo.updateSalSoDPushedQty(pushedQty.subtract(demandQty), sodId);
                    }
                });
            }

        }

        // The cancelled status is written after the quantities, inside the same transaction.
        salDoRepo.updateDocStatus(idList, UdcEnum.SAL_RDO_STATUS_CL.getValueCode());

        // 京云仓的退货收货单需调用接口取消采购入库单
        List<Long> whIds = dos.stream().filter(jd -> Objects.nonNull(jd.getWhId())).map(SalDoDO::getWhId).collect(Collectors.toList());
        // Only receipts that have a warehouse are considered for the external cancel request.
        log.info("京云仓取消whIds【{}】", whIds);
        if (CollUtil.isNotEmpty(whIds)) {
            ApiResult<List<InvWhRpcDTO>> apiResult = rmiInvStkService.getWhListByIds(whIds);
            log.info("京云仓取消apiResult【{}】", apiResult);
            if (apiResult.isSuccess()){
                List<InvWhRpcDTO> invWhList = apiResult.getData();
                log.info("京云仓取消invWhList【{}】", JSON.toJSONString(invWhList));
                if (CollUtil.isNotEmpty(invWhList)) {
                    // Only warehouses with a jdwhCode count as external; receipts in other
                    // warehouses get no cancel request.
                    List<InvWhRpcDTO> invWhRpcDTOList = invWhList.stream().filter(invWh -> Objects.nonNull(invWh.getJdwhCode())).collect(Collectors.toList());
                    log.info("京云仓取消invWhRpcDTOList【{}】", JSON.toJSONString(invWhRpcDTOList));
                    if (CollUtil.isNotEmpty(invWhRpcDTOList)) {
                        // Keeps the receipts whose warehouse id is one of the external warehouses.
                        List<SalDoDO> syncDOList = dos.stream().filter(salDoDO -> invWhRpcDTOList.stream().anyMatch(invWhRpcDTO -> Objects.equals(invWhRpcDTO.getId(), salDoDO.getWhId()))).collect(Collectors.toList());
                        log.info("京云仓取消syncDOList【{}】", JSON.toJSONString(syncDOList));
                        if (CollUtil.isNotEmpty(syncDOList)) {
                            syncDOList.forEach(d -> {
                                //取消采购入库单接口
                                EclpPoOrderCancelParamVO vo = new EclpPoOrderCancelParamVO();
                                vo.setOuterNo(d.getOuterNo());
                                ApiResult<String> stringApiResult;
                                // cancelPurPo is called on this, so its own @Transactional is not
                                // applied through the proxy; any exception is turned into a failed
                                // result and only logged, so a remote failure never undoes the
                                // local cancellation.
                                try {
                                    stringApiResult = cancelPurPo(vo);
                                } catch (Exception e) {
                                    stringApiResult = ApiResult.fail(e.getMessage());
                                }
                                if (stringApiResult.isSuccess()) {
                                    log.info("单号【{}】调用京云仓采购入库单取消接口成功【{}】", d.getOuterNo(), stringApiResult.getData());
                                } else {
                                    log.error("单号【{}】调用京云仓采购入库单取消接口异常【{}】", d.getOuterNo(), stringApiResult.getMsg());
                                }
                            });
                        }
                    }
                }
            }
        }
        return ApiResult.ok();
    }

    /**
     * 签收校验（同一明细可拆成多行签收）
     *
     * @param salDoReturnParamVO 签收入参
     */
    private void checkForLineCopyAndSign(SalDoReturnParamVO salDoReturnParamVO) {
        // Validation for lineCopyAndSign, where several parameter lines may share one receipt line
        // id, one per lot. Over-sign problems are collected in msg and thrown together, so the
        // caller sees every failing line at once.
        if (ObjectUtils.isEmpty(salDoReturnParamVO)) {
            throw new BusinessException(ApiCode.FAIL, "签收入参不能为空，请检查！");
        }
        List<SalDoItemReturnParamVO> salDoItemReturnParamVOS = salDoReturnParamVO.getSalDoItemReturnParamVOS();
        if (CollUtil.isEmpty(salDoItemReturnParamVOS)) {
            throw new BusinessException(ApiCode.FAIL, "签收商品明细信息不能为空，请检查！");
        }

        //校验确认数
        Map<Long, List<SalDoItemReturnParamVO>> collect = salDoItemReturnParamVOS.stream().collect(Collectors.groupingBy(SalDoItemReturnParamVO::getId));
        // Lines are grouped by receipt line id so lot splits of one line are checked as a sum: no
        // confirmQty in a group may be negative and the total may not exceed the first entry's
        // qty, for example lots 3 and 4 against qty 6 fail.
        salDoItemReturnParamVOS.forEach(salDoItemReturnParamVO -> {
            //校验确认数
            List<SalDoItemReturnParamVO> paramVOS = collect.get(salDoItemReturnParamVO.getId());
            BigDecimal sum = paramVOS.stream().map(SalDoItemReturnParamVO::getConfirmQty).reduce(BigDecimal.ZERO, BigDecimal::add);
            boolean b = paramVOS.stream().anyMatch(p -> AmountUnify.getNormal(p.getConfirmQty()).compareTo(BigDecimal.ZERO) < 0);
            if (b || sum.compareTo(paramVOS.get(0).getQty()) > 0) {
                throw new BusinessException(ApiCode.FAIL, "签收数量不允许小于0或大于退货数量，请检查！");
            }
        });
        //查询单头信息
        List<Long> ids = Lists.newArrayList();
        ids.add(salDoReturnParamVO.getId());
        // The receipt must still be in draft status; a failed status lookup is reported with its
        // own message.
        ApiResult<Map<Long, String>> statusMapBatch = this.salDoService.getStatusMapBatch(ids);
        if (!statusMapBatch.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, statusMapBatch.getMsg());
        }
        Map<Long, String> statusMap = statusMapBatch.getData();
        if (!UdcEnum.SAL_DO_STATUS_DR.getValueCode().equals(statusMap.get(salDoReturnParamVO.getId()))) {
            throw new BusinessException(ApiCode.FAIL, "请勾选草稿状态的退货收货单才能签收！");
        }

        // One tuple per receipt line, carrying the receipt and return-order columns read below
        // through the Q constants.
        List<Tuple> truples = this.salDoRepoProc.isOverSign(ids);
        StringBuffer msg = new StringBuffer();
        //同一个退货订单行，签收可能会挑出多行进行签收
        Map<Long, BigDecimal> resultMap = salDoItemReturnParamVOS.stream().collect(Collectors.groupingBy(SalDoItemReturnParamVO::getRelateDocDid
                , Collectors.reducing(BigDecimal.ZERO, SalDoItemReturnParamVO::getConfirmQty, BigDecimal::add)));

        // resultMap sums confirmQty per return-order line, so several parameter lines drawing on
        // one return-order line are checked together; a parameter line with no tuple adds a
        // not-found message instead.
        salDoItemReturnParamVOS.forEach(e->
                truples.stream().filter(v->Objects.equals(e.getId(),v.get(Q_SAL_DO_D_DO.id)))
                        .findFirst().ifPresentOrElse(v->{
                    // The quantity already confirmed on the return-order line, normalised by
                    // AmountUnify.getNormal.
                    BigDecimal confirmedRQty = AmountUnify.getNormal(v.get(Q_SAL_SO_D_DO.confirmQty));
                    BigDecimal confirmRQty = e.getConfirmQty();
                    // getOrDefault falls back to this line's own quantity, but the key is always
                    // present because resultMap was built from the same list.
                    BigDecimal totalQuantity = resultMap.getOrDefault(e.getRelateDocDid(),confirmRQty);
                    BigDecimal sq = v.get(Q_SAL_SO_D_DO.qty);
                    //校验签收数量
                    if(confirmRQty.compareTo(BigDecimal.ZERO) < 0){
                        msg.append("批次收货单编号：").append(v.get(Q_SAL_DO_DO.docNo)).append("行号").
                                append(AmountUnify.getLongValue(v.get(Q_SAL_DO_D_DO.lineNo))).append("申请签收数量不能小于0，请检查！");
                    }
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
        // One exception carries every collected message; lineCopyAndSign wraps it again with its
        // own prefix.
        if (msg.length() > 0){
            throw new BusinessException(ApiCode.FAIL, msg.toString());
        }
    }

    /**
     * 签收校验
     * @param dto 签收入参
     */
    private void checkForSign(SalDoReturnParamVO dto) {
        // Validation for sign and signSY, where each parameter line is its own receipt line. It
        // applies the same draft-status and over-sign rules as checkForLineCopyAndSign, but the
        // upper bound is checked per line.
        if (ObjectUtils.isEmpty(dto)) {
            throw new BusinessException(ApiCode.FAIL, "签收入参不能为空，请检查！");
        }
        // The line list is not tested for emptiness here, unlike the lot variant.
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
        // Tuples for the receipt lines, used to compare against the return-order line quantities.
        List<Tuple> truples = this.salDoRepoProc.isOverSign(ids);
        StringBuffer msg = new StringBuffer();
        //同一个退货订单行，签收可能会挑出多行进行签收
        Map<Long, BigDecimal> resultMap = salDoItemReturnParamVOS.stream().collect(Collectors.groupingBy(SalDoItemReturnParamVO::getRelateDocDid
                , Collectors.reducing(BigDecimal.ZERO, SalDoItemReturnParamVO::getConfirmQty, BigDecimal::add)));
        // Lines are summed per return-order line first, so two receipt lines for one return-order
        // line cannot together exceed it.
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
                            // Confirmed 6 on a return-order line of 10, with this receipt
                            // confirming 5 in total for that line, gives 11 and adds a message.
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
        // All problems are thrown together; sign and signSY wrap the exception once more with
        // their own prefix.
        if (msg.length() > 0) {
            throw new BusinessException(ApiCode.FAIL, msg.toString());
        }
    }

    /**
     * Signs a receipt whose parameter lines may split one receipt line into several lots. It posts
     * one batch stock-in, replaces each original line with new confirmed lines, moves their
     * logistics across and adds the confirmed quantities to the return-order lines. With unLotFlag
     * true the header stays open so sign can finish the non-lot lines; otherwise the receipt is
     * closed and the return order may close.
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public ApiResult<Long> lineCopyAndSign(SalDoReturnParamVO param, boolean unLotFlag) {
        log.info("批次退货收货单签收参数【{}】", JSON.toJSONString(param));
        // Any validation failure, whatever its type, is rethrown as a BusinessException with a
        // lot-sign prefix, which rolls this transaction back.
        try {
            checkForLineCopyAndSign(param);
        } catch (Exception e) {
            log.error("批次退货收货单签收失败", e);
            throw new BusinessException(ApiCode.FAIL, "批次退货收货单签收失败：" + e.getMessage());
        }
        Long salDoId = param.getId();
        List<SalDoItemReturnParamVO> salDoItemReturnParamVOS = param.getSalDoItemReturnParamVOS();
        LocalDateTime now = LocalDateTime.now();
        // Maps each receipt line id to its line-type value; "1" is one of the conditions for
        // stock-in below.
        ApiResult<Map<Long, String>> lineTypeMapByMasId = salDoDService.queryLineTypeDeliverPolicyMapByMasId(Lists.newArrayList(salDoId));
        if (!lineTypeMapByMasId.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "批次退货收货单签收查询行配置信息失败！");
        }
        Map<Long, String> lineTypeMap = lineTypeMapByMasId.getData();
        SalDoDO salDoDO = salDoRepo.findById(salDoId).orElseThrow(() -> new BusinessException(ApiCode.FAIL, salDoId + "对应的批次退货收货单查询不到，请检查！"));
        String docNo = salDoDO.getDocNo();
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);
        log.info("签收退货收货单批次明细信息salDoDDOList【{}】", JSON.toJSONString(salDoDDOList));
        List<SalDoDVO> dvos = salDoDDOList.stream()
                .map(SalDoDConvert.INSTANCE::doToVo).collect(Collectors.toList());

        // Receipt lines indexed by id as VOs; a parameter line whose id is missing here throws in
        // both loops below.
        Map<Long, SalDoDVO> ddoMap = dvos.stream().collect(Collectors.toMap(SalDoDVO::getId, k -> k, (v1, v2) -> v1));
        log.info("签收退货收货单批次明细信息dvos【{}】，转换的Map【{}】", JSON.toJSONString(dvos), JSON.toJSONString(ddoMap));
        //获取当前用户信息
        long userId = 0L;
        // userId 0 and an empty name are the defaults when no current user is bound; the confirm
        // fields then carry those values.
        String userName = "";
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        if (Objects.nonNull(currentUserDTO) && Objects.nonNull(currentUserDTO.getDetail())) {
            UserDTO userDTO = currentUserDTO.getDetail();
            userId = userDTO.getId();
            userName = userDTO.getFirstName();
        }
        long finalUserId = userId;
        String finalUserName = userName;

        // Stock-in happens only when the header's returnType is SO_RETURN_TYPE_10.
        boolean returnTypeFlag = Objects.equals(salDoDO.getReturnType(), UdcEnum.SO_RETURN_TYPE_10.getValueCode());
        InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
        List<InvStkCommon28InSaveDTO> invStkCommon28InSaveDTOList = Lists.newArrayList();
        String suppFlag = salDoDO.getSuppFlag();
        log.info("-----批次退货收货单号docNo【" + docNo + "】，批次是否一件代退-----suppFlag【" + suppFlag + "】，-----批次退货方式flag【" + returnTypeFlag + "】，-----行类型Map【" + lineTypeMap + "】");
        Long relateDocId = salDoDO.getRelateDocId();
        String relateDocNo = salDoDO.getRelateDocNo();
        //1.调用出入库
        salDoItemReturnParamVOS.forEach(v -> {
            // Three conditions gate stock-in for each parameter line: return type 10, line type
            // "1", and a header suppFlag other than "1"; lines failing any of them are confirmed
            // below without a stock entry.
            log.info("批次退货收货单明细id【{}】，批次号【{}】，签收数量【{}】", v.getId(), v.getLotNo(), v.getConfirmQty());
            //退货并且是批次并且没被一件代退
            if (returnTypeFlag
                    && Objects.equals(lineTypeMap.get(v.getId()), "1")
                    && !Objects.equals(suppFlag, "1")) {
                SalDoDVO salDoDVO = ddoMap.get(v.getId());
                if (Objects.isNull(salDoDVO)) {
                    throw new BusinessException(ApiCode.FAIL, v.getId() + "对应的退货收货单明细信息查询不到，请检查！");
                }
                Long whId = salDoDVO.getWhId();
                String deter2 = salDoDVO.getDeter2();
                BigDecimal confirmQty = v.getConfirmQty();
                log.info("批次仓库id【{}】，批次功能区【{}】，批次签收数量【{}】", whId, deter2, confirmQty);
                // A confirmQty of zero or less, or a line without warehouse or deter2, is also
                // confirmed without a stock entry.
                if (Objects.nonNull(whId) && StringUtils.isNotEmpty(deter2) && BigDecimal.ZERO.compareTo(confirmQty) < 0) {
                    Long srcDocDid = v.getId();
                    Long itemId = salDoDVO.getItemId();
                    String uom = salDoDVO.getUom();
                    log.info("批次来源明细id【{}】，批次商品id【{}】，批次数量单位【{}】，批次收货单号【{}】，批次收货单id【{}】", srcDocDid, itemId, uom, docNo, salDoId);
                    if (Objects.isNull(srcDocDid) || Objects.isNull(itemId) || StringUtils.isEmpty(uom)
                            || StringUtils.isEmpty(docNo) || Objects.isNull(salDoId)) {
                        throw new BusinessException(ApiCode.FAIL, "批次来源明细id【" + srcDocDid + "】，批次商品id【" + itemId +
                                "】，批次数量单位uom【" + uom + "】，批次收货单号【" + docNo + "】，批次收货单id【" + salDoId + "】，部分参数为空（null），请检查！");
                    }
                    InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();

                    invStkCommon28InSaveDTO.setDocNo(docNo);
                    invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_RDO.getValueCode());
                    invStkCommon28InSaveDTO.setSrcDocId(salDoId);
                    invStkCommon28InSaveDTO.setSrcDocDid(v.getId());
                    invStkCommon28InSaveDTO.setWhId(whId);
                    invStkCommon28InSaveDTO.setDeter2(deter2);
                    // The lot number comes from the parameter line, so each lot of a split line is
                    // posted as its own entry with its own quantity.
                    invStkCommon28InSaveDTO.setLotNo(v.getLotNo());
                    invStkCommon28InSaveDTO.setQty(confirmQty);
                    // A null lineNo is sent to the stock service as 0.0.
                    BigDecimal lineNo = Objects.nonNull(salDoDVO.getLineNo()) ? salDoDVO.getLineNo() :
                            BigDecimal.ZERO;
                    invStkCommon28InSaveDTO.setLineNo(lineNo.doubleValue());
                    invStkCommon28InSaveDTO.setCreateUserId(finalUserId);
                    invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.I_TYPE_06);
                    invStkCommon28InSaveDTO.setOpDate(now);
                    invStkCommon28InSaveDTO.setItemId(salDoDVO.getItemId());
                    invStkCommon28InSaveDTO.setUom(salDoDVO.getUom());
                    invStkCommon28InSaveDTO.setPType(salDoDVO.getWhPType());
                    invStkCommon28InSaveDTO.setPCode(salDoDVO.getWhPCode());
                    invStkCommon28InSaveDTO.setSrcDocId2(relateDocId);
                    invStkCommon28InSaveDTO.setSrcDocNo2(relateDocNo);
                    invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());
                    invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_RSO.getValueCode());
                    invStkCommon28InSaveDTOList.add(invStkCommon28InSaveDTO);
                }
            }
        });

        // All stock-in entries go out in one remote call; a failed result throws and rolls back
        // everything this transaction wrote.
        if (CollUtil.isNotEmpty(invStkCommon28InSaveDTOList)) {
            log.info("批次退货收货单编号{},手动签收-退货收货单签收-调用供应链入库参数:{}", docNo, JSON.toJSONString(invStkCommon28InSaveDTOList));
            //调用供应链的批量出入库接口
            ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28Operate(invStkCommon28InSaveDTOList);
            if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                throw new BusinessException(ApiCode.FAIL, "收货单编号:" + docNo + "对应的退货收货单入库失败，请检查！");
            }
            invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
        }
        //2.保存收货单明细
        InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
        List<SalDoDDO> salDoDDOS = Lists.newArrayList();
        salDoItemReturnParamVOS.forEach(v -> {
            SalDoDVO salDoDVO = ddoMap.get(v.getId());
            if (Objects.isNull(salDoDVO)) {
                throw new BusinessException(ApiCode.FAIL, v.getId() + "对应的收货单明细信息查询不到，请检查！");
            }
            // Clearing the id makes the converted entity a new row when saved, which replaces the
            // original line that deleteLogisAndDod removes below.
            salDoDVO.setId(null);
            SalDoDDO salDoDDO = SalDoDConvert.INSTANCE.voToDo(salDoDVO);
            //没有被代退并且是批次（有返回 给的是批次退货收货单实际商品数量，并设置批次号）
            if (Objects.nonNull(finalInvStkCommonResultRpcDto)) {
                // A line split by lot takes the result of its own lot.
                finalInvStkCommonResultRpcDto.getResult().stream()
                        .filter(t -> Objects.equals(t.getSrcDocDid(), v.getId())
                                && (StringUtils.isEmpty(v.getLotNo()) || Objects.equals(t.getLotNo(), v.getLotNo())))
                        .findFirst().ifPresent(invStkQtyResultDTO -> {
                            salDoDDO.setQty(invStkQtyResultDTO.getQty());
                            if (StringUtils.isNotEmpty(invStkQtyResultDTO.getLotNo())) {
                                salDoDDO.setLotNo(invStkQtyResultDTO.getLotNo());
                            }
                        });
            } else {
                //没有入库返回，取签收数量和批次号
                salDoDDO.setQty(v.getConfirmQty());
                salDoDDO.setLotNo(v.getLotNo());
            }
            // confirmQty mirrors the final qty, which is the stock service's quantity whenever one
            // was returned for this line and lot.
            salDoDDO.setConfirmQty(salDoDDO.getQty());
            salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            // confirmAmt is confirmQty times price, for example 3 × 12.50 = 37.50.
            salDoDDO.setConfirmAmt(AmountUnify.getNormal(salDoDDO.getConfirmQty()).multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
            salDoDDO.setConfirmTime(now);
            salDoDDO.setConfirmUserId(finalUserId);
            salDoDDO.setConfirmName(finalUserName);
            salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
            salDoDDOS.add(salDoDDO);
        });

        //拆分明细，复制物流信息,并删除拆分的明细信息
        Map<Long, SalLogislogDO> logisMap = deleteLogisAndDod(salDoItemReturnParamVOS);

        //保存退货收货单批次明细
        List<SalDoDDO> ddoList = salDoDRepo.saveAll(salDoDDOS);
        //保存复制物流信息
        if (CollUtil.isNotEmpty(logisMap)) {
            // deleteLogisAndDod ran before saveAll, reading the old lines' logistics, deleting
            // them and the old lines; each new line now gets the logistics of its return-order
            // line, saved with a cleared id and doDId set to the new line.
            ddoList.forEach(ddo -> {
                SalLogislogDO salLogislogDO = logisMap.get(ddo.getRelateDocDid());
                if (Objects.nonNull(salLogislogDO)) {
                    salLogislogDO.setId(null);
                    salLogislogDO.setDoDId(ddo.getId());
                    salLogislogRepo.save(salLogislogDO);
                }

            });
        }
        // 回写退货订单明细的签收数量和金额
        List<Long> sodIds = ddoList.stream()
                .filter(r -> Objects.nonNull(r.getRelateDocDid()))
                .map(SalDoDDO::getRelateDocDid).distinct().collect(Collectors.toList());
        List<SalSoDDO> soDDOS = salSoDRepo.findByIdIn(sodIds);
        // The new lines grouped by return-order line, so all lots of one line add to it together.
        Map<Long, List<SalDoDDO>> ddoGroup = ddoList.stream()
                .collect(Collectors.groupingBy(SalDoDDO::getRelateDocDid));
        // pushedQty is taken from the first parameter line per return-order line; the merge keeps
        // the first when lots repeat it.
        Map<Long, SalDoItemReturnParamVO> voMap = salDoItemReturnParamVOS.stream()
                .collect(Collectors.toMap(SalDoItemReturnParamVO::getRelateDocDid, k -> k, (v1, v2) -> v1));
        soDDOS.forEach(sod -> {
            List<SalDoDDO> ddos = ddoGroup.get(sod.getId());
            // Sums all new lines for this return-order line, for example lots of 2 and 3 add 5 to
            // confirmQty and 5 × price to confirmAmt.
            BigDecimal qtySum = ddos.stream().map(SalDoDDO::getQty).reduce(BigDecimal.ZERO, BigDecimal::add);
            SalDoItemReturnParamVO vo = voMap.get(sod.getId());
            sod.setPushedQty(vo.getPushedQty());
            sod.setConfirmQty(AmountUnify.getNormal(sod.getConfirmQty()).add(qtySum));
            sod.setConfirmAmt(AmountUnify.getNormal(sod.getConfirmAmt()).add(qtySum.multiply(sod.getPrice())));
            sod.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
        });
        salSoDRepo.saveAll(soDDOS);
        // With unLotFlag true, queryPoOrder still has non-lot lines to pass to sign, which closes
        // the header, so this call returns ok without an id.
        if (!unLotFlag) {
            salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
            salDoDO.setConfirmTime(now);
            salDoDO.setDocTime(now);
            salDoDO.setConfirmUserId(userId);
            salDoDO.setConfirmName(userName);
            List<String> fileCodes = param.getFileCodes();
            if (CollUtil.isNotEmpty(fileCodes)) {
                // Attachment codes are stored as a JSON array string, the form findDetailsInfo
                // parses back; an empty list leaves fileCode unchanged.
                String fileCode = JSONUtil.parse(fileCodes).toString();
                salDoDO.setFileCode(fileCode);
            }
            SalDoDO salDoSave = salDoRepo.save(salDoDO);

            log.info("批次第二个退货标识【{}】", param.getFlag());
            //2.修改退货订单的状态
            SalSoDO salSoDO = salSoRepo.findById(salDoDO.getRelateDocId()).orElseThrow(() -> new BusinessException("批次退货收货单号【" + docNo + "】对应的退货订单查询不到"));

            // Flag "a" skips closing the return order; otherwise it moves to the WK status only
            // when every one of its lines has confirm status 30.
            if (!Objects.equals(param.getFlag(), "a")) {
                List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salDoDO.getRelateDocId());
                if (CollUtil.isEmpty(salSoDDOList)) {
                    throw new BusinessException(ApiCode.FAIL, "批次退货收货单号【" + docNo + "】对应的退货订单明细查询不到");

                }
                boolean isAllConfirm = salSoDDOList.stream().allMatch(e -> Objects.equals(e.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
                //全部都签收
                if (isAllConfirm) {
                    salSoDO.setDocStatus(UdcEnum.SAL_RSO_STATUS_WK.getValueCode());
                    salSoRepo.save(salSoDO);
                }
            }

            //更新集电运订单状态
            if ("C".equals(salSoDO.getDocType2())) {
                // The notification is sent for any docType2 "C" order on this path; Long.valueOf
                // requires the return order's docNo to be all digits, otherwise a
                // NumberFormatException rolls the sign back.
                ToCOrderStatusUpdateParamVO paramVO = new ToCOrderStatusUpdateParamVO();
                paramVO.setTmlNumId(Long.valueOf(salSoDO.getDocNo()));
                paramVO.setOperateStatusNumId(ConstantsOrder.STATUS_CODE);
                paramVO.setOperDesc("仓库已收货");
                salSoReturnService.jiDangYunStatusUpdate(paramVO);
            }
            return ApiResult.ok(salDoSave.getId());
        }
        return ApiResult.ok();
    }

    /**
     * Deletes the given receipt lines and their logistics rows, returning the logistics as
     * entities keyed by return-order line id (soDId) so the caller can copy them onto the
     * replacement lines. Returns null when no logistics exist; the lines are deleted either way.
     */
    private Map<Long, SalLogislogDO> deleteLogisAndDod(List<SalDoItemReturnParamVO> salDoVOS) {
        //收货单明细ids
        List<Long> dodIds = salDoVOS.stream().filter(r -> Objects.nonNull(r.getId())).map(SalDoItemReturnParamVO::getId).distinct().collect(Collectors.toList());

        //删除物流信息
        List<SalLogislogVO> vos = salLogislogRepoProc.selectByDodIdIn(dodIds);
        // Stays null when the receipt lines have no logistics; the caller's isNotEmpty check
        // treats null as empty.
        Map<Long, SalLogislogDO> logisMap = null;
        if (CollUtil.isNotEmpty(vos)) {
            List<SalLogislogDO> logisDOS = vos.stream().map(SalLogislogConvert.INSTANCE::voToDo).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(logisDOS)) {
                // Logistics are deleted only after they were read and converted, so the returned
                // map still holds their data.
                int num = salLogislogRepo.deleteByDoDIdIn(dodIds);
                log.info("收货单明细ids【{}】，删除物流信息条数【{}】", JSON.toJSONString(dodIds), num);
                // The merge keeps the first logistics row when one return-order line has several.
                logisMap = logisDOS.stream().collect(Collectors.toMap(SalLogislogDO::getSoDId, k -> k, (v1, v2) -> v1));
            }
        }

        //删除收货单明细
        int total = salDoDRepo.deleteByIdIn(dodIds);
        // The receipt lines are deleted by id whether or not they had logistics.
        log.info("收货单明细ids【{}】，删除收货单明细信息条数【{}】", JSON.toJSONString(dodIds), total);
        return logisMap;
    }

    /**
     * 退货收货单签收
     *
     * @param param 签收参数
     * @return 收货单id
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public ApiResult<Long> sign(SalDoReturnParamVO param) {
        // Signs a receipt line by line in place: eligible lines are posted to stock in one batch,
        // each receipt line is updated and its return-order line accumulates the confirmed
        // quantity, the header becomes done, and the return order may close. REQUIRES_NEW applies
        // only when reached through the Spring proxy; autoSign calls it on this, while
        // inNewTransaction gives it a real new transaction.
        log.info("退货收货单签收参数【{}】", JSON.toJSONString(param));
        try {
            checkForSign(param);
        } catch (Exception e) {
            log.error("退货收货单签收失败", e);
            throw new BusinessException(ApiCode.FAIL, "退货收货单签收失败：" + e.getMessage());
        }
        Long salDoId = param.getId();
        //收货单明细信息
        List<SalDoItemReturnParamVO> salDoItemReturnParamVOS = param.getSalDoItemReturnParamVOS();
        LocalDateTime now = LocalDateTime.now();

        // Line-type map for the receipt; "1" is one of the three conditions for stock-in below.
        ApiResult<Map<Long, String>> lineTypeMapByMasId = salDoDService.queryLineTypeDeliverPolicyMapByMasId(Lists.newArrayList(salDoId));
        if (!lineTypeMapByMasId.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "退货收货单签收查询行配置信息失败！");
        }
        Map<Long, String> lineTypeMap = lineTypeMapByMasId.getData();
        SalDoDO salDoDO = salDoRepo.findById(salDoId).orElseThrow(() -> new BusinessException(salDoId + "对应的退货收货单查询不到"));
        String docNo = salDoDO.getDocNo();
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);
        log.info("签收退货收货单明细信息【{}】", JSON.toJSONString(salDoDDOList));

        // userId 0 and an empty name are the defaults when no current user is bound.
        long userId = 0;
        String userName = "";
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        if (Objects.nonNull(currentUserDTO) && Objects.nonNull(currentUserDTO.getDetail())) {
            UserDTO userDTO = currentUserDTO.getDetail();
            userId = userDTO.getId();
            userName = userDTO.getFirstName();
        }

        long finalUserId = userId;
        String finalUserName = userName;

        boolean returnTypeFlag = Objects.equals(salDoDO.getReturnType(), UdcEnum.SO_RETURN_TYPE_10.getValueCode());

        InvStkCommonResultRpcDto invStkCommonResultRpcDto = null;
        List<InvStkCommon28InSaveDTO> common28InSaveDTOList = new ArrayList<>();
        String suppFlag = salDoDO.getSuppFlag();
        log.info("-----退货收货单号docNo【" + docNo + "】，是否一件代退-----suppFlag【" + suppFlag + "】，-----退货方式flag【" + returnTypeFlag + "】，-----行类型Map【" + lineTypeMap + "】");
        Long relateDocId = salDoDO.getRelateDocId();
        String relateDocNo = salDoDO.getRelateDocNo();
        salDoItemReturnParamVOS.forEach(v -> {
            log.info("退货收货单明细id【{}】", v.getId());
            // Stock-in only for return type SO_RETURN_TYPE_10, line type "1" and a header suppFlag
            // other than "1"; other lines are confirmed without a stock entry. A parameter id
            // absent from the receipt throws.
            if (returnTypeFlag && Objects.equals(lineTypeMap.get(v.getId()), "1") && !Objects.equals(suppFlag, "1")) {
                SalDoDDO salDoDDO = salDoDDOList.stream().filter(e1 -> Objects.equals(v.getId(), e1.getId())).findFirst().orElseThrow(() -> new BusinessException(ApiCode.FAIL, v.getId() + "对应的退货收货单明细查询不到"));
                Long whId = salDoDDO.getWhId();
                String deter2 = salDoDDO.getDeter2();
                BigDecimal confirmQty = v.getConfirmQty();
                log.info("仓库id【" + whId + "】，功能区【" + deter2 + "】，签收数量【" + confirmQty + "】");
                // A positive confirmQty, a warehouse and a deter2 are also needed, for example
                // confirmQty 0 posts nothing for that line.
                if (Objects.nonNull(whId) && StringUtils.isNotEmpty(deter2) && BigDecimal.ZERO.compareTo(confirmQty) < 0) {
                    Long srcDocDid = v.getId();
                    Long itemId = salDoDDO.getItemId();
                    String uom = salDoDDO.getUom();
                    log.info("来源明细id【" + srcDocDid + "】，商品id【" + itemId + "】，数量单位【" + uom + "】，收货单号【" + docNo + "】，收货单id【" + salDoId + "】");
                    if (Objects.isNull(srcDocDid) || Objects.isNull(itemId) || StringUtils.isEmpty(uom) || StringUtils.isEmpty(docNo) || Objects.isNull(salDoId)) {
                        throw new BusinessException(ApiCode.FAIL, "来源明细id【" + srcDocDid + "】，商品id【" + itemId + "】，数量单位uom【" + uom + "】，收货单号【" + docNo + "】，收货单id【" + salDoId + "】，部分参数为空（null），请检查！");
                    }
                    InvStkCommon28InSaveDTO invStkCommon28InSaveDTO = new InvStkCommon28InSaveDTO();
                    invStkCommon28InSaveDTO.setDocNo(docNo);//通用单号
                    invStkCommon28InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_RDO.getValueCode());//来源单据类型 销售退货收货单
                    invStkCommon28InSaveDTO.setSrcDocId(salDoId);//收货单id
                    invStkCommon28InSaveDTO.setSrcDocDid(v.getId());//收货单明细id
                    invStkCommon28InSaveDTO.setWhId(whId);//仓库id
                    invStkCommon28InSaveDTO.setDeter2(deter2);//功能区
                    invStkCommon28InSaveDTO.setLotNo(salDoDDO.getLotNo());//批次号
                    invStkCommon28InSaveDTO.setQty(confirmQty);//签收数量
                    BigDecimal lineNo = Objects.nonNull(salDoDDO.getLineNo()) ? salDoDDO.getLineNo() : BigDecimal.ZERO;
                    invStkCommon28InSaveDTO.setLineNo(lineNo.doubleValue());//单据行号
                    invStkCommon28InSaveDTO.setCreateUserId(finalUserId);
                    invStkCommon28InSaveDTO.setInvStk28Enum1(InvStk28Enum.I_TYPE_06);//单据类型
                    invStkCommon28InSaveDTO.setOpDate(now);
                    invStkCommon28InSaveDTO.setItemId(salDoDDO.getItemId());//商品id
                    invStkCommon28InSaveDTO.setUom(salDoDDO.getUom());//数量单位
                    invStkCommon28InSaveDTO.setPType(salDoDDO.getWhPType());//货品属性类型
                    invStkCommon28InSaveDTO.setPCode(salDoDDO.getWhPCode());//货主编码
                    invStkCommon28InSaveDTO.setSrcDocId2(relateDocId);//来源单据id2 关联退货订单id
                    invStkCommon28InSaveDTO.setSrcDocNo2(relateDocNo);//来源单据编号2 关联退货订单单号
                    invStkCommon28InSaveDTO.setSrcDocDid2(v.getRelateDocDid());//来源单据明细id2 关联退货订单明细id
                    invStkCommon28InSaveDTO.setSrcDocCls2(UdcEnum.COM_DOC_CLS_RSO.getValueCode());//来源单据类型 销售退货订单
                    common28InSaveDTOList.add(invStkCommon28InSaveDTO);
                }
            }
        });
        //调用供应链入库，失败则抛异常
        if (CollUtil.isNotEmpty(common28InSaveDTOList)) {
            String params = JSON.toJSONString(common28InSaveDTOList);
            log.info("退货收货单编号{},手动签收-退货收货单签收-调用供应链入库参数:{}", docNo, params);
            // One remote call carries every entry of the receipt.
            ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon28Operate(common28InSaveDTOList);
            if (!invStkCommonResultRpcDtoApiResult.isSuccess()) {
                throw new BusinessException(ApiCode.FAIL, docNo + "对应的退货收货单入库失败！");
            }
            invStkCommonResultRpcDto = invStkCommonResultRpcDtoApiResult.getData();
        }
        InvStkCommonResultRpcDto finalInvStkCommonResultRpcDto = invStkCommonResultRpcDto;
        //收货单明细信息
        salDoItemReturnParamVOS.forEach(v -> {
            SalDoDDO salDoDDO = salDoDDOList.stream().filter(e1 -> Objects.equals(v.getId(), e1.getId())).findFirst().orElseThrow(() -> new BusinessException(ApiCode.FAIL, v.getId() + "对应的收货单明细查询不到"));
            if (Objects.nonNull(finalInvStkCommonResultRpcDto)) {
                // Matched by receipt line id only: the stock service's quantity replaces qty and
                // its lot number, when non-empty, replaces lotNo.
                finalInvStkCommonResultRpcDto.getResult().stream().filter(t -> Objects.equals(t.getSrcDocDid(), v.getId())).findFirst().ifPresent(invStkQtyResultDTO -> {
                    salDoDDO.setQty(invStkQtyResultDTO.getQty());
                    if (StringUtils.isNotEmpty(invStkQtyResultDTO.getLotNo())) {
                        salDoDDO.setLotNo(invStkQtyResultDTO.getLotNo());
                    }
                });
            } else {
                salDoDDO.setQty(v.getConfirmQty());//实际收货数量
            }
            salDoDDO.setConfirmQty(salDoDDO.getQty());//签收数量
            salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());//签收状态
            salDoDDO.setConfirmAmt(AmountUnify.getNormal(salDoDDO.getConfirmQty()).multiply(AmountUnify.getNormal(salDoDDO.getPrice())));//签收金额
            salDoDDO.setConfirmTime(now);//签收时间
            salDoDDO.setConfirmUserId(finalUserId);//签收人员id
            salDoDDO.setConfirmName(finalUserName);//签收人员姓名
            salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());//签退状态
            // Each line is saved at once, and the saved entity's qty is what its return-order line
            // accumulates next.
            SalDoDDO salDoDDOSave = salDoDRepo.save(salDoDDO);
            //销售退货订单明细信息
            SalSoDDO salSoDDO = salSoDRepo.findById(salDoDDO.getRelateDocDid()).orElseThrow(() -> new BusinessException(v.getId() + "对应的退货订单明细查询不到"));
            // pushedQty is overwritten with the value the caller sent on the parameter line, not
            // recomputed here.
            salSoDDO.setPushedQty(v.getPushedQty());//引用数量
            // Adds to the existing confirmation, for example 4 already confirmed plus 3 now gives
            // 7, and confirmAmt grows by 3 times the return-order line's price.
            salSoDDO.setConfirmQty(AmountUnify.getNormal(salSoDDO.getConfirmQty()).add(salDoDDOSave.getQty()));//签收数量
            salSoDDO.setConfirmAmt(AmountUnify.getNormal(salSoDDO.getConfirmAmt()).add(salDoDDOSave.getQty().multiply(salSoDDO.getPrice())));//签收金额
            salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());//签收状态
            salSoDRepo.save(salSoDDO);
        });
        //收货单
        salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());//单据状态 完成
        salDoDO.setConfirmTime(now);//签收时间
        salDoDO.setDocTime(now);//单据时间
        salDoDO.setConfirmUserId(userId);//签收人员id
        salDoDO.setConfirmName(userName);//签收人员姓名
        List<String> fileCodes = param.getFileCodes();
        if (CollUtil.isNotEmpty(fileCodes)) {
            // Stored as a JSON array string such as ["f1","f2"]; an empty list leaves the existing
            // fileCode untouched.
            String fileCode = JSONUtil.parse(fileCodes).toString();
            salDoDO.setFileCode(fileCode);
        }
        salDoRepo.save(salDoDO);

        //销售退货订单 - 修改
        SalSoDO salSoDO = salSoRepo.findById(salDoDO.getRelateDocId()).orElseThrow(() -> new BusinessException("签收退货收货单号【" + docNo + "】对应的退货订单查询不到"));
        log.info("签收退货订单信息【{}】，第二个退货标识【{}】", JSON.toJSONString(salSoDO), param.getFlag());
        boolean isAllConfirm = false;
        // Flag "a" skips closing the return order; otherwise it becomes WK only when every one of
        // its lines has confirm status 30.
        if (!Objects.equals(param.getFlag(), "a")) {
            List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salDoDO.getRelateDocId());
            log.info("签收回写退货订单明细信息【{}】", JSON.toJSONString(salSoDDOList));
            if (CollUtil.isEmpty(salSoDDOList)) {
                throw new BusinessException(ApiCode.FAIL, "签收退货收货单号【" + docNo + "】对应的退货订单明细查询不到");
            }
            isAllConfirm = salSoDDOList.stream().allMatch(e1 -> Objects.equals(e1.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
            log.info("是否全部签收标识【{}】", isAllConfirm);
            if (isAllConfirm) {
                salSoDO.setDocStatus(UdcEnum.SAL_RSO_STATUS_WK.getValueCode());//单据状态
                salSoRepo.save(salSoDO);
            }
        }
        // The notification goes out only when docType2 is "C" and the return order was just fully
        // confirmed, so flag "a" never triggers it; Long.valueOf requires a numeric docNo.
        if ("C".equals(salSoDO.getDocType2()) && isAllConfirm) {
            //调用计当云接口
            ToCOrderStatusUpdateParamVO paramVO = new ToCOrderStatusUpdateParamVO();
            paramVO.setTmlNumId(Long.valueOf(salSoDO.getDocNo()));
            paramVO.setOperateStatusNumId(ConstantsOrder.STATUS_CODE);
            paramVO.setOperDesc("仓库已收货");
            salSoReturnService.jiDangYunStatusUpdate(paramVO);
        }
        return ApiResult.ok(salDoId);

    }

    /**
     * 页面退货单入参确认保存
     *
     * @param salDoReturnParamVOS
     * @return com.dortera.yst.common.base.ApiResult<java.util.List<java.lang.String>>
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<String>> saveSalDO(List<SalDoReturnParamVO> salDoReturnParamVOS) {
        // Entry point for receipts saved from the page. Headers and lines are converted, new lines
        // have their quantities checked and pushedQty raised, then everything is saved under flag
        // "2", the manual path of saveSalDOAndSalDOD.
        log.info("页面退货单入参【" + JSON.toJSONString(salDoReturnParamVOS) + "】");
        //退货单入参是否为空
        if (CollUtil.isEmpty(salDoReturnParamVOS)) {
            log.error("入参为空，请检查！");
            throw new BusinessException(ApiCode.FAIL, "入参为空，请检查！");
        }
        //主单保存VO
        List<SalDoReturnSaveVO> saveVOS = salDoReturnParamVOS.stream().map(SalSoConvert.INSTANCE::paramVoToSaveVo).collect(Collectors.toList());
        //退货单主单是否为空
        if (CollUtil.isEmpty(saveVOS)) {
            log.error("退货订单主信息参数为空，请检查！");
            throw new BusinessException(ApiCode.FAIL, "退货订单主信息参数为空，请检查！");
        }
        //明细保存VO
        List<SalDoDReturnSaveVO> saveDVOS = Lists.newArrayList();
        salDoReturnParamVOS.forEach(salDoReturnParamVO -> {
            List<SalDoItemReturnParamVO> paramVOS = salDoReturnParamVO.getSalDoItemReturnParamVOS();
            if (CollUtil.isEmpty(paramVOS)) {
                log.error("退货订单明细信息参数为空，请检查！");
                throw new BusinessException(ApiCode.FAIL, "退货订单明细信息参数为空，请检查！");
            }
            List<SalDoDReturnSaveVO> ddos = paramVOS.stream().map(SalSoDConvert.INSTANCE::paramVoToSaveVo).collect(Collectors.toList());
            ddos.forEach(ddo -> {
                // Only new lines (null id) are checked and raise pushedQty; lines of an existing
                // receipt keep the pushedQty they arrived with.
                if (Objects.isNull(ddo.getId())) {
                    //退货申请数量
                    BigDecimal qty = AmountUnify.getNormal(ddo.getQty());
                    //签收确认数量校验
                    BigDecimal confirmQty = AmountUnify.getNormal(ddo.getTempQty());
                    // tempQty, the quantity received now, may not exceed the ordered qty.
                    if (confirmQty.compareTo(qty) > 0) {
                        log.info("签收confirmQty【{}】，-----qty【{}】", confirmQty, qty);
                        throw new BusinessException(ApiCode.FAIL, "签收退货订单号【" + salDoReturnParamVO.getRelateDocNo() + "】的条目行号【" + ddo.getRelateDocLineno() + "】过量退货，请检查！");
                    }
                    // Example: qty 10, tempQty 0 and pushedQty 3 give demand 10 and pushed 13,
                    // which exceeds 10 and fails; with pushedQty 0 the line passes and pushedQty
                    // becomes 10.
                    BigDecimal demandQty = qty.subtract(confirmQty);
                    BigDecimal pushedQty = AmountUnify.getNormal(ddo.getPushedQty()).add(demandQty);
                    //下推数量校验
                    if (pushedQty.compareTo(qty) > 0) {
                        log.info("下推pushedQty【{}】，-----qty【{}】", pushedQty, qty);
                        throw new BusinessException(ApiCode.FAIL, "下推退货订单号【" + salDoReturnParamVO.getRelateDocNo() + "】的条目行号【" + ddo.getRelateDocLineno() + "】过量退货，请检查！");
                    }
                    ddo.setPushedQty(pushedQty);
                }
                // confirmQty of every line, new or existing, is set to tempQty.
                ddo.setConfirmQty(ddo.getTempQty());
            });
            saveDVOS.addAll(ddos);
        });
        // No quantity override and no logistics map are passed; flag "2" selects the manual path.
        return saveSalDOAndSalDOD(saveVOS, saveDVOS, null, null, "2");
    }

    /**
     * Creates or rewrites receipts and their lines. The first element of the comma-separated flag
     * selects the path: "1" gives genType SUPP, "2" gives MANU, "3" gives AUTO; the second, if
     * present, drives autoSign. After saving it either starts an asynchronous external-warehouse
     * push or calls autoSign, and returns the receipt numbers.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<String>> saveSalDOAndSalDOD(List<SalDoReturnSaveVO> saveVOS, List<SalDoDReturnSaveVO> dSaveVOS,
                                                      BigDecimal qty, Map<String, String> salLogislogMap, String flag) {
        log.info("退货单【" + JSON.toJSONString(saveVOS) + "】,-----退货单明细【" + JSON.toJSONString(dSaveVOS) + "】,-----退货单标识【" + flag + "】");
        // Example: "1,x" gives firstFlag "1" with a second flag "x"; "3" gives firstFlag "3"
        // alone.
        String[] flags = flag.split(",");
        String temFlag = "";
        if (flags.length > 0) {
            temFlag = flags[0];
        }

        String firstFlag = temFlag;
        List<SalDoReturnSaveVO> voList = Lists.newArrayList();
        List<Long> type30ReturnOrderIds = Lists.newArrayList();
        // Headers of return type SO_RETURN_TYPE_30 get no receipt: only their return orders move
        // to the WK status. When every header is of that type the method returns ok with no data.
        saveVOS.forEach(saveVO -> {
            if (UdcEnum.SO_RETURN_TYPE_30.getValueCode().equals(saveVO.getReturnType())) {
                type30ReturnOrderIds.add(saveVO.getRelateDocId());
            } else {
                voList.add(saveVO);
            }
        });

        if (CollUtil.isNotEmpty(type30ReturnOrderIds)) {
            salSoRepo.updateDocStatus(UdcEnum.SAL_RSO_STATUS_WK.getValueCode(), type30ReturnOrderIds);
        }

        if (CollUtil.isEmpty(voList)) {
            return ApiResult.ok();
        }

        // Local holder so the lambdas below can change the warehouse and deter2 after they are
        // first set.
        class WhInfo {
            Long whId = null;
            String deter2 = null;
        }

        final WhInfo wh = new WhInfo();
        // For flags "2" and "3" the warehouse is taken from the first line that has one; under
        // flag "1" it stays null, so no external lookup happens.
        if ("2".equals(firstFlag) || "3".equals(firstFlag)) {
            List<SalDoDReturnSaveVO> ddos = dSaveVOS.stream().filter(ddo -> Objects.nonNull(ddo.getWhId()))
                    .collect(Collectors.toList());
            if (CollUtil.isNotEmpty(ddos)) {
                SalDoDReturnSaveVO ddo = ddos.get(0);
                wh.whId = ddo.getWhId();
                wh.deter2 = ddo.getDeter2();
            }
        }

        boolean jdFlag = false;
        String jdWhCode = null;
        String jdSybCode = null;
        String jdSuppCode = null;
        // Only the first remaining header decides which external-warehouse branch runs.
        SalDoReturnSaveVO saveVO = voList.get(0);

        log.info("标识firstFlag【{}】，仓库whId【{}】", firstFlag, wh.whId);
        if (Objects.nonNull(wh.whId)) {

            InvWhRpcDtoParam invWhParam = new InvWhRpcDtoParam();
            invWhParam.setWhId(wh.whId);
            // docType RW and RJ take the second branch, which keeps the line's own warehouse and
            // deter2 and only reads the codes; other types switch to the area whose deter2 is
            // "24".
            if (!Objects.equals(saveVO.getDocType(), "RW") && !Objects.equals(saveVO.getDocType(), "RJ")) {
                ApiResult<List<InvWhDetailRpcDTO>> apiResultDTO = rmiInvStkService.findWhDTOByParam(invWhParam);
                log.info("C端京云仓apiResultDTO【{}】", JSON.toJSONString(apiResultDTO));
                if (apiResultDTO.isSuccess()) {
                    List<InvWhDetailRpcDTO> invWhList = apiResultDTO.getData();
                    log.info("C端京云仓invWhList【{}】", JSON.toJSONString(invWhList));
                    if (CollUtil.isNotEmpty(invWhList)) {
                        List<InvWhDetailRpcDTO> invWhRpcDTOS = invWhList.stream().filter(invWh -> Objects.nonNull(invWh.getJdwhCode()))
                                .collect(Collectors.toList());
                        log.info("C端京云仓invWhRpcDTOS【{}】，编辑【{}】", JSON.toJSONString(invWhRpcDTOS), saveVO.getId());
                        // jdFlag turns on as soon as any returned warehouse has a jdwhCode, before
                        // the current warehouse is looked for among them.
                        if (CollUtil.isNotEmpty(invWhRpcDTOS)) {
                            jdFlag = true;
                            Optional<InvWhDetailRpcDTO> optional = invWhRpcDTOS.stream()
                                    .filter(inv -> Objects.equals(inv.getId(), wh.whId)).findFirst();
                            if (optional.isPresent()) {
                                InvWhDetailRpcDTO whRpcDTO = optional.get();
                                jdWhCode = whRpcDTO.getJdwhCode();
                                List<InvWhAreaRpcDTO> respVOList = whRpcDTO.getInvWhAreaList();
                                log.info("京云仓库区【{}】", JSON.toJSONString(respVOList));
                                if (CollUtil.isNotEmpty(respVOList)) {
                                    Optional<InvWhAreaRpcDTO> dtoOptional = respVOList.stream()
                                            .filter(resp -> Objects.equals(resp.getDeter2(), "24")).findFirst();
                                    if (dtoOptional.isPresent()) {
                                        InvWhAreaRpcDTO whAreaRpcDTO = dtoOptional.get();
                                        String code = whAreaRpcDTO.getJdsybCode();
                                        log.info("C端京云仓事业部及供应商编码信息【{}】", code);
                                        if (StringUtils.isNotEmpty(code)) {
                                            // jdsybCode holds one or two codes split at the first
                                            // "/": "AB/CD" gives sybCode "AB" and suppCode "CD",
                                            // while "AB" gives sybCode "AB" and no suppCode.
                                            int index = code.indexOf("/");
                                            if (index < 0) {
                                                jdSybCode = code;
                                            } else {
                                                jdSybCode = code.substring(0, index);
                                                jdSuppCode = code.substring(index + 1);
                                            }
                                        }

                                        // The receipt is redirected to the area's warehouse id
                                        // with deter2 "24", which every line under flags "2" and
                                        // "3" then inherits.
                                        wh.whId = whAreaRpcDTO.getWhId();
                                        wh.deter2 = "24";
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                ApiResult<List<InvWhDetailRpcDTO>> apiInvWhList = rmiInvStkService.findWhDTOByParam(invWhParam);
                log.info("B端京云仓apiInvWhList【{}】", apiInvWhList);
                if (apiInvWhList.isSuccess()) {
                    List<InvWhDetailRpcDTO> invWhList = apiInvWhList.getData();
                    log.info("B端京云仓invWhList【{}】", JSON.toJSONString(invWhList));
                    if (CollUtil.isNotEmpty(invWhList)) {
                        List<InvWhDetailRpcDTO> invWhRpcDTOS = invWhList.stream()
                                .filter(invWh -> Objects.nonNull(invWh.getJdwhCode())).collect(Collectors.toList());
                        log.info("B端京云仓invWhRpcDTOS【{}】", JSON.toJSONString(invWhRpcDTOS));
                        if (CollUtil.isNotEmpty(invWhRpcDTOS)) {
                            jdFlag = true;
                            List<InvWhDetailRpcDTO> dtos = invWhRpcDTOS.stream()
                                    .filter(inv -> Objects.equals(inv.getId(), wh.whId)).collect(Collectors.toList());
                            if (CollUtil.isNotEmpty(dtos)) {
                                InvWhDetailRpcDTO whRpcDTO = dtos.get(0);
                                jdWhCode = whRpcDTO.getJdwhCode();
                                List<InvWhAreaRpcDTO> respVOList = whRpcDTO.getInvWhAreaList();
                                log.info("京云仓库区【{}】", JSON.toJSONString(respVOList));
                                if (CollUtil.isNotEmpty(respVOList)) {
                                    // Here the area must match both the current deter2 and the
                                    // warehouse id, and the receipt's warehouse and deter2 are not
                                    // changed.
                                    Optional<InvWhAreaRpcDTO> dtoOptional = respVOList.stream()
                                            .filter(resp -> Objects.equals(resp.getDeter2(), wh.deter2)
                                                    && Objects.equals(resp.getWhId(), wh.whId)).findFirst();
                                    if (dtoOptional.isPresent()) {
                                        InvWhAreaRpcDTO whAreaRpcDTO = dtoOptional.get();
                                        String code = whAreaRpcDTO.getJdsybCode();
                                        log.info("B端京云仓事业部及供应商编码信息【{}】", code);
                                        if (StringUtils.isNotEmpty(code)) {
                                            int index = code.indexOf("/");
                                            if (index < 0) {
                                                jdSybCode = code;
                                            } else {
                                                jdSybCode = code.substring(0, index);
                                                jdSuppCode = code.substring(index + 1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Editing a receipt in an external warehouse (flag "2" with an existing id) is refused
        // with UNAUTHORIZED_EXCEPTION, after the lookups above.
        if ("2".equals(firstFlag) && Objects.nonNull(saveVO.getId()) && jdFlag) {
            log.info("退货收货单仓库为京云仓的编辑操作【{}】，voList【{}】", jdFlag, JSON.toJSONString(voList));
            throw new BusinessException(ApiCode.UNAUTHORIZED_EXCEPTION, "退货收货单仓库为京云仓的不可以进行【编辑】和【签收】操作！");
        }

        CurrentUserDTO currentUserDTO = UserService.currentUser();
        // Defaults are 0 and null when there is no current user.
        long userId = 0L;
        String userName = null;
        if (Objects.nonNull(currentUserDTO)) {
            UserDTO userDTO = currentUserDTO.getDetail();
            if (Objects.nonNull(userDTO)) {
                userId = userDTO.getId();
                userName = userDTO.getFirstName();
            }
        }

        List<Long> idList = Lists.newArrayList();
        List<SalDoDO> salDoList = Lists.newArrayList();

        String finalJdSybCode = jdSybCode;
        String finalJdSuppCode = jdSuppCode;
        String finalJdWhCode = jdWhCode;
        long finalUserId = userId;
        String finalUserName = userName;
        List<Long> agentEmpIdList = voList.stream()
                .filter(vo -> Objects.nonNull(vo.getAgentEmpId()))
                .map(SalDoReturnSaveVO::getAgentEmpId)
                .collect(Collectors.toList());
        List<OrgEmpRpcDTO> orgEmpRpcDTOS = rmiOrgEmpRpcService.findEmpDtoByParam(
                OrgEmpRpcDtoParam.builder().empIds(agentEmpIdList).build());
        class DtoMapHolder {
            Map<Long, OrgEmpRpcDTO> dtoMap = null;
        }
        DtoMapHolder empMapHolder = new DtoMapHolder();
        // Maps agent employee id to employee so each header's secUserId can be the employee's user
        // id; without employees the field stays unset.
        if (CollUtil.isNotEmpty(orgEmpRpcDTOS)) {
            empMapHolder.dtoMap = orgEmpRpcDTOS.stream()
                    .collect(Collectors.toMap(OrgEmpRpcDTO::getId, k -> k, (v1, v2) -> v1));
        }

        voList.forEach(vo -> {
            SalDoDO salDo = new SalDoDO();
            Long suppId = vo.getSuppId();
            String suppFlag = vo.getSuppFlag();

            salDo.setDeleteFlag(0);
            // A null ouId is stored as 0, and the same value goes into secOuId.
            long ouId = Objects.isNull(vo.getOuId()) ? 0L : vo.getOuId();
            salDo.setOuId(ouId);
            salDo.setBuId(vo.getBuId());
            salDo.setDocCls(UdcEnum.COM_DOC_CLS_RDO.getValueCode());
            salDo.setDocType(vo.getDocType());
            // Every header built here starts in draft status.
            salDo.setDocStatus(UdcEnum.SAL_RSO_STATUS_DR.getValueCode());

            // Flags "1" and "3" always create: a new RDO number is issued and the header points at
            // the return order (relateDoc) and at the return order's own source (relateDoc2).
            if ("1".equals(firstFlag) || "3".equals(firstFlag)) {
                salDo.setCreateUserId(finalUserId);
                salDo.setCreator(finalUserName);
                salDo.setCreateTime(LocalDateTime.now());
                salDo.setModifyUserId(finalUserId);
                salDo.setUpdater(finalUserName);
                salDo.setModifyTime(LocalDateTime.now());

                salDo.setDocNo(rmiSysNextNumberService.generateCode("RDO", null));
                salDo.setRelateDocType(vo.getDocType());
                salDo.setRelateDocNo(vo.getDocNo());
                salDo.setRelateDocId(vo.getId());
                salDo.setRelateDocCls(UdcEnum.COM_DOC_CLS_RSO.getValueCode());
                salDo.setRelateDoc2Type(vo.getDocType());
                salDo.setRelateDoc2No(vo.getRelateDocNo());
                salDo.setRelateDoc2Id(vo.getRelateDocId());
                salDo.setRelateDoc2Cls(UdcEnum.COM_DOC_CLS_SO.getValueCode());

                // Flag "1" marks the receipt with suppFlag "1", docType2 B and genType SUPP,
                // taking the header's supplier id.
                if ("1".equals(firstFlag)) {
                    salDo.setSuppId(suppId);
                    salDo.setDocType2(UdcEnum.SAL_DO_TYPE2_B.getValueCode());
                    salDo.setSuppFlag("1");
                    salDo.setGenType("SUPP");
                }
            }

            if ("2".equals(firstFlag) || "3".equals(firstFlag)) {

                // suppFlag "1" needs a non-zero suppId and suppFlag "1" on the header; otherwise
                // suppFlag "0" and docType2 A, with the supplier id copied as it is.
                if (Objects.nonNull(suppId) && !suppId.equals(0L) && Objects.equals(suppFlag, "1")) {
                    salDo.setSuppFlag("1");
                    salDo.setSuppId(suppId);
                    salDo.setDocType2(UdcEnum.SAL_DO_TYPE2_B.getValueCode());
                } else {
                    salDo.setSuppFlag("0");
                    salDo.setSuppId(vo.getSuppId());
                    salDo.setDocType2(UdcEnum.SAL_DO_TYPE2_A.getValueCode());
                }

                if ("2".equals(firstFlag)) {
                    salDo.setGenType("MANU");
                    salDo.setWhId(vo.getWhId());
                    salDo.setDeter2(vo.getDeter2());
                    salDo.setId(vo.getId());

                    // An existing id keeps its docNo and only updates the modify fields; a null id
                    // gets a new number and creation fields.
                    if (Objects.nonNull(salDo.getId())) {
                        salDo.setDocNo(vo.getDocNo());
                        salDo.setModifyUserId(finalUserId);
                        salDo.setUpdater(finalUserName);
                        salDo.setModifyTime(LocalDateTime.now());
                    } else {
                        salDo.setDocNo(rmiSysNextNumberService.generateCode("RDO", null));
                        salDo.setCreateUserId(finalUserId);
                        salDo.setCreator(finalUserName);
                        salDo.setCreateTime(LocalDateTime.now());
                        salDo.setModifyUserId(finalUserId);
                        salDo.setUpdater(finalUserName);
                        salDo.setModifyTime(LocalDateTime.now());
                    }

                    // Flag "2" copies the relate fields as given instead of deriving them from the
                    // return order.
                    salDo.setRelateDocType(vo.getRelateDocType());
                    salDo.setRelateDocNo(vo.getRelateDocNo());
                    salDo.setRelateDocId(vo.getRelateDocId());
                    salDo.setRelateDocCls(vo.getRelateDocCls());
                    salDo.setRelateDoc2Type(vo.getRelateDoc2Type());
                    salDo.setRelateDoc2No(vo.getRelateDoc2No());
                    salDo.setRelateDoc2Id(vo.getRelateDoc2Id());
                    salDo.setRelateDoc2Cls(vo.getRelateDoc2Cls());
                } else {
                    salDo.setGenType("AUTO");
                    // Flag "3" takes the warehouse found above, which may have been redirected to
                    // the external area.
                    salDo.setWhId(wh.whId);
                    salDo.setDeter2(wh.deter2);
                }
            }

            // A missing docDate defaults to the current time.
            if (Objects.isNull(vo.getDocDate())) {
                salDo.setDocDate(LocalDateTime.now());
            } else {
                salDo.setDocDate(vo.getDocDate());
            }
            salDo.setRemark(vo.getRemark());
            salDo.setAgentEmpId(vo.getAgentEmpId());
            salDo.setCustId(vo.getCustId());
            salDo.setCustCode(vo.getCustCode());
            salDo.setCustName(vo.getCustName());
            salDo.setDeliverMethod(vo.getDeliverMethod());
            salDo.setCarrier(vo.getCarrier());
            salDo.setRecvAddrNo(vo.getRecvAddrNo());
            salDo.setRecvContactName(vo.getRecvContactName());
            salDo.setRecvContactTel(vo.getRecvContactTel());
            salDo.setRecvDetailaddr(vo.getRecvDetailaddr());
            salDo.setRecvCountry(vo.getRecvCountry());
            salDo.setRecvProvince(vo.getRecvProvince());
            salDo.setRecvCity(vo.getRecvCity());
            salDo.setRecvCounty(vo.getRecvCounty());
            salDo.setRecvStreet(vo.getRecvStreet());
            salDo.setDeliverInstruct(vo.getDeliverInstruct());
            salDo.setDeliverInstruc2(vo.getDeliverInstruc2());

            salDo.setReturnType(vo.getReturnType());
            salDo.setRelateDoc3No(vo.getRelateDoc3No());
            salDo.setRelateDoc3Id(vo.getRelateDoc3Id());
            salDo.setRelateDoc3Cls(vo.getRelateDoc3Cls());
            salDo.setRelateDoc3Type(vo.getRelateDoc3Type());

            salDo.setRootId(vo.getRootId());
            salDo.setRootDocId(vo.getRootDocId());
            salDo.setRootDocNo(vo.getRootDocNo());
            salDo.setRootDocCls(vo.getRootDocCls());
            salDo.setRootDocType(vo.getRootDocType());

            if (CollUtil.isNotEmpty(empMapHolder.dtoMap)) {
                OrgEmpRpcDTO rpcDTO = empMapHolder.dtoMap.get(vo.getAgentEmpId());
                if (Objects.nonNull(rpcDTO)) {
                    salDo.setSecUserId(rpcDTO.getUserId());
                }
            }
            salDo.setSecBuId(vo.getBuId());
            salDo.setSecOuId(ouId);
            salDoList.add(salDo);
            Long relateDocId = salDo.getRelateDocId();
            idList.add(relateDocId);
        });

        List<SalDoDO> dos = salDoRepo.saveAll(salDoList);

        // Maps relateDocId to every receipt saved for it; several appear when supplier lines
        // produce one receipt per supplier.
        final Map<Long, List<SalDoDO>> salDoMap =
                dos.stream().filter(d -> Objects.nonNull(d.getRelateDocId())).collect(Collectors.groupingBy(SalDoDO::getRelateDocId));

        // First receipt per supplier id, used to pick a line's receipt among several for one
        // return order.
        final Map<Long, SalDoDO> suppMap =
                dos.stream().filter(d -> Objects.nonNull(d.getSuppId())).collect(Collectors.toMap(SalDoDO::getSuppId, k -> k, (v1, v2) -> v1));

        class LogisHolder {
            boolean updateFlag = false;
            Map<Long, SalDoReturnPageRespVO> logisMap = null;
        }

        final LogisHolder ref = new LogisHolder();
        // First receipt per return order, used under flags "1" and "3" to copy relateDocNo and
        // relateDoc2No onto the lines.
        final Map<Long, SalDoDO> doMap = dos.stream().filter(d -> Objects.nonNull(d.getRelateDocId()))
                .collect(Collectors.toMap(SalDoDO::getRelateDocId, t -> t, (v1, v2) -> v1));

        List<SalDoDDO> salDoDList = Lists.newArrayList();
        // Line numbers start at 1 on each call and run across all receipts saved together, for
        // example three lines split over two receipts get 1, 2 and 3.
        final AtomicInteger lineNo = new AtomicInteger(1);

        dSaveVOS.forEach(vod -> {
            SalDoDDO salDoD = new SalDoDDO();
            // A line's masId is matched against the receipts' relateDocId, which is the
            // return-order id under flags "1" and "3".
            List<SalDoDO> doList = salDoMap.get(vod.getMasId());
            if (CollUtil.isNotEmpty(doList)) {
                // Among the receipts for this return order, the first whose suppId has a suppMap
                // entry decides masId through that entry; without one, the first receipt is used.
                if (CollUtil.isNotEmpty(suppMap)) {
                    for (SalDoDO salDoDO : doList) {
                        SalDoDO doDO = suppMap.get(salDoDO.getSuppId());
                        if (Objects.nonNull(doDO)) {
                            salDoD.setMasId(doDO.getId());
                            break;
                        }
                    }
                }

                if (Objects.isNull(salDoD.getMasId())) {
                    salDoD.setMasId(doList.get(0).getId());
                }
                // demandQty is qty minus confirmQty, for example 10 ordered with 4 confirmed
                // leaves 6 to receive.
                salDoD.setDemandQty(AmountUnify.getNormal(vod.getQty())
                        .subtract(AmountUnify.getNormal(vod.getConfirmQty())));

            } else {
                // No receipt matched: the line keeps its own masId and demandQty, and updateFlag
                // causes the existing lines of these receipts to be replaced below.
                salDoD.setMasId(vod.getMasId());
                salDoD.setDemandQty(vod.getDemandQty());
                ref.updateFlag = true;
            }
            // 重置行号
            salDoD.setLineNo(BigDecimal.valueOf(lineNo.getAndIncrement()));
            salDoD.setLineType(vod.getLineType());
            salDoD.setLineStatus(UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());

            // Flags "2" and "3" start unconfirmed: qty equals demandQty and every line gets the
            // header's resolved warehouse and deter2.
            if ("2".equals(firstFlag) || "3".equals(firstFlag)) {
                salDoD.setConfirmQty(BigDecimal.ZERO);
                salDoD.setQty(salDoD.getDemandQty());
                salDoD.setWhId(wh.whId);
                salDoD.setDeter2(wh.deter2);
                if ("2".equals(firstFlag)) {
                    salDoD.setRelateDocLineno(vod.getRelateDocLineno());
                    salDoD.setRelateDocDid(vod.getRelateDocDid());
                    salDoD.setRelateDoc2Lineno(vod.getRelateDoc2Lineno());
                    salDoD.setRelateDoc2Did(vod.getRelateDoc2Did());

                    salDoD.setRelateDocType(vod.getRelateDocType());
                    salDoD.setRelateDocNo(vod.getRelateDocNo());
                    salDoD.setRelateDocCls(vod.getRelateDocCls());
                    salDoD.setRelateDocId(vod.getRelateDocId());

                    salDoD.setRelateDoc2Type(vod.getRelateDoc2Type());
                    salDoD.setRelateDoc2No(vod.getRelateDoc2No());
                    salDoD.setRelateDoc2Cls(vod.getRelateDoc2Cls());
                    salDoD.setRelateDoc2Id(vod.getRelateDoc2Id());
                }
            }

            // Flags "1" and "3" link each line to the return-order line it came from and, through
            // relateDoc2, to that line's own source line.
            if ("1".equals(firstFlag) || "3".equals(firstFlag)) {
                salDoD.setRelateDocLineno(vod.getLineNo());
                salDoD.setRelateDocDid(vod.getId());
                salDoD.setRelateDocId(vod.getMasId());
                salDoD.setRelateDoc2Lineno(vod.getRelateDocLineno());
                salDoD.setRelateDoc2Did(vod.getRelateDocDid());
                salDoD.setRelateDoc2Id(vod.getRelateDocId());
                Long relateDocId = salDoD.getRelateDocId();
                if (CollUtil.isNotEmpty(doMap) && Objects.nonNull(relateDocId)) {
                    SalDoDO doDO = doMap.get(relateDocId);
                    if (Objects.nonNull(doDO)) {
                        salDoD.setRelateDocNo(doDO.getRelateDocNo());
                        salDoD.setRelateDoc2No(doDO.getRelateDoc2No());
                    }
                }
                
                // Flag "1" takes the given qty, or demandQty when qty is null, and marks all of it
                // as confirmed.
                if ("1".equals(firstFlag)) {
                    if (Objects.nonNull(qty)) {
                        salDoD.setQty(qty);
                    } else {
                        salDoD.setQty(salDoD.getDemandQty());
                    }
                    salDoD.setConfirmQty(salDoD.getQty());
                }
            }
            salDoD.setItemId(vod.getItemId());
            salDoD.setItemCode(vod.getItemCode());
            salDoD.setItemName(vod.getItemName());
            salDoD.setItemSpec(vod.getItemSpec());
            salDoD.setItemBrand(vod.getItemBrand());
            salDoD.setLotNo(vod.getLotNo());
            salDoD.setBarcode(vod.getBarcode());
            salDoD.setUom(vod.getUom());
            salDoD.setNeedServiceFlag(vod.getNeedServiceFlag());
            salDoD.setSingleGrossWeight(vod.getSingleGrossWeight());
            salDoD.setSingleNetWeight(vod.getSingleNetWeight());
            // qty is set only under flags "1", "2" or "3", so the first flag must be one of them;
            // weights, amount and volume are qty times the per-unit value, for example 4 × 0.5
            // gross gives 2.
            salDoD.setGrossWeight(salDoD.getQty().multiply(AmountUnify.getNormal(vod.getSingleGrossWeight())));
            salDoD.setNetWeight(salDoD.getQty().multiply(AmountUnify.getNormal(vod.getSingleNetWeight())));
            salDoD.setWeightUom(vod.getWeightUom());
            salDoD.setNetPrice(vod.getNetPrice());
            salDoD.setPrice(vod.getPrice());
            salDoD.setAmt(salDoD.getQty().multiply(AmountUnify.getNormal(vod.getPrice())));
            salDoD.setSingleVolume(vod.getSingleVolume());
            salDoD.setVolume(salDoD.getQty().multiply(AmountUnify.getNormal(vod.getSingleVolume())));
            salDoD.setVolumeUom(vod.getVolumeUom());

            salDoD.setLogisStatus("0");
            salDoD.setConfirmStatus("0");
            salDoD.setRelateDoc3Lineno(vod.getRelateDoc3Lineno());
            salDoD.setRelateDoc3Did(vod.getRelateDoc3Did());
            salDoD.setRelateDoc3Id(vod.getRelateDoc3Id());
            salDoD.setRelateDoc3No(vod.getRelateDoc3No());
            salDoD.setRelateDoc3Cls(vod.getRelateDoc3Cls());
            salDoD.setRelateDoc3Type(vod.getRelateDoc3Type());

            salDoD.setRootId(vod.getRootId());
            salDoD.setRootDocId(vod.getRootDocId());
            salDoD.setRootDocDId(vod.getRootDocDId());
            salDoD.setRootDocNo(vod.getRootDocNo());
            salDoD.setRootDocLineno(vod.getRootDocLineno());
            salDoD.setRootDocCls(vod.getRootDocCls());
            salDoD.setRootDocType(vod.getRootDocType());

            salDoD.setGdCode(vod.getGdCode());
            salDoD.setRemark(vod.getRemark());
            salDoDList.add(salDoD);
            // Passes this line's pushedQty, computed by the caller, to updateSalSoDPushedQty for
            // the line whose id is its relateDocDid.
            salSoDRepo.updateSalSoDPushedQty(vod.getPushedQty(), vod.getRelateDocDid());
        });

        // Rewrite path: logistics of the old lines are read first and keyed by return-order line
        // id, then all old lines of these receipts are deleted so the new set replaces them.
        if (ref.updateFlag) {
            List<Long> ids = dos.stream().map(BaseModel::getId).collect(Collectors.toList());
            List<SalDoDDO> repoDDO = salDoDRepo.findByMasIdIn(ids);
            if (CollUtil.isNotEmpty(repoDDO)) {
                List<Long> dodIds = repoDDO.stream().filter(r -> Objects.nonNull(r.getId())).map(BaseModel::getId)
                        .distinct().collect(Collectors.toList());
                SalDoReturnQueryParamVO vo = new SalDoReturnQueryParamVO();
                vo.setDodIds(dodIds);
                List<SalDoReturnPageRespVO> logisVOS = salDoRepoProc.queryLogisInfo(vo)
                        .fetch();
                if (CollUtil.isNotEmpty(logisVOS)) {
                    ref.logisMap = logisVOS.stream()
                            .collect(Collectors.toMap(SalDoReturnPageRespVO::getSoDId, t -> t, (v1, v2) -> v1));
                }
            }

            int total = salDoDRepo.deleteByMasIdIn(ids);
            log.info("收货单id【" + ids + "】，删除明细信息条数【" + total + "】");
        }

        List<SalDoDDO> ddoList = salDoDRepo.saveAll(salDoDList);

        // Logistics rows are repointed from the deleted lines to the new lines that share the same
        // return-order line id.
        if (CollUtil.isNotEmpty(ref.logisMap)) {
            ddoList.forEach(ddo -> {
                SalDoReturnPageRespVO respVO = ref.logisMap.get(ddo.getRelateDocDid());
                if (Objects.nonNull(respVO)) {
                    salLogislogRepo.updateDodIdBySodId(ddo.getId(), respVO.getSoDId());
                }
            });
        }
        log.info("退货单物流信息【" + salLogislogMap + "】");
        // A carrier map, when given, creates one logistics row per new line through logislogInfo.
        if (CollUtil.isNotEmpty(salLogislogMap)) {
            logislogInfo(ddoList, salLogislogMap);
        }
        log.info("京云仓jdFlag【{}】", jdFlag);

        // The push runs through supplyAsync on the common ForkJoinPool, is not awaited and runs
        // outside this transaction; its outcome is written onto the receipts, never returned to
        // the caller.
        if (jdFlag) {
            CompletableFuture.supplyAsync(() -> {
                syncPoOrderToJd(dos, ddoList, finalJdWhCode, finalJdSybCode, finalJdSuppCode);
                return 1;
            });
        } else {
            // Receipts in other warehouses go to autoSign unless the first receipt's docType is
            // "RSY".
            if (!Objects.equals(dos.get(0).getDocType(), "RSY")) {
                autoSign(flags, firstFlag, dos, ddoList);
            }
        }


        // The returned numbers are those of the receipts saved in this call, in save order.
        List<String> docNos = dos.stream().map(SalDoDO::getDocNo).collect(Collectors.toList());
        return ApiResult.ok(docNos);
    }

    /**
     * Signs newly saved receipts without user input. With two or more flags every receipt is
     * signed only when the second is "a"; with one flag only when it is "1". Receipts of return
     * type SO_RETURN_TYPE_20 are signed either way. Examples: "1" signs all, "1,x" only type 20,
     * "3,a" all with flag "a".
     */
    private void autoSign(String[] flags, String firstFlag, List<SalDoDO> dos,
                          List<SalDoDDO> ddoList) {

        boolean signFlag = false;
        String sedFlag = "";
        if (flags.length > 1) {
            sedFlag = flags[1];
            if ("a".equals(sedFlag)) {
                signFlag = true;
            }
        } else {
            if ("1".equals(firstFlag)) {
                signFlag = true;
            }
        }
        boolean finalSignFlag = signFlag;
        String finalSedFlag = sedFlag;
        log.info("退货收货单详情【" + dos + "】，自动签收flag【" + finalSignFlag + "】");
        dos.forEach(vo -> {
            String returnType = vo.getReturnType();
            log.info("退货收货单退货方式【{}】", returnType);
            // Each qualifying receipt becomes a sign request holding only its own lines.
            if (finalSignFlag || UdcEnum.SO_RETURN_TYPE_20.getValueCode().equals(returnType)) {

                log.info("DO转换VO前【" + vo + "】，suppFlag【" + vo.getSuppFlag() + "】");

                SalDoReturnParamVO salDoReturnParamVO = SalDoConvert.INSTANCE.doToParamVO(vo);

                log.info("DO转换VO后【" + salDoReturnParamVO + "】，suppFlag【" + vo.getSuppFlag() + "】");
                //构造入参
                log.info("退货收货单明细列表【" + ddoList + "】");
                List<SalDoItemReturnParamVO> vos = ddoList.stream().filter(ddo ->
                        Objects.equals(ddo.getMasId(), vo.getId())
                ).map(ddo -> SalDoDConvert.INSTANCE.doToParamVo(ddo)).collect(Collectors.toList());
                log.info("明细的DO转换VO后【" + vos + "】");
                if (CollUtil.isEmpty(vos)) {
                    throw new BusinessException(ApiCode.FAIL, "退货收货单明细信息为空，请检查！");
                }
                // Type 20 confirms demandQty; every other type confirms the full qty.
                if(!UdcEnum.SO_RETURN_TYPE_20.getValueCode().equals(returnType)) {
                    //赋值确认数量
                    vos.forEach(vod -> vod.setConfirmQty(vod.getQty()));
                }else {
                    vos.forEach(vod -> vod.setConfirmQty(vod.getDemandQty()));
                }
                salDoReturnParamVO.setSalDoItemReturnParamVOS(vos);
                // The second flag, or "" when there is none, is passed on; "a" stops sign from
                // closing the return order.
                salDoReturnParamVO.setFlag(finalSedFlag);
                log.info("签收参数【" + salDoReturnParamVO + "】");
                // Called on this, so sign's REQUIRES_NEW is not applied through the proxy and
                // signing joins the caller's transaction; an exception undoes the whole save.
                sign(salDoReturnParamVO);
                log.info("签收完成。-----signFlag【" + finalSignFlag + "】-----returnType【" + returnType + "】");
            }
        });
    }

    /**
     * Creates one logistics row per receipt line from a map holding logisCarrierCode and
     * logisDocNo. The carrier's id and name are looked up by code and left null when the carrier
     * is not found.
     */
    private void logislogInfo(List<SalDoDDO> ddoList, Map<String, String> salLogislogMap) {
        String logisCarrierCode = salLogislogMap.get("logisCarrierCode");
        String logisDocNo = salLogislogMap.get("logisDocNo");
        log.info("物流公司编号【" + logisCarrierCode + "】，快递单号【" + logisDocNo + "】");
        // Both values must be non-empty; a missing one throws before any lookup.
        if(StringUtils.isEmpty(logisCarrierCode) || StringUtils.isEmpty(logisDocNo)){
            throw new BusinessException(ApiCode.FAIL,"物流公司编号【" + logisCarrierCode + "】，快递单号【" + logisDocNo + "】-----物流公司编号是空或快递单号是空，请检查！");
        }
        //查询物流公司信息
        if (StringUtils.isNotEmpty(logisCarrierCode) && StringUtils.isNotEmpty(logisDocNo)) {
            List<String> codeList = Lists.newArrayList();
            codeList.add(logisCarrierCode);
            ApiResult<List<TmsOuDTO>> apiTmsOuList = rmiTmsService.findTmsOuListByCodes(codeList);
            Long logisCarrierId = null;
            String logisCarrierName = null;
            if (apiTmsOuList.isSuccess()) {
                List<TmsOuDTO> tmsOuList = apiTmsOuList.getData();
                if (CollUtil.isNotEmpty(tmsOuList)) {
                    // Keyed by logisticsOuCode; the first record wins for a repeated code.
                    Map<String, TmsOuDTO> tmsOuDTOMap = tmsOuList.stream().collect(Collectors.toMap(TmsOuDTO::getLogisticsOuCode, k -> k, (v1, v2) -> v1));
                    if (CollUtil.isNotEmpty(tmsOuDTOMap)) {
                        TmsOuDTO tmsOu = tmsOuDTOMap.get(logisCarrierCode);
                        if (Objects.nonNull(tmsOu)) {
                            logisCarrierId = tmsOu.getId();
                            logisCarrierName = tmsOu.getLogisticsOuName();
                        }
                    }
                }
            }
            //保存物流运单信息 退货单明细多个，每个明细维护一个运单信息
            List<SalLogislogDO> salLogislogDOS = Lists.newArrayList();
            Long finalLogisCarrierId = logisCarrierId;
            String finalLogisCarrierName = logisCarrierName;
            // Each line gets its own row linked to its return order, return-order line, receipt
            // and receipt line.
            ddoList.forEach(dod -> {
                SalLogislogDO salLogislogDO = new SalLogislogDO();
                salLogislogDO.setLogisCarrierCode(logisCarrierCode);
                salLogislogDO.setLogisCarrierId(finalLogisCarrierId);
                salLogislogDO.setLogisCarrierName(finalLogisCarrierName);
                salLogislogDO.setLogisDocNo(logisDocNo);
                salLogislogDO.setSoId(dod.getRelateDocId());
                salLogislogDO.setSoDId(dod.getRelateDocDid());
                salLogislogDO.setDoId(dod.getMasId());
                salLogislogDO.setDoDId(dod.getId());
                salLogislogDO.setCreateTime(LocalDateTime.now());
                salLogislogDO.setModifyTime(LocalDateTime.now());
                salLogislogDOS.add(salLogislogDO);
            });
            //批量保存运单信息
            salLogislogRepo.saveAll(salLogislogDOS);
        }
    }

    /**
     * 售后退货单更新物流信息
     *
     * @param vo 入参对象
     * @return 退货订单号
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> updateLogisInfo(SalDoReturnTOCParamVO vo) {
        // 销售退货订单单号
        String docNo = vo.getDocNo();
        // 物流公司编号
        String logisCarrierNo = vo.getLogisCarrierNo();
        // 快递单号
        String shiptranNo = vo.getShiptranNo();
        // 收货信息
        String recvProvince = vo.getRecvProvince();
        String recvCity = vo.getRecvCity();
        String recvCounty = vo.getRecvCounty();
        String recvDetailaddr = vo.getRecvDetailaddr();
        String recvContactName = vo.getRecvContactName();
        String recvContactTel = vo.getRecvContactTel();

        // Records the shipment of a return for a return order number. If a receipt already exists,
        // its logistics and address are updated; otherwise receipts are created, one per supplier
        // for suppFlag "1" lines and one for the rest. Either way the return order ends in the
        // RTING status.
        log.info("退货订单号【" + docNo + "】,物流公司编号【" + logisCarrierNo + "】");

        if (StringUtils.isEmpty(docNo)) {
            throw new BusinessException(ApiCode.FAIL, "退货订单编号为空，请检查！");
        }

        // 退货订单头信息
        SalSoDO soDO = salSoRepo.findByDocNo(docNo);
        if (Objects.isNull(soDO)) {
            log.info("请勾选至少一条可收货的退货订单明细！退货单号【" + docNo + "】");
            throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单明细！退货单号【" + docNo + "】");
        }
        Long id = soDO.getId();


        log.info("省【" + recvProvince + "】,市【" + recvCity + "】,县【" + recvCounty + "】,详细地址【" + recvDetailaddr + "】");

        log.info("联系人【" + recvContactName + "】,联系人电话【" + recvContactTel + "】");


        // Province, city, county and detail address are all required, also when only an existing
        // receipt is updated.
        if (StringUtils.isEmpty(recvProvince) || StringUtils.isEmpty(recvCity)
                || StringUtils.isEmpty(recvCounty) || StringUtils.isEmpty(recvDetailaddr)) {
            throw new BusinessException(ApiCode.FAIL,
                    "省市县(区)或详细地址为空，请检查！");
        }
        //物流信息
        Map<String, String> salLogislogMap =Maps.newHashMap();
        // Carrier "-1" stores no waybill and leaves the map empty; any other carrier needs both
        // the carrier code and the tracking number.
        if (!Objects.equals(logisCarrierNo, "-1")) {
            salLogislogMap.put("logisCarrierCode", logisCarrierNo);
            salLogislogMap.put("logisDocNo", shiptranNo);

            log.info("物流公司编号【" + logisCarrierNo + "】，快递单号【" + shiptranNo + "】");
            if (StringUtils.isEmpty(logisCarrierNo) || StringUtils.isEmpty(shiptranNo)) {
                throw new BusinessException(ApiCode.FAIL,
                        "物流公司编号【" + logisCarrierNo + "】，快递单号【" + shiptranNo + "】" +
                                "-----物流公司编号或快递单号为空，请检查！");
            }
        }
        List<SalDoReturnRespVO> salDOS = salDoRepoProc.findByRelateDocNo(docNo);

        //如果收货单已生成 则更新物流信息
        if (CollUtil.isNotEmpty(salDOS)) {
            SalDoReturnRespVO salDO = salDOS.get(0);
            updateLogistics(salDO, vo);
            // 更新退货订单状态
            List<Long> ids = Lists.newArrayList();
            ids.add(id);
            salSoRepo.updateDocStatus(UdcEnum.SAL_RSO_STATUS_RTING.getValueCode(), ids);

            return ApiResult.ok(docNo);
        }

        // New receipts are created only from a return order in the WH status.
        if (!UdcEnum.SAL_RSO_STATUS_WH.getValueCode().equals(soDO.getDocStatus())) {
            log.info("退货订单的状态不是”待退货“，不允许收货！退货单号【" + docNo + "】");
            throw new BusinessException(ApiCode.FAIL,
                    "退货订单的状态不是”待退货“，不允许收货！退货单号【" + docNo + "】");
        }

        Long ouId = soDO.getOuId();
        if (Objects.isNull(ouId)) {
            log.error("退货订单的销售公司信息不能为空，请检查！退货单号【" + docNo + "】");
            throw new BusinessException(ApiCode.FAIL,
                    "退货订单的销售公司信息不能为空，请检查！退货单号【" + docNo + "】");
        }

        List<SalSoDDO> soDDOS = salSoDRepo.findByMasId(id);
        List<Long> whIds = soDDOS.stream().filter(sr -> Objects.nonNull(sr.getWhId())).map(SalSoDDO::getWhId).distinct().collect(Collectors.toList());
        // All lines that name a warehouse must name the same one.
        if (CollUtil.isNotEmpty(whIds) && whIds.size() > 1) {
            log.error("请勾选仓库相同的条目进行退货，不能向多个仓库退货！退货单号【" + docNo + "】");
            throw new BusinessException(ApiCode.FAIL,
                    "请勾选仓库相同的条目进行退货，不能向多个仓库退货！退货单号【" + docNo + "】");
        }

        List<SalDoReturnSaveVO> suppList = Lists.newArrayList();
        List<SalDoDReturnSaveVO> suppDList = Lists.newArrayList();

        // 非一件代发的明细
        List<SalDoDReturnSaveVO> dSaveVOS = Lists.newArrayList();

        soDDOS.forEach(resp -> {
            if (!UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode().equals(resp.getLineStatus())) {
                log.error("退货订单条目的行状态不正常，不允许收货！退货单号【" + docNo + "】");
                throw new BusinessException(ApiCode.FAIL,
                        "退货订单条目的行状态不正常，不允许收货！退货单号【" + docNo + "】");
            }

            // Same check as the other entry points: confirmQty ≤ qty, then pushedQty + (qty −
            // confirmQty) ≤ qty; for example qty 5, confirmed 0, pushed 0 gives pushed 5.
            BigDecimal qty = AmountUnify.getNormal(resp.getQty());
            BigDecimal confirmQty = AmountUnify.getNormal(resp.getConfirmQty());
            if (confirmQty.compareTo(qty) > 0) {
                log.info("confirmQty【{}】，-----qty【{}】", confirmQty, qty);
                throw new BusinessException(ApiCode.FAIL,
                        "退货订单号【" + docNo + "】的条目行号【" + resp.getLineNo() +
                                "】过量退货，请检查！");
            }

            BigDecimal demandQty = qty.subtract(confirmQty);
            BigDecimal pushedQty = AmountUnify.getNormal(resp.getPushedQty()).add(demandQty);

            if (pushedQty.compareTo(qty) > 0) {
                log.info("pushedQty【{}】，-----qty【{}】", pushedQty, qty);
                throw new BusinessException(ApiCode.FAIL,
                        "退货订单号【" + docNo + "】的条目行号【" + resp.getLineNo() +
                                "】过量退货，请检查！");
            }
            resp.setPushedQty(pushedQty);

            log.info("C端明细DO转VO前【" + resp + "】，退货单号【" + docNo + "】");

            SalDoDReturnSaveVO dSaveVO = SalSoDConvert.INSTANCE.doToSaveVo(resp);

            // Lines with suppFlag "1" form supplier receipts; the rest form one ordinary receipt.
            if ("1".equals(resp.getSuppFlag())) {
                suppDList.add(dSaveVO);
            } else {
                dSaveVOS.add(dSaveVO);
            }

        });

        log.info("C端DO转VO前【" + soDO + "】，退货单号【" + docNo + "】");
        SalDoReturnSaveVO saveVO = SalSoConvert.INSTANCE.doToSaveVo(soDO);
        saveVO.setRecvProvince(recvProvince);
        saveVO.setRecvCity(recvCity);
        saveVO.setRecvCounty(recvCounty);
        saveVO.setRecvDetailaddr(recvDetailaddr);
        saveVO.setRecvContactName(recvContactName);
        saveVO.setRecvContactTel(recvContactTel);
        // deliverMethod follows the carrier: SE for "-1", EX for every other value.
        if (Objects.equals(logisCarrierNo, "-1")) {
            // 上门取货
            saveVO.setDeliverMethod(UdcEnum.SAL_RSO_DELIVER_METHOD_SE.getValueCode());
        } else {
            // 非上门取货
            saveVO.setDeliverMethod(UdcEnum.SAL_RSO_DELIVER_METHOD_EX.getValueCode());
        }


        if (CollUtil.isNotEmpty(suppDList)) {
            // One header copy per distinct non-zero supplier id; lines with a null or zero
            // supplier add no header of their own.
            List<Long> suppIds = suppDList.stream().filter(dvo -> Objects.nonNull(dvo.getSuppId()) && !dvo.getSuppId().equals(0l)).map(SalDoDReturnSaveVO::getSuppId).distinct().collect(Collectors.toList());
            suppIds.forEach(suppId -> {
                //新增收货单头
                SalDoReturnSaveVO suppVO = BeanUtil.copyProperties(saveVO, SalDoReturnSaveVO.class);
                suppVO.setSuppId(suppId);
                suppVO.setSuppFlag("1");
                suppList.add(suppVO);
            });

            // Flag "1,x": supplier receipts are created, and autoSign then signs only return type
            // 20 because the second flag is not "a".
            ApiResult<List<String>> apiResult = saveSalDOAndSalDOD(suppList, suppDList, null, salLogislogMap, "1,x");

            if (!apiResult.isSuccess()) {
                throw new BusinessException(ApiCode.FAIL, "一件代发退货收货单（物流更新）生成失败！退货单号【" + docNo + "】");
            }
        }
        if (CollUtil.isNotEmpty(dSaveVOS)) {
            List<SalDoReturnSaveVO> saveVOS = Lists.newArrayList();
            //新增收货单头
            saveVOS.add(saveVO);

            // Flag "3": one receipt with the return order's warehouse, possibly redirected to an
            // external area.
            ApiResult<List<String>> apiResult = saveSalDOAndSalDOD(saveVOS, dSaveVOS, null, salLogislogMap, "3");

            if (!apiResult.isSuccess()) {
                throw new BusinessException(ApiCode.FAIL, "退货收货单（物流更新）生成失败！退货单号【" + docNo + "】");
            }
        }
        // 更新退货订单状态
        List<Long> ids = Lists.newArrayList();
        ids.add(id);
        // Status is set only after every receipt was saved; a failure above throws and rolls back.
        salSoRepo.updateDocStatus(UdcEnum.SAL_RSO_STATUS_RTING.getValueCode(), ids);

        return ApiResult.ok(docNo);
    }

    /**
     * 更新物流
     *
     * @param salDO 收货单
     * @param vo    传入入参
     */
    private void updateLogistics(SalDoReturnRespVO salDO, SalDoReturnTOCParamVO vo) {
        // Updates the logistics and address of an existing receipt line. A real carrier updates
        // that line's live logistics rows or creates one; carrier "-1" soft-deletes them. The
        // address is then written with the matching delivery method.
        if (Objects.isNull(salDO.getDid())) {
            throw new BusinessException(ApiCode.FAIL, "生成收货单明细信息不存在，请检查！");
        }
        Long did = salDO.getDid();
        Long id = salDO.getId();
        String logisCarrierNo = vo.getLogisCarrierNo();

        // Rows with deleteFlag 1 are ignored.
        List<SalLogislogDO> logislogDOS = salLogislogRepo.findByDoIdAndDoDIdAndDeleteFlagNot(id, did, NumberUtils.INTEGER_ONE);
        String deliverMethod;
        if (!Objects.equals(logisCarrierNo, "-1")) {
            // 非上门取货
            deliverMethod = UdcEnum.SAL_RSO_DELIVER_METHOD_EX.getValueCode();

            String shiptranNo = vo.getShiptranNo();
            // 根据物流编码查集团物流信息,获取物流ID、名称信息
            List<String> codeList = Lists.newArrayList();
            codeList.add(logisCarrierNo);
            ApiResult<List<TmsOuDTO>> apiTmsOuList = rmiTmsService.findTmsOuListByCodes(codeList);
            Long logisCarrierId = null;
            String logisCarrierName = null;

            if (apiTmsOuList.isSuccess()) {
                List<TmsOuDTO> tmsOuList = apiTmsOuList.getData();
                if (CollUtil.isNotEmpty(tmsOuList)) {
                    Map<String, TmsOuDTO> tmsOuDTOMap = tmsOuList.stream().collect(Collectors.toMap(TmsOuDTO::getLogisticsOuCode, k -> k, (v1, v2) -> v1));
                    if (CollUtil.isNotEmpty(tmsOuDTOMap)) {
                        TmsOuDTO tmsOu = tmsOuDTOMap.get(logisCarrierNo);
                        if (Objects.nonNull(tmsOu)) {
                            logisCarrierId = tmsOu.getId();
                            logisCarrierName = tmsOu.getLogisticsOuName();
                        }
                    }
                }
            }

            Long finalLogisCarrierId = logisCarrierId;
            String finalLogisCarrierName = logisCarrierName;
            // Existing rows keep their links and only get new carrier and tracking data.
            if (CollUtil.isNotEmpty(logislogDOS)) {
                logislogDOS.forEach(logis -> {
                    logis.setLogisCarrierCode(logisCarrierNo);
                    logis.setLogisCarrierId(finalLogisCarrierId);
                    logis.setLogisCarrierName(finalLogisCarrierName);
                    logis.setLogisDocNo(shiptranNo);
                    logis.setModifyTime(LocalDateTime.now());
                });
            } else {
                // 物流记录不存在，新增
                logislogDOS = Lists.newArrayList();
                // With no row yet, a new one is linked to the return order, return-order line,
                // receipt and receipt line.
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
            salLogislogRepo.saveAll(logislogDOS);
        } else {
            // 上门取货
            deliverMethod = UdcEnum.SAL_RSO_DELIVER_METHOD_SE.getValueCode();

            // 物流记录存在，删除
            if (CollUtil.isNotEmpty(logislogDOS)) {
                // Rows are soft-deleted by id, not removed.
                List<Long> logisId = logislogDOS.stream().map(BaseModel::getId).collect(Collectors.toList());
                salLogislogService.updateDeleteFlagBatch(logisId);
            }
        }

        String recvProvince = vo.getRecvProvince();
        String recvCity = vo.getRecvCity();
        String recvCounty = vo.getRecvCounty();
        String recvDetailaddr = vo.getRecvDetailaddr();
        String recvContactName = vo.getRecvContactName();
        // Contact name and phone fall back to the stored values when empty; the address parts do
        // not, since the caller requires them.
        if (StringUtils.isEmpty(recvContactName)) {
            recvContactName = salDO.getRecvContactName();
        }
        String recvContactTel = vo.getRecvContactTel();
        if (StringUtils.isEmpty(recvContactTel)) {
            recvContactTel = salDO.getRecvContactTel();
        }

        salDoRepo.updateAddress(id, recvProvince, recvCity, recvCounty, recvDetailaddr, recvContactName, recvContactTel, deliverMethod);
    }

    /**
     * 销售退货单：校验退货订单及其明细后保存
     *
     * @param supplierSalSoDO  退货订单主表记录
     * @param receiveSalSoDDOS 退货订单明细记录
     * @param orderDocNoFlag   标识flag
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<String>> saveReturnInfo(SalSoDO supplierSalSoDO, List<SalSoDDO> receiveSalSoDDOS,
                                                  String orderDocNoFlag) {
        // Creates a receipt from a return order and its chosen lines under the given flag. Lines
        // must belong to one return order, be in status N and pass the pushed check; the header
        // takes supplier data from the first line with a supplier.
        log.info("退货订单【" + supplierSalSoDO + "】，退货订单明细【" + receiveSalSoDDOS + "】，标识flag【" + orderDocNoFlag + "】");
        
        if (Objects.isNull(supplierSalSoDO)) {
            log.info("请勾选至少一条可收货的退货订单！");
            throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单！");
        }
        if (CollUtil.isEmpty(receiveSalSoDDOS)) {
            log.info("请勾选至少一条可收货的退货订单明细信息！");
            throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单明细！");
        }
        // 校验master ID是否唯一
        List<Long> masIds = receiveSalSoDDOS.stream().map(SalSoDDO::getMasId).distinct().collect(Collectors.toList());
        // More than one distinct masId means lines from several return orders, which is refused.
        if (CollUtil.isNotEmpty(masIds) && masIds.size() > 1) {
            log.error("传入的订单ID不唯一，不允许跨多个退货订单收货！退货订单编号【" + supplierSalSoDO.getDocNo() + "】");
            throw new BusinessException(ApiCode.FAIL, "传入的订单ID不唯一，不允许跨多个退货订单收货！退货订单编号【" + supplierSalSoDO.getDocNo() + "】");
        }

        List<SalDoDReturnSaveVO> salDoDSaveVOS = Lists.newArrayList();
        String docNo = supplierSalSoDO.getDocNo();
        receiveSalSoDDOS.forEach(sod -> {
            // 判断订单明细的订单行状态是否为：正常
            if (!UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode().equals(sod.getLineStatus())) {
                log.error("传入的商品编号：【{}】，退货订单条目的状态不是【正常】状态，不允许收货！", sod.getItemCode());
                throw new BusinessException(ApiCode.FAIL, "传入的商品编号：【" + sod.getItemCode() + "】，退货订单条目的状态不是【正常】状态，不允许收货！");
            }

            BigDecimal qty = AmountUnify.getNormal(sod.getQty());
            BigDecimal confirmQty = AmountUnify.getNormal(sod.getConfirmQty());
            if (confirmQty.compareTo(qty) > 0) {
                log.info("confirmQty【{}】，-----qty【{}】", confirmQty, qty);
                throw new BusinessException(ApiCode.FAIL,
                        "退货订单号【" + docNo + "】的条目行号【" + sod.getLineNo() + "】过量退货，请检查！");
            }
            // 需求量 = 数量 - 已确认数量
            BigDecimal demandQty = qty.subtract(confirmQty);
            // Example: qty 8, confirmed 2, pushed 0 gives demand 6 and pushed 6; pushed already 3
            // gives 9, which exceeds 8 and fails.
            BigDecimal pushedQty = AmountUnify.getNormal(sod.getPushedQty()).add(demandQty);
            if (pushedQty.compareTo(qty) > 0) {
                log.info("pushedQty【{}】，-----qty【{}】", pushedQty, qty);
                throw new BusinessException(ApiCode.FAIL,
                        "退货订单号【" + docNo + "】的条目行号【" + sod.getLineNo() + "】过量退货，请检查！");
            }
            // 设置退货订单明细的【已下推数量】：本次新增的待收货量+已下推量
            sod.setPushedQty(pushedQty);
            SalDoDReturnSaveVO dSaveVO = SalSoDConvert.INSTANCE.doToSaveVo(sod);
            salDoDSaveVOS.add(dSaveVO);
        });

        // 校验退货订单 判断订单的场景类别是否为：销售退货单
        if (!UdcEnum.SAL_SCENE_CLS_RSO.getValueCode().equals(supplierSalSoDO.getDocCls())) {
            // Only scene class RSO may be received.
            log.error("退货订单的销售场景类别不是销售退货单(RSO)，不允许收货！退货订单编号【" + supplierSalSoDO.getDocNo() + "】");
            throw new BusinessException(ApiCode.FAIL,
                    "退货订单的销售场景类别不是销售退货单(RSO)，不允许收货！退货订单编号【" + supplierSalSoDO.getDocNo() + "】");
        }
        List<SalDoReturnSaveVO> salDoSaveVOS = Lists.newArrayList();
        SalDoReturnSaveVO salDoSaveVO = SalSoConvert.INSTANCE.doToSaveVo(supplierSalSoDO);

        // 订单需要更新供应商ID、供应商名称、供应商标识（即在订单明细中找到第一个 有供应商ID的记录）
        Optional<SalSoDDO> optSoDDO = receiveSalSoDDOS.stream().filter(sdo -> Objects.nonNull(sdo.getSuppId())).findFirst();
        if (optSoDDO.isPresent()) {
            SalSoDDO soDDO = optSoDDO.get();
            salDoSaveVO.setSuppFlag(soDDO.getSuppFlag());
            salDoSaveVO.setSuppId(soDDO.getSuppId());
            salDoSaveVO.setSuppName(soDDO.getSuppName());
        }
        salDoSaveVOS.add(salDoSaveVO);
        log.info("退货订单【" + salDoSaveVOS + "】，退货订单明细【" + salDoDSaveVOS + "】，退货标识【" + orderDocNoFlag + "】");
        // The flag passes through unchanged, so the caller decides the path and the autoSign
        // behaviour.
        return saveSalDOAndSalDOD(salDoSaveVOS, salDoDSaveVOS, null, null, orderDocNoFlag);
    }

    /**
     * Creates receipts either from return-order line ids or from a return order number. With line
     * ids, open receipt lines already made for them are signed instead. qty, when given, is the
     * quantity received now and may not push any line beyond its ordered qty.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<List<String>> saveReturnInfo(List<Long> returnDIds, BigDecimal qty, String docNo, String flag) {
        SalSoDO soDO = null;
        List<SalSoDDO> soDDOS;
        if(CollUtil.isNotEmpty(returnDIds)){
            log.info("退货订单明细id【"+returnDIds+"】，退货标识【"+flag+"】");
            //定义需排除的确认状态：15、30
            List<String> confirmStatus = Lists.newArrayList();
            // Confirm statuses 15 and 30 are excluded, so only receipt lines not yet in those
            // states are found.
            confirmStatus.add(UdcEnum.SAL_SO_CONFIRM_STATUS_15.getValueCode());
            confirmStatus.add(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            //查询关联退货订单明细、确认状态不在排除范围内且未删除的发货明细
            List<SalDoDDO> ddoList = salDoDRepo.findByRelateDocDidInAndConfirmStatusNotInAndDeleteFlagNot(returnDIds, confirmStatus, 1);
            // Existing open receipt lines take priority over creating a new receipt.
            if(CollUtil.isNotEmpty(ddoList)){
                List<Long> masIds = ddoList.stream().filter(ddo -> Objects.nonNull(ddo.getMasId())).map(SalDoDDO::getMasId).collect(Collectors.toList());
                List<SalDoDO> dos = salDoRepo.findByIdIn(masIds);
                // The whole flag serves as firstFlag: "1" signs all, "x,a" signs all with flag
                // "a"; no new receipt is created on this path.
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

        if(CollUtil.isEmpty(soDDOS)){
            log.info("请勾选至少一条可收货的退货订单明细！营业厅退货编号【"+docNo+"】，退货订单明细id【"+returnDIds+"】");
            throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单明细！营业厅退货编号【"+docNo+"】，退货订单明细id【"+returnDIds+"】");
        }

        //判断id的唯一性
        List<Long> masIds = soDDOS.stream().map(SalSoDDO::getMasId).distinct().collect(Collectors.toList());
        // All lines must share one masId.
        if(masIds.size() > 1){
            log.error("传入的订单ID不唯一，不允许跨多个退货订单收货！营业厅退货编号【"+docNo+"】，退货订单明细id【"+returnDIds+"】");
            throw new BusinessException(ApiCode.FAIL, "传入的订单ID不唯一，不允许跨多个退货订单收货！营业厅退货编号【"+docNo+"】，退货订单明细id【"+returnDIds+"】");
        }

        if(CollUtil.isNotEmpty(returnDIds)){
            // On the id path the return order is loaded from the lines' masId.
            List<SalSoDO> soDOS = salSoRepo.findByIdIn(masIds);
            if(CollUtil.isEmpty(soDOS)){
                log.info("请勾选至少一条可收货的退货订单！退货订单明细id【"+returnDIds+"】");
                throw new BusinessException(ApiCode.FAIL, "请勾选至少一条可收货的退货订单！退货订单明细id【"+returnDIds+"】");
            }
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
            return saveSalDOAndSalDOD(saveVOS,dSaveVOS,qty,null,flag);
        }else{
            log.error("退货订单的销售场景类别不是销售退货单(RSO)，不允许收货！营业厅退货编号【"+docNo+"】，退货订单明细id【"+returnDIds+"】");
            throw new BusinessException(ApiCode.FAIL, "退货订单的销售场景类别不是销售退货单(RSO)，不允许收货！营业厅退货编号【"+docNo+"】，退货订单明细id【"+returnDIds+"】");
        }
    }

    /**
     * Exports a page of receipt lines with names filled in. Rows of one line are merged, then
     * sorted by createTime descending within the page.
     */
    @Override
    public ApiResult<PagingVO<SalDoReturnExportVO>> searchForExport(SalDoReturnQueryParamVO queryParam) {
        JPAQuery<SalDoReturnExportVO> jpaQuery = salDoRepoProc.selectForReturnExport(queryParam);
        // Ordered by docNo descending with offset current × size, so current counts from 0:
        // current 2 with size 50 starts at row 100.
        jpaQuery.orderBy(Q_SAL_DO_DO.docNo.desc()).offset(queryParam.getCurrent().longValue() * queryParam.getSize().intValue()).limit(queryParam.getSize().intValue());
        long total = jpaQuery.fetchCount();
        List<SalDoReturnExportVO> vos = jpaQuery.fetch();
        if (CollUtil.isEmpty(vos)) {
            return ApiResult.ok(PagingVO.builder().total(0L).records(vos).build());
        }
        // Merges rows of one receipt line and joins their waybill numbers before any lookup.
        List<SalDoReturnExportVO> respVOS = logisJoinExport(vos);
        // 根据创建时间倒序排列
        List<SalDoReturnExportVO> respVOList = respVOS.stream().sorted(Comparator.comparing(SalDoReturnExportVO::getCreateTime, Comparator.reverseOrder()))
          .collect(Collectors.toList());
        //仓库
        List<Long> whIds = respVOList.stream().filter(resp -> Objects.nonNull(resp.getWhId())).map(SalDoReturnExportVO::getWhId).distinct().collect(Collectors.toList());
        List<Long> ouIds = respVOList.stream().map(SalDoReturnExportVO::getOuId).distinct().collect(Collectors.toList());
        Map<String, String> docStatusUDC = udcService.getCodeMap("SAL", "RDO_STATUS");
        Map<String, String> docTypeUDC = udcService.getCodeMap("SAL", "SO_TYPE");
        List<OrgOuRpcDTO> ouList = rmiOrgOuRpcService.findOuDtoByParam(OrgOuRpcDtoParam.builder().ouIds(ouIds).build());
        Map<Long, OrgOuRpcDTO> ouMap = ouList.stream().collect(Collectors.toMap(OrgOuRpcDTO::getId, t -> t, (v1, v2) -> v1));
        Map<String, String> deter2UDC = udcService.getCodeMap("INV", "FUNC_TYPE");
        Map<String, String> returnTypeUDC = udcService.getCodeMap("SAL", "SO_RETURN_TYPE");
        List<Long> custIds = respVOList.stream().map(SalDoReturnExportVO::getCustId).distinct().collect(Collectors.toList());
        CrmCustRpcDtoParam crmCustRpcDtoParam = new CrmCustRpcDtoParam();
        crmCustRpcDtoParam.setCustIds(custIds);
        ApiResult<List<CrmCustRespDTO>> apiCustList = rmiSalService.getCustByParam(crmCustRpcDtoParam);
        List<Long> empIds = respVOList.stream().map(SalDoReturnExportVO::getAgentEmpId).distinct().collect(Collectors.toList());
        Map<Long, CrmCustRespDTO> custMap = null;
        if (apiCustList.isSuccess()) {
            List<CrmCustRespDTO> custList = apiCustList.getData();
            custMap = custList.stream().collect(Collectors.toMap(CrmCustRespDTO::getId, t -> t, (v1, v2) -> v1));
        }
        Map<Long, CrmCustRespDTO> finalCustMap = custMap;
        List<OrgEmpRpcDTO> empList = rmiOrgEmpRpcService.findEmpDtoByParam(OrgEmpRpcDtoParam.builder().empIds(empIds).build());
        Map<Long, OrgEmpRpcDTO> empMap = empList.stream().collect(Collectors.toMap(OrgEmpRpcDTO::getId, t -> t, (v1, v2) -> v1));
        Map<Long, InvWhRpcDTO> whMap = null;
        if (CollUtil.isNotEmpty(whIds)) {
            List<InvWhRpcDTO> whList = rmiInvStkService.findWhListByIds(whIds);
            whMap = whList.stream().collect(Collectors.toMap(BaseModelVO::getId, t -> t, (v1, v2) -> v1));
        }
        Map<Long, InvWhRpcDTO> finalWhMap = whMap;
        // 匹配省市区名称
        Map<String, ComCityCodeRpcDTO> areaMap = findAreaNameListExport(respVOList);
        respVOList.forEach(resp -> {
             resp.setRelateDoc2TypeName(docTypeUDC.get(resp.getRelateDoc2Type()));
             resp.setDocStatusName(docStatusUDC.get(resp.getDocStatus()));
             resp.setRelateDocTypeName(docTypeUDC.get(resp.getRelateDocType()));
             resp.setDeter2Name(deter2UDC.get(resp.getDeter2()));
            resp.setReturnTypeName(returnTypeUDC.get(resp.getReturnType()));
             if (CollUtil.isNotEmpty(empMap)) {
                 OrgEmpRpcDTO empRpcDTO = empMap.get(resp.getAgentEmpId());
                 if (Objects.nonNull(empRpcDTO)) {
                     resp.setAgentEmpName(empRpcDTO.getEmpName());
                 }
             }
             if (CollUtil.isNotEmpty(ouMap)) {
                 OrgOuRpcDTO ouRpcDTO = ouMap.get(resp.getOuId());
                 if (Objects.nonNull(ouRpcDTO)) {
                     resp.setOuName(ouRpcDTO.getOuName());
                 }
             }
            if (CollUtil.isNotEmpty(finalWhMap)) {
                InvWhRpcDTO whRpcDTO = finalWhMap.get(resp.getWhId());
                if (Objects.nonNull(whRpcDTO)) {
                    resp.setWhCode(whRpcDTO.getWhCode());
                    resp.setWhName(whRpcDTO.getWhName());
                }
            }
             if (!Objects.equals("C", resp.getSoDocType2()) && CollUtil.isNotEmpty(finalCustMap)) {
                 CrmCustRespDTO custRespDTO = finalCustMap.get(resp.getCustId());
                 if (Objects.nonNull(custRespDTO)) {
                     resp.setCustCode(custRespDTO.getCustCode());
                     resp.setCustName(custRespDTO.getCustName());
                 }
             }
            // Area names are written into recvDetailaddr itself, ahead of the detail address.
            if (CollUtil.isNotEmpty(areaMap)) {
                this.addrJoinExport(resp, areaMap);
            }
             // relateDocLineno is copied as an int, dropping any fraction.
             resp.setRelDocLineno(resp.getRelateDocLineno().intValue());
        });
        return ApiResult.ok(PagingVO.builder().total(total).records(respVOList).build());
    }

    /**
     * Export counterpart of findAreaNameList: one call for all distinct county, city and province
     * codes, null when there are none, keyed by areaCode with the first record kept.
     */
    private Map<String, ComCityCodeRpcDTO> findAreaNameListExport(List<SalDoReturnExportVO> respList) {
        List<String> provinceList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvProvince())).map(SalDoReturnExportVO::getRecvProvince).distinct().collect(Collectors.toList());
        List<String> cityList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCity())).map(SalDoReturnExportVO::getRecvCity).distinct().collect(Collectors.toList());
        List<String> countyList = respList.stream().filter(resp -> Objects.nonNull(resp.getRecvCounty())).map(SalDoReturnExportVO::getRecvCounty).distinct().collect(Collectors.toList());
        List<String> codeList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(countyList)) {
            codeList.addAll(countyList);
        }
        if (CollUtil.isNotEmpty(cityList)) {
            codeList.addAll(cityList);
        }
        if (CollUtil.isNotEmpty(provinceList)) {
            codeList.addAll(provinceList);
        }
        if (CollUtil.isEmpty(codeList)) {
            return null;
        }
        ComCityCodeRpcDtoParam cityCodeParam = ComCityCodeRpcDtoParam.builder().areaCodes(codeList).build();
        List<ComCityCodeRpcDTO> cityCodeDTOS = rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        return cityCodeDTOS.stream().collect(Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, k -> k, (v1, v2) -> v1));
    }

    /**
     * Overwrites recvDetailaddr with area names, a space, then the old detail address, for example
     * "North Lake" and "12 Road" give "North Lake 12 Road".
     */
    private void addrJoinExport(SalDoReturnExportVO respDTO, Map<String, ComCityCodeRpcDTO> areaMap) {
        String recvProvince = respDTO.getRecvProvince();
        String recvCity = respDTO.getRecvCity();
        String recvCounty = respDTO.getRecvCounty();

        String recvDetailaddr = respDTO.getRecvDetailaddr();
        String addr = findCityCode(areaMap, recvProvince, recvCity, recvCounty);
        respDTO.setRecvDetailaddr(addr + " " + recvDetailaddr);
    }

    /**
     * Keeps the first row per did in ascending did order; within a line, duplicate waybill numbers
     * collapse because the TreeSet key is did plus number. Example: did 9 with Y, X, X gives
     * "X,Y".
     */
    private List<SalDoReturnExportVO> logisJoinExport(List<SalDoReturnExportVO> respList) {
        // 按明细ID去重，再将同一明细的物流单号以逗号拼接
        List<SalDoReturnExportVO> respVOS = respList.stream()
                .collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(SalDoReturnExportVO::getDid))), ArrayList::new));
        Map<Long, List<SalDoReturnExportVO>> logisMap = respList.stream().filter(resp -> Objects.nonNull(resp.getLogisDocNo()))
                .collect(Collectors.groupingBy(SalDoReturnExportVO::getDid));
        respVOS.forEach(resp -> {
            if (CollUtil.isNotEmpty(logisMap)) {
                Long did = resp.getDid();
                List<SalDoReturnExportVO> logiss = logisMap.get(did);
                if (CollUtil.isNotEmpty(logiss)) {
                    List<SalDoReturnExportVO> logisList = logiss.stream()
                            .collect(Collectors.collectingAndThen(Collectors.toCollection(() ->
                                            new TreeSet<>(Comparator.comparing(s -> s.getDid() + "-" + s.getLogisDocNo()))),
                                    ArrayList::new));
                    if (CollUtil.isNotEmpty(logisList)) {
                        StringBuffer sbLogisDocNo = new StringBuffer();
                        logisList.forEach(logis -> {
                            sbLogisDocNo.append(logis.getLogisDocNo()).append(",");
                        });
                        // Drops the trailing comma left by the last append.
                        if (null != sbLogisDocNo && sbLogisDocNo.length() > 1) {
                            resp.setLogisDocNo(sbLogisDocNo.substring(0, sbLogisDocNo.length() - 1));
                        }
                    }
                }
            }
        });
        return respVOS;
    }

    /**
     * Asks the external warehouse for order numbers in one status. Result code "1" returns the
     * list, any other code returns its error message, and a null response or result returns a
     * generic failure.
     */
    @Override
    public ApiResult<List<String>> queryOrderListByStatus(EclpOrderQueryParamVO vo) {
        EclpOrderQueryOrderListByStatusRequest request = new EclpOrderQueryOrderListByStatusRequest();
        request.setDeptNo(vo.getBuCode());
        // docStatus must parse as an Integer, otherwise a NumberFormatException is thrown.
        request.setSoStatus(Integer.valueOf(vo.getDocStatus()));
        request.setPageNo(vo.getCurrent());
        request.setPageSize(vo.getSize());
        log.info("客户订单按状态查询京云仓接口入参：【{}】", JSON.toJSONString(request));
        EclpOrderQueryOrderListByStatusResponse response = HttpUtil.sendRequest(request);
        log.info("客户订单按状态查询京云仓接口响应：【{}】", JSON.toJSONString(response));
        if (Objects.nonNull(response)) {
            OrderQueryResult result = response.getOrderQueryResult();
            if (Objects.nonNull(result)) {
                String resultCode = result.getResultCode();
                if (Objects.equals("1", resultCode)) {
                    return ApiResult.ok(result.getSoNoList());
                }
                return ApiResult.fail(result.getErrMsg());
            }
        }
        return ApiResult.fail("客户订单按状态查询接口服务异常，请检查！");
    }

    /**
     * Queries a return-inbound order by receipt number and never throws: every failure becomes a
     * one-element list whose resultCode is "1" with a message. Successful entries carry resultCode
     * "0" and take the first array element of each field.
     */
    @Override
    public List<EclpOrderQueryRespVO> queryRtw(EclpOrderQueryParamVO vo) {
        EclpRtwQueryRtwRequest request = new EclpRtwQueryRtwRequest();
        request.setIsvRtwNum(vo.getDocNo());
        EclpRtwQueryRtwResponse response = null;
        String resultCode = "0";
        String resultMsg = "";
        log.info("退货入库单查询京云仓接口入参：【{}】", JSON.toJSONString(request));
        try {
            response = HttpUtil.sendRequest(request);
            log.info("退货入库单查询京云仓接口响应：【{}】", JSON.toJSONString(response));
            if (Objects.nonNull(response)) {
                String code = response.getCode();
                // A response code other than "0" is a failure.
                if (!Objects.equals(code, "0")) {
                    return errorOperate("1" , "调用京云仓退货入库单查询接口异常！" + response.getMsg(), Lists.newArrayList());
                }

                List<RtwResult> result = response.getQueryrtwResult();
                if (CollUtil.isNotEmpty(result)) {
                    List<EclpOrderQueryRespVO> eclpVOList = Lists.newArrayList();
                    result.forEach(r -> {
                        EclpOrderQueryRespVO eclpVO = new EclpOrderQueryRespVO();
                        eclpVO.setResultCode("0");
                        // Only index 0 of each returned array is read.
                        eclpVO.setEclpRtwNo(r.getEclpRtwNo()[0]);
                        List<RtwDetailsResult> modelList = r.getRtwDetailsModelList();
                        if (CollUtil.isNotEmpty(modelList)) {
                            List<EclpOrderItemQueryRespVO> itemVOS = Lists.newArrayList();
                            modelList.forEach(m ->{
                                EclpOrderItemQueryRespVO itemVO = new EclpOrderItemQueryRespVO();
                                itemVO.setItemCode(m.getIsvGoodsNo()[0]);
                                // realQty is converted through intValue() before becoming a
                                // BigDecimal.
                                itemVO.setRealQty(new BigDecimal(m.getRealQty()[0].intValue()));
                                itemVO.setLineNo(m.getDetailOrderLine()[0]);
                                itemVOS.add(itemVO);
                            });
                            eclpVO.setItemQueryRespVOList(itemVOS);
                        }
                        eclpVOList.add(eclpVO);
                    });
                    return eclpVOList;
                }
            }
            return errorOperate("1", "京云仓退货入库单查询接口服务异常，请检查！", Lists.newArrayList());
        } catch (Exception ex) {
            resultCode = "1";
            resultMsg = "退货入库单查询京云仓接口报错：" + ex;
            log.error("京云仓退货入库单查询接口报错：", ex);
            return errorOperate(resultCode , resultMsg, Lists.newArrayList());
        }
    }

    /**
     * Appends one error entry to errVOS and returns that same list.
     */
    private List<EclpOrderQueryRespVO> errorOperate(String resultCode, String resultMsg, List<EclpOrderQueryRespVO> errVOS) {
        EclpOrderQueryRespVO vo = new EclpOrderQueryRespVO();
        vo.setResultCode(resultCode);
        vo.setResultMsg(resultMsg);
        errVOS.add(vo);
        return errVOS;
    }

    /**
     * Creates a return-inbound order in the external warehouse and returns its number with code
     * "1". itemCode, demandQty and lineNo are comma-joined strings built by syncOrderToJd, one
     * position per line. Every non-success throws a BusinessException.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public EclpOrderAddRespVO addRtwOrder(EclpOrderAddParamVO vo) {
        EclpRtwAddRtwOrderRequest request = new EclpRtwAddRtwOrderRequest();
        request.setIsvRtwNum(vo.getDocNo()); // 入库单号,isv系统的唯一单号
        request.setWarehouseNo(vo.getWhCode()); // 云仓仓库编码
        request.setReson(vo.getReturnReasonCodeName());
        request.setOrderType(ConstantsOrder.BYTE_TYPE_1); //1-退货入库
        if(StringUtils.isEmpty(vo.getRelateDoc3No())){ // 线下出库单号为空取退货单号
            request.setIsvSoNo(vo.getRelateDoc2No()); // 退货订单isv出库单号
        } else {
            request.setIsvSoNo(vo.getRelateDoc3No()); // (优先传递isvSoNo规则如下：退货单的relateDoc3No字段为NULL,则该参数传递该退货单退货来源单据的relateDoc2No字段；退货单的relateDoc3No字段不为NULL,则该参数传递该单据的relateDoc3No字段)
        }
        request.setOwnerNo("YOUR_ECLP_OWNER_NO"); // ownerNo
        // docType2 "C" selects BYTE_TYPE_1 as orderInType, every other value BYTE_TYPE_2.
        if("C".equals(vo.getDocType2())){
            request.setOrderInType(ConstantsOrder.BYTE_TYPE_1);
        } else {
            request.setOrderInType(ConstantsOrder.BYTE_TYPE_2); // 入库方式， 1： VMI入库  2：入库
        }
        request.setReceiveLevel(ConstantsOrder.BYTE_TYPE_2); // 接单级别，1：库房接单，2：商家接单
        request.setIsvGoodsNo(vo.getItemCode()); // 商品编码
        request.setPlanQty(vo.getDemandQty()); // 商品数量
        request.setOrderLine(vo.getLineNo()); // 明细行号
        log.info("新建退货入库单京云仓接口入参：【{}】", JSON.toJSONString(request));
        EclpRtwAddRtwOrderResponse response = HttpUtil.sendRequest(request);
        log.info("新建退货入库单京云仓接口响应：【{}】", JSON.toJSONString(response));
        if(Objects.nonNull(response)){ // 请求成功
            // At response level "0" is success; inside the result, "1" is success.
            if(!Objects.equals(response.getCode(), "0")){
                throw new BusinessException(ApiCode.FAIL, response.getMsg());
            }
            com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.addRtwOrder.RtwResult result = response.getTransportrtwResult();
            if(Objects.nonNull(result)){
                String resultCode = result.getResultCode(); // 异常码（0-异常，1-正常）
                if(Objects.equals("1", resultCode)){ // 正常
                    EclpOrderAddRespVO respVO = new EclpOrderAddRespVO();
                    respVO.setEclpRtwNo(result.getEclpRtwNo()); // 返回的京东入库单号
                    respVO.setCode(result.getResultCode());
                    return respVO;
                } else{
                    throw new BusinessException(ApiCode.FAIL, result.getMsg());
                }
            }
        }
        throw new BusinessException(ApiCode.FAIL, "新建退货入库单接口服务异常，请检查！");
    }

    /**
     * Cancels a return-inbound order by receipt number; result code "1" returns the message,
     * anything else throws.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> cancelRtwOrder(EclpOrderCancelParamVO vo) {
        EclpRtwCancelRtwOrderRequest request = new EclpRtwCancelRtwOrderRequest();
        request.setIsvRtwNum(vo.getDocNo()); // 入库单号,isv系统的唯一单号
        request.setCancelReson(vo.getReturnReasonCodeName()); // 取消备注
        request.setOwnerNo("YOUR_ECLP_OWNER_NO"); // ownerNo
        if("C".equals(vo.getDocType2())){
            request.setOrderInType(ConstantsOrder.BYTE_TYPE_1);
        } else {
            request.setOrderInType(ConstantsOrder.BYTE_TYPE_2); // 入库方式， 1： VMI入库  2：入库
        }
        log.info("取消退货入库单京云仓接口入参：【{}】", JSON.toJSONString(request));
        EclpRtwCancelRtwOrderResponse response = HttpUtil.sendRequest(request);
        log.info("取消退货入库单京云仓接口响应：【{}】", JSON.toJSONString(response));
        if(Objects.nonNull(response)){ // 请求成功
            CancelResult result = response.getRtwResult();
            if(Objects.nonNull(result)) {
                String resultCode = result.getCode();
                // Code "1" means success; any other code throws with the response message.
                if(Objects.equals("1", resultCode)){ // 正常
                    return ApiResult.ok(result.getMsg());
                } else{
                    throw new BusinessException(ApiCode.FAIL, response.getMsg());
                }
            }
        }
        throw new BusinessException(ApiCode.FAIL, "取消退货入库单接口服务异常，请检查！");
    }

    /**
     * Polls receipts waiting on the external warehouse: each one in a warehouse with thirdplFlag 1
     * is queried, received quantities are copied onto its lines, and the receipt is signed in its
     * own transaction. Failures are written to the receipt through errorUpdate and the loop moves
     * on.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> eclpQueryRtw() {
        List<SalDoDO> jdInfoList = salDoRepo.findJDInfo(); // 京东在途退货单
        log.info("京云仓退货入库查询数据【{}】", JSON.toJSONString(jdInfoList));
        if(CollUtil.isEmpty(jdInfoList)){ // 没有需要签收的收货单
            log.info("京云仓退货收货单没有要签收的！");
            return ApiResult.ok();
        }
        List<Long> whIds = jdInfoList.stream().filter(jd -> Objects.nonNull(jd.getWhId())).map(SalDoDO::getWhId).collect(Collectors.toList());
        if(CollUtil.isNotEmpty(whIds)){
            ApiResult<List<InvWhRpcDTO>> apiResult = rmiInvStkService.getWhListByIds(whIds);
            if(apiResult.isSuccess()){
                List<InvWhRpcDTO> invWhList = apiResult.getData(); // 仓库信息
                log.info("京云仓-仓库信息【{}】", JSON.toJSONString(invWhList));
                if(CollUtil.isNotEmpty(invWhList)){
                    // thirdplFlag is compared with Integer 1; null or other values are skipped.
                    List<InvWhRpcDTO> invWhRpcDTOList = invWhList.stream().filter(invWhRpcDTO -> Objects.equals(invWhRpcDTO.getThirdplFlag(), 1)).collect(Collectors.toList());
                    log.info("京云仓信息【{}】", JSON.toJSONString(invWhRpcDTOList));
                    if(CollUtil.isNotEmpty(invWhRpcDTOList)){
                        List<SalDoDO> syncDOList = jdInfoList.stream().filter((salDoDO) -> {
                            return invWhRpcDTOList.stream().anyMatch((invWhRpcDTO) -> {
                                return Objects.equals(invWhRpcDTO.getId(), salDoDO.getWhId());
                            });
                        }).collect(Collectors.toList());
                        log.info("京云仓syncDOList【{}】", JSON.toJSONString(syncDOList));
                        if(CollUtil.isNotEmpty(syncDOList)){ // 京东退货签收单据
                            List<Long> idList = syncDOList.stream().map(BaseModel::getId).collect(Collectors.toList());
                            // Lines of all polled receipts are loaded together; each receipt later
                            // filters its own by masId.
                            List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasIdIn(idList); // 京东退货签收单据明细信息
                            log.info("京云仓收货单明细信息【{}】，idList【{}】", JSON.toJSONString(salDoDDOList), idList);
                            List<SalDoReturnParamVO> paramVOS  = syncDOList.stream().map(SalDoConvert.INSTANCE::doToParamVO).collect(Collectors.toList());
                            paramVOS.forEach(param -> {
                                EclpOrderQueryParamVO eclpVO = new EclpOrderQueryParamVO();
                                String docNo = param.getDocNo();
                                eclpVO.setDocNo(docNo);
                                List<EclpOrderQueryRespVO> respVOS = null;
                                String resultCode = "0";
                                String resultMsg = "";
                                try {
                                    respVOS = queryRtw(eclpVO); // 退货入库查询接口
                                    // A first entry with resultCode "1" is the error form queryRtw
                                    // returns.
                                    if (CollUtil.isNotEmpty(respVOS) && Objects.equals(respVOS.get(0).getResultCode(), "1")) {
                                        resultCode = "1";
                                        resultMsg = respVOS.get(0).getResultMsg();
                                    }
                                } catch (Exception exc) {
                                    resultCode = "1";
                                    resultMsg = "退货入库单查询接口异常：" + exc;
                                    log.error("退货入库单查询接口报错：", exc);
                                    // Returning from catch still runs finally, which sees
                                    // resultCode "1" and records the message through errorUpdate.
                                    return;
                                } finally {
                                    // return inside finally ends only this receipt's lambda; the
                                    // next receipt is still processed.
                                    if(Objects.equals(resultCode, "1") || CollUtil.isEmpty(respVOS)){ // 失败
                                        errorUpdate(resultCode, resultMsg, docNo);
                                        return;
                                    }
                                    respVOS.forEach(resp -> {
                                        List<EclpOrderItemQueryRespVO> voList = resp.getItemQueryRespVOList(); // 明细
                                        if(CollUtil.isNotEmpty(voList)){
                                            salDoDDOList.forEach(ddo -> {
                                                // A line takes realQty as confirmQty when both
                                                // itemCode and lineNo match; unmatched lines keep
                                                // their confirmQty.
                                                Optional<BigDecimal> optBigQty = voList.stream().filter(vo -> {
                                                    return Objects.equals(ddo.getItemCode(), vo.getItemCode()) && Objects.equals(ddo.getLineNo(), vo.getLineNo());
                                                }).map(EclpOrderItemQueryRespVO::getRealQty).findFirst();
                                                if(optBigQty.isPresent()){
                                                    ddo.setConfirmQty(optBigQty.get());
                                                }
                                            });
                                        }
                                    });
                                    List<SalDoItemReturnParamVO> dParamVOS = salDoDDOList.stream().map(SalDoDConvert.INSTANCE::doToParamVo).collect(Collectors.toList());
                                    log.info("京云仓dParamVOS【{}】", JSON.toJSONString(dParamVOS));
                                    if(CollUtil.isNotEmpty(dParamVOS)){ // 明细信息
                                        List<SalDoItemReturnParamVO> vos = dParamVOS.stream().filter(ddo -> {
                                            return Objects.equals(ddo.getMasId(), param.getId());
                                        }).collect(Collectors.toList());
                                        param.setSalDoItemReturnParamVOS(vos);
                                        log.info("京云仓签收参数【{}】", JSON.toJSONString(param));
                                        try {
                                            // inNewTransaction gives sign a real new transaction,
                                            // so one failed receipt rolls back alone and the
                                            // polling transaction goes on.
                                            inNewTransaction(() -> sign(param));
                                        } catch (Exception signExc) {
                                            log.error("京云仓退货收货单签收报错：", signExc);
                                            errorUpdate("1", "退货收货单签收异常：" + signExc.getMessage(), docNo);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
	    return ApiResult.ok();
    }

	/**
	 * Polls external inbound orders for receipts in warehouses with a jdwhCode. Each success is
	 * matched to its receipt by outerNo; lot items are signed through lineCopyAndSign with one
	 * line per lot, non-lot items through sign, each in a new transaction. Errors are written back
	 * through errorUpdate.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public ApiResult<String> queryPoOrder() {
		List<SalDoDO> jdInfoList = salDoRepo.findJDInfo();
		log.info("京云仓采购入库单查询数据【{}】", JSON.toJSONString(jdInfoList));
		if (CollUtil.isEmpty(jdInfoList)) {
			log.info("京云仓的退货收货单没有要签收的！");
			return ApiResult.ok();
		}
//		1、仓库编码存在
		List<Long> whIds = jdInfoList.stream().filter(jd -> Objects.nonNull(jd.getWhId())).map(SalDoDO::getWhId).collect(Collectors.toList());
		if (CollUtil.isNotEmpty(whIds)) {
			ApiResult<List<InvWhRpcDTO>> apiResult = rmiInvStkService.getWhListByIds(whIds);
			log.info("京云仓仓库信息apiResult【{}】", apiResult);
			if (apiResult.isSuccess()) {
				List<InvWhRpcDTO> invWhList = apiResult.getData();
				log.info("京云仓仓库信息【{}】", JSON.toJSONString(invWhList));
				if (CollUtil.isNotEmpty(invWhList)) {
//					2、仓库已对接第三方标识
					List<InvWhRpcDTO> invWhRpcDTOList = invWhList.stream().filter(invWh -> Objects.nonNull(invWh.getJdwhCode())).collect(Collectors.toList());
					log.info("待同步京云仓仓库信息【{}】", JSON.toJSONString(invWhRpcDTOList));
					if (CollUtil.isNotEmpty(invWhRpcDTOList)) {
						List<SalDoDO> syncDOList = jdInfoList.stream().filter(salDoDO -> invWhRpcDTOList.stream().anyMatch(invWhRpcDTO -> Objects.equals(invWhRpcDTO.getId(), salDoDO.getWhId())))
								.collect(Collectors.toList());
						log.info("待同步京云仓收货单syncDOList【{}】", JSON.toJSONString(syncDOList));
						if (CollUtil.isNotEmpty(syncDOList)) {
							List<Long> idList = syncDOList.stream().map(BaseModel::getId).collect(Collectors.toList());
							List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasIdIn(idList);
							log.info("待同步京云仓收货单明细信息【{}】，idList【{}】", JSON.toJSONString(salDoDDOList), idList);
							// Item records decide lot handling for all polled receipts together.
							List<Long> itemIds = salDoDDOList.stream().map(SalDoDDO::getItemId).collect(Collectors.toList());
							List<ItmItemRpcDTO> itemInfoList = rmiItemService.findItemRpcDtoByParam(ItmItemRpcDtoParam.builder().itemIds(itemIds).build());
							log.info("查询是否启用批次的商品信息集合【{}】", JSON.toJSONString(itemInfoList));
							List<SalDoReturnParamVO> paramVOS = syncDOList.stream().map(SalDoConvert.INSTANCE::doToParamVO).collect(Collectors.toList());
							// All outerNos go into one query, joined by commas, for example
							// "P1,P2".
							String outerNos = paramVOS.stream().filter(p -> Objects.nonNull(p.getOuterNo())).map(SalDoReturnParamVO::getOuterNo).collect(Collectors.joining(","));
							EclpPoOrderQueryParamVO eclpVO = new EclpPoOrderQueryParamVO();
							eclpVO.setOuterNo(outerNos);
							// queryJdPurPo throws on any failure, and nothing here catches it, so
							// such a failure ends the whole poll.
							List<EclpOrderQueryRespVO> respVOS = queryJdPurPo(eclpVO);
							log.info("调用京云仓采购入库单查询接口结果【{}】", JSON.toJSONString(respVOS));
							if (CollUtil.isNotEmpty(respVOS)) {
								// Only the first entry is read: queryJdPurPo gives every entry the
								// same succ and err lists, so the first already holds all results.
								EclpOrderQueryRespVO resp = respVOS.get(0);
								List<EclpOrderQuerySuccRespVO> succList = resp.getSuccList();
								log.info("调用京云仓采购入库单查询接口结果成功【{}】", JSON.toJSONString(succList));
								if (CollUtil.isNotEmpty(succList)) {
									// Receipts keyed by outerNo; a success's eclpRtwNo holds the
									// inbound order number that outerNo stored.
									Map<String, SalDoReturnParamVO> voMap = paramVOS.stream().filter(p -> Objects.nonNull(p.getOuterNo()))
											.collect(Collectors.toMap(SalDoReturnParamVO::getOuterNo, k -> k, (v1, v2) -> v1));
									// Lines from every document are merged here and keyed by
									// document id and item code, so each document uses its own
									// line.
									Map<String, SalDoDDO> ddoMap = salDoDDOList.stream().filter(ddo -> Objects.nonNull(ddo.getItemCode()))
											.collect(Collectors.toMap(ddo -> ddo.getMasId() + "-" + ddo.getItemCode(), k -> k, (v1, v2) -> v1));
									log.info("京云仓收货单Map【{}】，京云仓收货单条目Map【{}】", JSON.toJSONString(voMap), JSON.toJSONString(ddoMap));
									succList.forEach(s -> {
										if (CollUtil.isNotEmpty(voMap) && CollUtil.isNotEmpty(ddoMap)) {
											SalDoReturnParamVO paramVO = voMap.get(s.getEclpRtwNo());
											if (Objects.nonNull(paramVO)) {
												List<EclpOrderItemQueryRespVO> itemList = s.getItemQueryRespVOList();
												List<EclpOrderItemQueryRespVO> batItemList = s.getBatItemQueryRespVOList();
												List<SalDoItemReturnParamVO> dParamVOS = Lists.newArrayList();
												log.info("京云仓查询商品信息List【{}】", itemList);
												log.info("京云仓查询批次商品信息List【{}】", batItemList);
												if (CollUtil.isNotEmpty(itemInfoList)) {
													// unLotFlag is true when any item of any polled
													// receipt has lotFlag FALSE; items with a null flag
													// count as neither lot nor non-lot.
													List<ItmItemRpcDTO> lotTrueList = itemInfoList.stream().filter(it -> Objects.equals(it.getLotFlag(), Boolean.TRUE)).collect(Collectors.toList());
													List<ItmItemRpcDTO> lotFalseList = itemInfoList.stream().filter(it -> Objects.equals(it.getLotFlag(), Boolean.FALSE)).collect(Collectors.toList());
													boolean unLotFlag = false;
													if (CollUtil.isNotEmpty(lotFalseList)) {
														unLotFlag = true;
													}
													if (CollUtil.isNotEmpty(lotTrueList)) {
														if (CollUtil.isNotEmpty(batItemList)) {
															batItemList.forEach(i -> {
																// A comma-separated lot number gives one return line
																// per lot. Each of those lines carries the full
																// numApplication as its confirmed quantity; the query
																// above gives one lot per entry. A null lotNo would
																// throw here.
																String[] lotNos = i.getLotNo().split(",");
																Arrays.stream(lotNos).forEach(lot -> {
																	// Lines are found by this receipt's id plus the item
																	// code.
																	SalDoDDO doDDO = ddoMap.get(paramVO.getId() + "-" + i.getItemCode());
																	if (Objects.nonNull(doDDO)) {
																		SalDoItemReturnParamVO itemVO = SalDoDConvert.INSTANCE.doToParamVo(doDDO);
																		itemVO.setConfirmQty(i.getNumApplication());
																		itemVO.setLotNo(lot);
																		dParamVOS.add(itemVO);
																	}
																});
															});
														}
														log.info("批次待签收京云仓条目dParamVOS【{}】", JSON.toJSONString(dParamVOS));
														if (CollUtil.isNotEmpty(dParamVOS)) {
															paramVO.setSalDoItemReturnParamVOS(dParamVOS);
															log.info("批次待签收京云仓签收参数【{}】", JSON.toJSONString(paramVO));
															boolean finalUnLotFlag = unLotFlag;
															// unLotFlag tells lineCopyAndSign to leave the
															// header open when non-lot items remain for sign
															// below.
															inNewTransaction(() -> lineCopyAndSign(paramVO, finalUnLotFlag));
														}
													}
													// Non-lot lines go to sign in their own new
													// transaction; exceptions here are not caught and
													// end the poll, while earlier inner transactions
													// stay committed.
													if (unLotFlag) {
														if (CollUtil.isNotEmpty(itemList)) {
															itemList.forEach(i -> {
																SalDoDDO doDDO = ddoMap.get(paramVO.getId() + "-" + i.getItemCode());
																if (Objects.nonNull(doDDO)) {
																	SalDoItemReturnParamVO itemVO = SalDoDConvert.INSTANCE.doToParamVo(doDDO);
																	itemVO.setConfirmQty(i.getNumApplication());
																	dParamVOS.add(itemVO);
																}
															});
														}
														log.info("待签收京云仓条目dParamVOS【{}】", JSON.toJSONString(dParamVOS));
														if (CollUtil.isNotEmpty(dParamVOS)) {
															paramVO.setSalDoItemReturnParamVOS(dParamVOS);
															log.info("待签收京云仓签收参数【{}】", JSON.toJSONString(paramVO));
															inNewTransaction(() -> sign(paramVO));
														}
													}
												}
											}
										}
									});
								}
								List<EclpOrderQueryErrRespVO> errList = resp.getErrList();
								log.info("调用京云仓采购入库单查询接口结果异常【{}】", JSON.toJSONString(errList));
								if (CollUtil.isNotEmpty(errList)) {
									// errVO's resultCode is never set by queryJdPurPo, so
									// errorUpdate records these entries as "E".
									errList.forEach(e -> errorUpdate(e.getResultCode(), e.getResultMsg(), e.getEclpRtwNo()));
								}
							}
						}
					}
				}
			}
		}
		return ApiResult.ok();
	}

	/**
	 * Runs action in a programmatic REQUIRES_NEW transaction: any outer transaction is suspended,
	 * the inner one commits when action returns and rolls back on a runtime exception. Needed
	 * because calling an annotated method on this bypasses the Spring proxy.
	 */
	private <T> T inNewTransaction(Supplier<T> action) {
		TransactionTemplate template = new TransactionTemplate(transactionManager);
		template.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		return template.execute(status -> action.get());
	}

	/**
	 * Writes the interface status by docNo: "S" only for result code "0", "E" for anything else
	 * including null, together with the message.
	 */
	private void errorUpdate(String resultCode, String resultMsg, String docNo) {
		String intfStatus4 = Objects.equals("0", resultCode) ? "S" : "E";
		salDoRepo.errorUpdate(intfStatus4, resultMsg, docNo);
	}

	/**
	 * 退货收货单推送京云仓新建退货入库单，并回写接口状态
	 */
	private void syncOrderToJd(List<SalDoDO> dos, List<SalDoDDO> ddos, String whCode) {
		// Sends each receipt as a return-inbound order and writes outerNo or an error back. Line
		// fields are joined in reverse line order because each value is prepended, for example
		// lines A (1) and B (2) give itemCode "B,A" and lineNo "2,1", keeping the three strings
		// aligned by position.
		log.info("京云仓新建退货入库单dos【{}】，ddos【{}】，whCode【{}】", JSON.toJSONString(dos), JSON.toJSONString(ddos), whCode);
		Map<Long, List<SalDoDDO>> ddoMap = ddos.stream().collect(Collectors.groupingBy(ddo -> ddo.getMasId()));
		List<Long> ids = dos.stream().filter(d -> Objects.nonNull(d.getRelateDocId())).map(SalDoDO::getRelateDocId).collect(Collectors.toList());
		class SoHolder {Map<Long, SalSoDO> soDOMap = null;}
		SoHolder soHolder = new SoHolder();
		if (CollUtil.isNotEmpty(ids)) {
			List<SalSoDO> soDOS = salSoRepo.findByIdIn(ids);
			if (CollUtil.isNotEmpty(soDOS)) {
				log.info("京云仓退货订单【{}】", JSON.toJSONString(soDOS));
				soHolder.soDOMap = soDOS.stream().collect(Collectors.toMap(BaseModel::getId, k -> k, (v1, v2) -> v1));
			}
		}
		List<EclpOrderAddParamVO> requestList = new ArrayList<>();
		dos.forEach(d -> {
			EclpOrderAddParamVO eclpOrderAddParamVO = new EclpOrderAddParamVO();
			eclpOrderAddParamVO.setDocNo(d.getDocNo());
			eclpOrderAddParamVO.setRelateDocNo(d.getRelateDocNo());
			eclpOrderAddParamVO.setRelateDoc2No(d.getRelateDoc2No());
			if (CollUtil.isNotEmpty(soHolder.soDOMap)) {
				SalSoDO soDO = soHolder.soDOMap.get(d.getRelateDocId());
				if (Objects.nonNull(soDO)) {
					eclpOrderAddParamVO.setDocType2(soDO.getDocType2());
					// The relateDoc3No sent is the return order's relateDoc2No; addRtwOrder
					// prefers it over relateDoc2No.
					eclpOrderAddParamVO.setRelateDoc3No(soDO.getRelateDoc2No());
				}
			}
			eclpOrderAddParamVO.setWhCode(whCode);
			if (CollUtil.isNotEmpty(ddoMap)) {
				List<SalDoDDO> ddoList = ddoMap.get(d.getId());
				class ItemRefs {String itemCode = ""; String demandQty = ""; String lineNo = "";}
				ItemRefs ref = new ItemRefs();
				ddoList.forEach(ddo -> {
					ref.itemCode = ddo.getItemCode() + "," + ref.itemCode;
					ref.demandQty = ddo.getDemandQty() + "," + ref.demandQty;
					ref.lineNo = ddo.getLineNo() + "," + ref.lineNo;
				});
				// Strips the trailing comma; an empty string becomes null.
				eclpOrderAddParamVO.setItemCode(ref.itemCode.length() > 0 ? ref.itemCode.substring(0, ref.itemCode.length() - 1) : null);
				eclpOrderAddParamVO.setDemandQty(ref.demandQty.length() > 0 ? ref.demandQty.substring(0, ref.demandQty.length() - 1) : null);
				eclpOrderAddParamVO.setLineNo(ref.lineNo.length() > 0 ? ref.lineNo.substring(0, ref.lineNo.length() - 1) : null);
			}
			requestList.add(eclpOrderAddParamVO);
		});
		log.info("京云仓入参【{}】", JSON.toJSONString(requestList));
		if (CollUtil.isNotEmpty(requestList)) {
			requestList.forEach(eclpOrderAddParamVO -> {
				log.info("新增退货收货单-回写京云仓入参【{}】", JSON.toJSONString(eclpOrderAddParamVO));
				class RtwHolder {
					boolean flag = Boolean.TRUE; String result = null; EclpOrderAddRespVO rtwOrder = new EclpOrderAddRespVO();
				}
				RtwHolder ref = new RtwHolder();
				try {
					ref.rtwOrder = addRtwOrder(eclpOrderAddParamVO);
					// A code other than "1" counts as failure and the response is stored as text.
					if (!Objects.equals(ref.rtwOrder.getCode(), "1")) {
						ref.result = JSON.toJSONString(ref.rtwOrder);
						log.error("新增退货收货单-回写京云仓失败入参【{}】,结果【{}】", JSON.toJSONString(eclpOrderAddParamVO), ref.result);
						ref.flag = Boolean.FALSE;
					}
				} catch (Exception e) {
					Throwable exp = ExceptionUtil.getRootCause(e);
					if (exp instanceof BusinessException) {
						log.error("新增退货收货单-回写京云仓失败结果【{}】", e.getMessage());
					}
					ref.result = e.getMessage();
					ref.flag = Boolean.FALSE;
				} finally {
					// finally updates the matching receipt whether the call succeeded or threw:
					// "S" with outerNo, or "E" with the message in es7.
					dos.stream().filter(salDoDO -> Objects.equals(salDoDO.getDocNo(), eclpOrderAddParamVO.getDocNo())).findFirst().ifPresent(salDoDO -> {
						salDoDO.setIntfStatus4(ref.flag ? "S" : "E");
						if (ref.flag) {
							salDoDO.setOuterNo(ref.rtwOrder.getEclpRtwNo());
						} else {
							salDoDO.setEs7(ref.result);
						}
					});
				}
			});
			// All receipts are saved once, after every request.
			salDoRepo.saveAll(dos);
		}
	}

    /**
     * 京东仓采购入库单下发
     */
    private void syncPoOrderToJd(List<SalDoDO> dos, List<SalDoDDO> ddoList, String jdWhCode, String jdSybCode, String jdSuppCode) {

        // Sends each receipt as a purchase inbound order to the external warehouse, called
        // asynchronously from saveSalDOAndSalDOD. Lines are joined in line order. The outcome is
        // written onto the receipts: outerNo and "S" on success, es7 and "E" on failure.
        log.info("京云仓采购入库单下发dos【{}】，ddos【{}】，jdWhCode【{}】，jdSybCode【{}】，jdSuppCode【{}】", JSON.toJSONString(dos),
                JSON.toJSONString(ddoList), jdWhCode, jdSybCode, jdSuppCode);
        Map<Long, List<SalDoDDO>> ddoMap = ddoList.stream().collect(Collectors.groupingBy(SalDoDDO::getMasId));
        List<Long> ids = dos.stream().filter(d -> Objects.nonNull(d.getRelateDocId()))
                .map(SalDoDO::getRelateDocId).collect(Collectors.toList());
        class SoMapHolder {
            Map<Long, SalSoDO> soDOMap = null;
        }
        SoMapHolder soRef = new SoMapHolder();
        if (CollUtil.isNotEmpty(ids)) {
            List<SalSoDO> soDOS = salSoRepo.findByIdIn(ids);
            if (CollUtil.isNotEmpty(soDOS)) {
                log.info("京云仓退货订单信息【{}】", JSON.toJSONString(soDOS));
                soRef.soDOMap = soDOS.stream().collect(Collectors.toMap(SalSoDO::getId, k -> k, (v1, v2) -> v1));
            }
        }
        List<EclpPoOrderAddParamVO> requestList = new ArrayList<>();
        dos.forEach(d -> {
            EclpPoOrderAddParamVO eclpOrderAddParamVO = new EclpPoOrderAddParamVO();
            eclpOrderAddParamVO.setDocNo(d.getDocNo());
            eclpOrderAddParamVO.setRemark(d.getRemark());
            eclpOrderAddParamVO.setRelateDocNo(d.getRelateDocNo());
            eclpOrderAddParamVO.setRelateDoc2No(d.getRelateDoc2No());
            if (CollUtil.isNotEmpty(soRef.soDOMap)) {
                SalSoDO soDO = soRef.soDOMap.get(d.getRelateDocId());
                if(Objects.nonNull(soDO)){
                    eclpOrderAddParamVO.setDocType2(soDO.getDocType2());
                }
            }
            eclpOrderAddParamVO.setWhCode(jdWhCode);
            // Business-unit and supplier codes come from the split jdsybCode and may be null.
            eclpOrderAddParamVO.setBuCode(jdSybCode);
            eclpOrderAddParamVO.setSuppCode(jdSuppCode);

            if (CollUtil.isNotEmpty(ddoMap)) {
                List<SalDoDDO> ddoList1 = ddoMap.get(d.getId());
                class ItemBuilders {
                    StringBuilder itemCode = new StringBuilder();
                    StringBuilder demandQty = new StringBuilder();
                    StringBuilder lineNo = new StringBuilder();
                }
                ItemBuilders itemRef = new ItemBuilders();
                ddoList1.forEach(ddo -> {
                    itemRef.itemCode.append(ddo.getItemCode()).append(",");
                    // demandQty is rounded HALF_UP to whole units, for example 2.5 becomes 3 and
                    // 2.4 becomes 2.
                    itemRef.demandQty.append(AmountUnify.getNormal(ddo.getDemandQty()).setScale(0, RoundingMode.HALF_UP)).append(",");
                    itemRef.lineNo.append(ddo.getLineNo()).append(",");
                });
                // Removes the last comma, for example "A,B," becomes "A,B".
                eclpOrderAddParamVO.setItemCode(itemRef.itemCode.deleteCharAt(itemRef.itemCode.lastIndexOf(",")).toString());
                eclpOrderAddParamVO.setDemandQty(itemRef.demandQty.deleteCharAt(itemRef.demandQty.lastIndexOf(",")).toString());
                eclpOrderAddParamVO.setLineNo(itemRef.lineNo.deleteCharAt(itemRef.lineNo.lastIndexOf(",")).toString());
            }

            requestList.add(eclpOrderAddParamVO);
        });
        log.info("京云仓入库入参【{}】", JSON.toJSONString(requestList));
        if (CollUtil.isNotEmpty(requestList)) {
            requestList.forEach(eclpOrderAddParamVO -> {
                log.info("采购入库单下发-回写京云仓入库入参【{}】", JSON.toJSONString(eclpOrderAddParamVO));
                class SubmitState {
                    boolean flag = true;
                    String result = null;
                    EclpOrderAddRespVO rtwOrder = new EclpOrderAddRespVO();
                }
                SubmitState state = new SubmitState();
                try {
                    state.rtwOrder = addPoOrder(eclpOrderAddParamVO);
                    if (!Objects.equals(state.rtwOrder.getCode(), "1")) {
                        state.result = JSON.toJSONString(state.rtwOrder);
                        log.error("采购入库单下发-回写京云仓入库失败【{}】,结果【{}】", JSON.toJSONString(eclpOrderAddParamVO), state.result);
                        state.flag = false;
                    }
                } catch (Exception e) {
                    /*处理异常*/
                    Throwable exp = ExceptionUtil.getRootCause(e);
                    if (exp instanceof BusinessException) {
                        log.error("采购入库单下发-回写京云仓入库失败结果【{}】", e.getMessage());
                    }
                    state.result = e.getMessage();
                    state.flag = false;
                    // return in catch ends this element, but finally still runs and records the
                    // failure on the receipt.
                    return;
                } finally {
                    /*更新数据*/
                    dos.stream().filter(salDoDO -> Objects.equals(salDoDO.getDocNo(), eclpOrderAddParamVO.getDocNo()))
                            .findFirst()
                            .ifPresent(salDoDO -> {
                                salDoDO.setIntfStatus4(state.flag ? "S" : "E");
                                if (state.flag) {
                                    // 成功
                                    salDoDO.setOuterNo(state.rtwOrder.getEclpRtwNo());
                                } else {
                                    salDoDO.setEs7(state.result);
                                }
                            });
                }
            });
            // Saved once after all requests, on the asynchronous thread.
            salDoRepo.saveAll(dos);
        }
    }

    /**
     * 采购入库单下发京东仓
     */
    @Transactional(rollbackFor = Exception.class)
    public EclpOrderAddRespVO addPoOrder(EclpPoOrderAddParamVO vo) {
        // Creates a purchase inbound order and returns its poOrderNo as eclpRtwNo with code "1"; a
        // code other than "0", an empty number or no response throws.
        EclpPoAddPoOrderRequest request = new EclpPoAddPoOrderRequest();
        request.setWhNo(vo.getWhCode());
        request.setSpPoOrderNo(vo.getDocNo());
        request.setDeptNo(vo.getBuCode());
        request.setSupplierNo(vo.getSuppCode());
        request.setInboundRemark(vo.getRemark());
        request.setNumApplication(vo.getDemandQty());
        request.setIsvGoodsNo(vo.getItemCode());
        request.setGoodsStatus("1");
        request.setOrderLine(vo.getLineNo());

        log.info("新建采购入库单下发京云仓接口入参：【{}】", JSON.toJSONString(request));
        EclpPoAddPoOrderResponse response = HttpUtil.sendRequest(request);
        log.info("新建采购入库单下发京云仓接口响应：【{}】", JSON.toJSONString(response));
        if (Objects.nonNull(response)) {
            if (!Objects.equals(response.getCode(), "0")) {
                throw new BusinessException(ApiCode.FAIL, response.getMsg());
            }
            String poOrderNo = response.getPoOrderNo();
            if (StringUtils.isNotEmpty(poOrderNo)) {
                EclpOrderAddRespVO respVO = new EclpOrderAddRespVO();
                respVO.setEclpRtwNo(poOrderNo);
                respVO.setCode("1");
                return respVO;
            }
            throw new BusinessException(ApiCode.FAIL, "采购入库单下发接口返回的采购入库单号为空：" + response.getMsg());
        }
        throw new BusinessException(ApiCode.FAIL, "采购入库单下发接口服务异常，请检查！");
    }

    /**
     * 京东采购入库单单查询
     */
    @Transactional(rollbackFor = Exception.class)
    public List<EclpOrderQueryRespVO> queryJdPurPo(EclpPoOrderQueryParamVO vo) {
        // Queries purchase inbound orders; poOrderNo may hold several numbers joined by commas.
        // Every entry of the returned list shares one succ list and one err list, so callers read
        // only the first. Every failure, including its own BusinessExceptions, is rethrown as a
        // BusinessException with the original text in the message.
        EclpPoQueryPoOrderRequest request = new EclpPoQueryPoOrderRequest();
        request.setPoOrderNo(vo.getOuterNo());
        List<EclpOrderQueryRespVO> respVOS = Lists.newArrayList();
        try {
            log.info("采购入库单查询京云仓接口入参：【{}】", JSON.toJSONString(request));
            EclpPoQueryPoOrderResponse response = HttpUtil.sendRequest(request);
            log.info("采购入库单查询京云仓接口响应：【{}】", JSON.toJSONString(response));
            if (Objects.nonNull(response)) {
                String code = response.getCode();
                if (!Objects.equals(code, "0")) {
                    throw new BusinessException(ApiCode.FAIL, "调用京云仓采购入库单查询接口异常！" + response.getMsg());
                }
                List<QueryPoModel> result = response.getQueryPoModelList();
                if (CollUtil.isNotEmpty(result)) {
                    List<EclpOrderQueryErrRespVO> errRespVOS = Lists.newArrayList();
                    List<EclpOrderQuerySuccRespVO> succRespVOS = Lists.newArrayList();
                    EclpOrderQueryRespVO eclpVO;
                    EclpOrderQueryErrRespVO errVO;
                    EclpOrderQuerySuccRespVO succVO;
                    for (QueryPoModel r : result) {
                        // A model with result code other than "1" becomes an error entry and the
                        // loop continues with the next model.
                        eclpVO = new EclpOrderQueryRespVO();
                        errVO = new EclpOrderQueryErrRespVO();
                        succVO = new EclpOrderQuerySuccRespVO();
                        eclpVO.setResultCode("0");
                        // An order whose result code is not "1" is recorded as an error entry, and
                        // the query goes on with the next order.
                        if (!Objects.equals(r.getResultCode(), "1")) {
                            errVO.setResultMsg(r.getMsg());
                            errVO.setEclpRtwNo(r.getPoOrderNo());
                            errRespVOS.add(errVO);
                            log.info("京云仓查询失败的信息【{}】", JSON.toJSONString(errRespVOS));
                            eclpVO.setErrList(errRespVOS);
                            eclpVO.setSuccList(succRespVOS);
                            respVOS.add(eclpVO);
                            continue;
                        }
                        succVO.setEclpRtwNo(r.getPoOrderNo());
                        List<PoItemModel> modelList = r.getPoItemModelList();
                        List<PoBatAttrModel> batAttrModelList = r.getPoBatAttrModelList();
                        log.info("京云仓查询商品信息【{}】，京云仓查询批次商品信息【{}】", JSON.toJSONString(modelList), JSON.toJSONString(batAttrModelList));
                        if (CollUtil.isNotEmpty(modelList)) {
                            List<EclpOrderItemQueryRespVO> itemVOS = Lists.newArrayList();
                            modelList.forEach(m -> {
                                EclpOrderItemQueryRespVO itemVO = new EclpOrderItemQueryRespVO();
                                itemVO.setGoodsNo(m.getGoodsNo());
                                itemVO.setItemCode(m.getIsvGoodsNo());
                                // numApplication comes straight from the item model; lotNo is not
                                // set on these entries.
                                itemVO.setNumApplication(new BigDecimal(m.getNumApplication()));
                                itemVOS.add(itemVO);
                            });
                            succVO.setItemQueryRespVOList(itemVOS);
                            succRespVOS.add(succVO);
                            log.info("京云仓查询成功的信息【{}】", JSON.toJSONString(succRespVOS));
                        }
                        if (CollUtil.isNotEmpty(batAttrModelList)) {
                            List<EclpOrderItemQueryRespVO> batItemVOS = Lists.newArrayList();
                            batAttrModelList.forEach(bat -> {
                                // One entry per batch number, each with the quantity at the same
                                // index, truncated to an int.
                                for (int k = 0; k < bat.getBatchNo().length; k++) {
                                    EclpOrderItemQueryRespVO batItemVO = new EclpOrderItemQueryRespVO();
                                    batItemVO.setGoodsNo(StringUtils.join(bat.getGoodsNo(), ","));
                                    batItemVO.setItemCode(StringUtils.join(bat.getIsvGoodsNo(), ","));
                                    batItemVO.setNumApplication(new BigDecimal(bat.getBatchQty()[k].intValue()));
                                    batItemVO.setLotNo(bat.getBatchNo()[k]);
                                    batItemVOS.add(batItemVO);
                                }
                            });
                            succVO.setBatItemQueryRespVOList(batItemVOS);
                            // contains keeps one success entry per order when it has both item and
                            // batch lists.
                            if (!succRespVOS.contains(succVO)) {
                                succRespVOS.add(succVO);
                            }
                            log.info("京云仓查询批次成功的信息【{}】", JSON.toJSONString(succRespVOS));
                        }
                        eclpVO.setErrList(errRespVOS);
                        eclpVO.setSuccList(succRespVOS);
                        respVOS.add(eclpVO);
                    }
                    return respVOS;
                }
                throw new BusinessException(ApiCode.FAIL, "京云仓采购入库单查询接口返回空集合，请检查！");
            }
            throw new BusinessException(ApiCode.FAIL, "京云仓采购入库单查询接口服务异常，请检查！");
        } catch (Exception ex) {
            String resultMsg = "京云仓采购入库单查询接口服务异常：" + ex;
            log.error("京云仓采购入库单查询接口异常：", ex);
            throw new BusinessException(ApiCode.FAIL, resultMsg);
        }
    }

    /**
     * 调用京东仓--取消采购入库单
     */
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> cancelPurPo(EclpPoOrderCancelParamVO vo) {
        // Cancels a purchase inbound order by outerNo; result code "1" returns the message and
        // anything else throws.
        EclpPoCancalPoOrderRequest request = new EclpPoCancalPoOrderRequest();
        request.setPoOrderNo(vo.getOuterNo());

        log.info("采购入库单取消京云仓接口入参：【{}】", JSON.toJSONString(request));
        EclpPoCancalPoOrderResponse response = HttpUtil.sendRequest(request);
        log.info("采购入库单取消京云仓接口响应：【{}】", JSON.toJSONString(response));
        if (Objects.nonNull(response)) {
            com.jd.open.api.sdk.domain.ECLP.EclpOpenService.response.cancalPoOrder.CancelResult result = response.getPoResult();
            if (Objects.nonNull(result)) {
                String resultCode = result.getCode();
                if (Objects.equals("1", resultCode)) {
                    return ApiResult.ok(result.getMsg());
                }
                throw new BusinessException(ApiCode.FAIL, "京云仓采购入库单取消同步失败：" + result.getMsg());
            }
        }
        throw new BusinessException(ApiCode.FAIL, "采购入库单取消接口服务异常，请检查！");
    }

    /**
     * Creates receipts from purchase-return records: return orders are found by rootDocId and
     * their lines by rootDocDid, each line is checked and enriched with the record's relateDoc3
     * data and gdCode, and everything is saved under flag "3".
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<List<String>> saveReturnInfo(List<SalDoReturnPurSaveVO> vos) {
        List<Long> rootDocIds = vos.stream().map(SalDoReturnPurSaveVO::getRootDocId).distinct().collect(Collectors.toList());
        List<Long> rootDocDids = vos.stream().map(SalDoReturnPurSaveVO::getRootDocDid).distinct().collect(Collectors.toList());
        List<SalSoDO> soDOS = salSoRepo.findByRootDocIdIn(rootDocIds);
        log.info("可收货的采购退货订单信息【{}】，rootDocIds【{}】", JSON.toJSONString(soDOS),JSON.toJSONString(rootDocIds));
        if (CollUtil.isEmpty(soDOS)) {
            log.info("请勾选至少一条可收货的采购退货订单信息！");
            throw new BusinessException(ApiCode.FAIL,"请勾选至少一条可收货的采购退货订单信息！");
        }
        List<SalSoDDO> soDDOS = salSoDRepo.findByRootDocDIdIn(rootDocDids);
        log.info("可收货的采购退货订单明细信息【{}】，rootDocDids【{}】", JSON.toJSONString(soDDOS),JSON.toJSONString(rootDocDids));
        if (CollUtil.isEmpty(soDDOS)) {
            log.info("请勾选至少一条可收货的采购退货订单明细信息！");
            throw new BusinessException(ApiCode.FAIL,"请勾选至少一条可收货的采购退货订单明细信息！");
        }

        Map<Long, SalSoDO> soMap = soDOS.stream().collect(Collectors.toMap(BaseModel::getId, k -> k, (v1, v2) -> v1));
        // Records keyed by rootDocDid for lines and by rootDocId for headers; duplicates keep the
        // first.
        Map<Long, SalDoReturnPurSaveVO> vodMap = vos.stream().collect(Collectors.toMap(SalDoReturnPurSaveVO::getRootDocDid, k -> k, (v1, v2) -> v1));
        Map<Long, SalDoReturnPurSaveVO> voMap = vos.stream().collect(Collectors.toMap(SalDoReturnPurSaveVO::getRootDocId, k -> k, (v1, v2) -> v1));
        List<SalDoDReturnSaveVO> dSaveVOS = Lists.newArrayList();
        soDDOS.forEach(sod -> {
            String soDocNo = null;
            if (CollUtil.isNotEmpty(soMap)) {
                SalSoDO soDO = soMap.get(sod.getMasId());
                if (Objects.nonNull(soDO)) {
                    soDocNo = soDO.getDocNo();
                }
            }
            if(StringUtils.isEmpty(soDocNo)) {
                throw new BusinessException(ApiCode.FAIL, "查询的退货订单编号不存在，请检查！");
            }
            SalDoReturnPurSaveVO saveVO = null;
            BigDecimal qty = BigDecimal.ZERO;
            if (CollUtil.isNotEmpty(vodMap)) {
                // Each return-order line must match an input record by rootDocDId; that record's
                // qty is checked against the line below.
                saveVO = vodMap.get(sod.getRootDocDId());
                if (Objects.isNull(saveVO)) {
                    throw new BusinessException(ApiCode.FAIL, "查询的采购退货登记单明细不存在，请检查！");
                }
                qty = saveVO.getQty();
            }
            if(!UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode().equals(sod.getLineStatus())) {
                log.error("传入的商品编号：【" + sod.getItemCode() + "】，退货订单条目的状态不是【正常】状态，不允许收货！");
                throw new BusinessException(ApiCode.FAIL, "传入的商品编号：【" + sod.getItemCode() + "】，退货订单条目的状态不是【正常】状态，不允许收货！");
            }
            BigDecimal sodQty = AmountUnify.getNormal(sod.getQty());
            BigDecimal confirmQty = AmountUnify.getNormal(sod.getConfirmQty());
            if(confirmQty.compareTo(sodQty) > 0) {
                log.info("confirmQty【{}】，-----qty【{}】",confirmQty, sodQty);
                throw new BusinessException(ApiCode.FAIL, "退货订单号【" + soDocNo + "】的条目行号【" + sod.getLineNo() + "】过量退货，请检查！");
            }
            // 需求数量 = 退货订单数量 - 确认数量，累加到已推送数量上
            BigDecimal demandQty = sodQty.subtract(confirmQty);
            BigDecimal pushedQty = AmountUnify.getNormal(sod.getPushedQty()).add(demandQty);
            if(pushedQty.compareTo(sodQty) > 0) {
                log.info("pushedQty【{}】，-----qty【{}】",pushedQty, sodQty);
                throw new BusinessException(ApiCode.FAIL, "退货订单号【" + soDocNo + "】的条目行号【" + sod.getLineNo() + "】过量退货，请检查！");
            }
            sod.setPushedQty(pushedQty);
            if(Objects.nonNull(qty) && qty.add(confirmQty).compareTo(sodQty) > 0 ) {
                log.error("传入的商品编号：【" + sod.getItemCode() + "】，退货订单条目存在过量退货，不允许收货！");
                throw new BusinessException(ApiCode.FAIL, "传入的商品编号：【" + sod.getItemCode() + "】，退货订单条目存在过量退货，不允许收货！");
            }
            SalDoDReturnSaveVO dSaveVO = SalSoDConvert.INSTANCE.doToSaveVo(sod);
            // relateDoc3 fields and gdCode come from the matched record, linking the receipt line
            // to it.
            dSaveVO.setRelateDoc3Id(saveVO.getRelateDoc3Id());
            dSaveVO.setRelateDoc3No(saveVO.getRelateDoc3No());
            dSaveVO.setRelateDoc3Did(saveVO.getRelateDoc3Did());
            dSaveVO.setRelateDoc3Lineno(saveVO.getRelateDoc3Lineno());
            dSaveVO.setGdCode(saveVO.getGdCode());
            dSaveVOS.add(dSaveVO);
        });

        List<SalDoReturnSaveVO> saveVOS = Lists.newArrayList();
        soDOS.forEach(so -> {
            SalDoReturnPurSaveVO vo = null;
            if (CollUtil.isNotEmpty(voMap)) {
                vo = voMap.get(so.getRootDocId());
                if (Objects.isNull(vo)) {
                    throw new BusinessException(ApiCode.FAIL, "查询的采购退货登记单不存在，请检查！");
                }
            }
            SalDoReturnSaveVO saveVO = SalSoConvert.INSTANCE.doToSaveVo(so);
            saveVO.setRelateDoc3Id(vo.getRelateDoc3Id());
            saveVO.setRelateDoc3No(vo.getRelateDoc3No());
            saveVOS.add(saveVO);
        });
        log.info("采购退货订单信息【{}】，采购退货订单明细信息【{}】", JSON.toJSONString(saveVOS), JSON.toJSONString(dSaveVOS));
        // Flag "3" alone: autoSign signs only return type 20, and docType "RSY" skips autoSign
        // entirely.
        return saveSalDOAndSalDOD(saveVOS, dSaveVOS, null, null, "3");
    }

    /**
     * 采购退货收货单签收
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public ApiResult<Long> signSY(SalDoReturnParamVO param) {
        // Signs a receipt against the purchase side: each line with a warehouse, deter2 and
        // positive confirmQty becomes a purchase sign entry, all sent in one call, then lines,
        // return-order lines, header and possibly the return order are updated as in sign. Here
        // every line's qty becomes its confirmQty and no notification is sent.
        log.info("采购退货收货单签收参数【{}】", JSON.toJSONString(param));
        try {
            checkForSign(param);
        } catch (Exception e) {
            log.error("采购退货收货单签收失败", e);
            throw new BusinessException(ApiCode.FAIL, "采购退货收货单签收失败：" + e.getMessage());
        }
        Long salDoId = param.getId();
        List<SalDoItemReturnParamVO> salDoItemReturnParamVOS = param.getSalDoItemReturnParamVOS();
        LocalDateTime now = LocalDateTime.now();
        // Only the success of the line-type call is checked; its map is not read in this method.
        ApiResult<Map<Long, String>> lineTypeMapByMasId = salDoDService.queryLineTypeDeliverPolicyMapByMasId(Lists.newArrayList(salDoId));
        if (!lineTypeMapByMasId.isSuccess()) {
            throw new BusinessException(ApiCode.FAIL, "采购退货收货单签收查询行配置信息失败！");
        }
        final SalDoDO salDoDO = salDoRepo.findById(salDoId).orElseThrow(() -> new BusinessException(salDoId + "对应的退货收货单查询不到"));
        String docNo = salDoDO.getDocNo();
        final List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasId(salDoId);
        log.info("签收采购退货收货单明细信息【{}】", JSON.toJSONString(salDoDDOList));
        //增加签收人及信息
        long userId = 0L;
        String userName = "";
        CurrentUserDTO currentUserDTO = UserService.currentUser();
        if (Objects.nonNull(currentUserDTO) && Objects.nonNull(currentUserDTO.getDetail())) {
            UserDTO userDTO = currentUserDTO.getDetail();
            userId = userDTO.getId();
            userName = userDTO.getFirstName();
        }
        long finalUserId = userId;
        String finalUserName = userName;
        // One conversion request per receipt line with convertNum 1; distinct relies on the param
        // class's equals.
        List<ItmItemUomConvCalcParam> itmItemUomConvCalcParamList = salDoDDOList.stream().map(salDoDDO -> {
            ItmItemUomConvCalcParam itmItemUomConvCalcParam = new ItmItemUomConvCalcParam();
            itmItemUomConvCalcParam.setItemId(salDoDDO.getItemId());
            itmItemUomConvCalcParam.setBusinessUom(salDoDDO.getUom());
            itmItemUomConvCalcParam.setConvertNum(BigDecimal.ONE);
            return itmItemUomConvCalcParam;
        }).distinct().collect(Collectors.toList());
        List<ItmItemUomConvCalcRpcDTO> itemUomList = rmiItemService.getItemUomConvNumberByList(itmItemUomConvCalcParamList);

        //商品单位换算信息，按“商品id-单位”索引，供下方lambda读取
        class ItemUomHolder {
            Map<String, ItmItemUomConvCalcRpcDTO> itemUomMap = null;
        }
        ItemUomHolder holder =new ItemUomHolder();
        if (CollUtil.isNotEmpty(itemUomList)) {
            // Keyed "itemId-uom", for example "42-BOX".
            holder.itemUomMap = itemUomList.stream().collect(Collectors.toMap(u -> u.getItemId() + "-" + u.getBusinessUom(), k -> k, (v1, v2) -> v1));
        }
        List<PurRnsRecvSignSaveDTO> signSaveDTOList = Lists.newArrayList();
        //对每个退货明细，组装签收/拒收接口入参
        salDoItemReturnParamVOS.forEach( v -> {
            log.info("退货收货单明细id【{}】", v.getId());
            SalDoDDO salDoDDO = salDoDDOList.stream().filter(e -> Objects.equals(v.getId(), e.getId())).findFirst()
                    .orElseThrow(() -> new BusinessException(ApiCode.FAIL, v.getId() + "对应的退货收货单明细查询不到"));
            Long whId = salDoDDO.getWhId();
            String deter2 = salDoDDO.getDeter2();
            BigDecimal confirmQty = v.getConfirmQty();
            log.info("仓库id【" + whId + "】，功能区【" + deter2 + "】，签收数量【" + confirmQty + "】");
            if (Objects.nonNull(whId) && StringUtils.isNotEmpty(deter2) && BigDecimal.ZERO.compareTo(confirmQty) < 0){
                Long srcDocDid = v.getId();
                Long itemId = salDoDDO.getItemId();
                String uom = salDoDDO.getUom();
                String mainUom = null;
                // Without a conversion record mainUom stays null and convertedNum 0, so
                // confirmQty2 is 0.
                BigDecimal convertedNum = BigDecimal.ZERO;
                if (CollUtil.isNotEmpty(holder.itemUomMap)) {
                    ItmItemUomConvCalcRpcDTO itemUom = holder.itemUomMap.get(itemId + "-" + uom);
                    if (Objects.nonNull(itemUom)) {
                        mainUom = itemUom.getMainUom();
                        convertedNum = itemUom.getConvertedNum();
                    }
                }
                log.info("商品id及主单位数量信息【{}，{}，{}】", itemId, mainUom, convertedNum);
                log.info("来源明细id【" + srcDocDid + "】，商品id【" + itemId + "】，数量单位【" + uom + "】，收货单号【" + docNo + "】，收货单id【" + salDoId + "】");
                if (Objects.isNull(srcDocDid)
                        || Objects.isNull(itemId)
                        || StringUtils.isEmpty(uom)
                        || StringUtils.isEmpty(docNo)) {
                    throw new BusinessException(ApiCode.FAIL,
                            "来源明细id【" + srcDocDid + "】，商品id【" + itemId + "】，数量单位uom【" + uom + "】，收货单号【" + docNo + "】，收货单id【" + salDoId + "】，部分参数为空（null），请检查！");
                }
                PurRnsRecvSignSaveDTO purRnsRecvSignSaveDTO = new PurRnsRecvSignSaveDTO();
                purRnsRecvSignSaveDTO.setId(salDoDDO.getRelateDoc3Id());
                purRnsRecvSignSaveDTO.setDocNo(salDoDDO.getRelateDoc3No());
                purRnsRecvSignSaveDTO.setRncRecvDid(salDoDDO.getRelateDoc3Did());
                // A null relateDoc3Lineno is sent as 0.0.
                BigDecimal relateDoc3Lineno = Objects.nonNull(salDoDDO.getRelateDoc3Lineno()) ? salDoDDO.getRelateDoc3Lineno() : BigDecimal.ZERO;
                purRnsRecvSignSaveDTO.setLineNo(relateDoc3Lineno.doubleValue());
                purRnsRecvSignSaveDTO.setItemId(itemId);
                purRnsRecvSignSaveDTO.setSalWhId(whId);
                purRnsRecvSignSaveDTO.setSalDeter2(deter2);
                purRnsRecvSignSaveDTO.setLotNo(salDoDDO.getLotNo());
                purRnsRecvSignSaveDTO.setSalDocNo(docNo);
                purRnsRecvSignSaveDTO.setSalDoId(salDoId);
                purRnsRecvSignSaveDTO.setSalDoDid(srcDocDid);
                BigDecimal lineno = Objects.nonNull(salDoDDO.getLineNo()) ? salDoDDO.getLineNo() : BigDecimal.ZERO;
                purRnsRecvSignSaveDTO.setSalDoLineno(lineno.doubleValue());
                purRnsRecvSignSaveDTO.setItemCode(salDoDDO.getItemCode());
                purRnsRecvSignSaveDTO.setUom(salDoDDO.getUom());
                purRnsRecvSignSaveDTO.setUom2(mainUom);
                purRnsRecvSignSaveDTO.setConfirmQty(confirmQty);
                // Main-unit quantity: 3 boxes with convertedNum 12 gives 36.
                purRnsRecvSignSaveDTO.setConfirmQty2(confirmQty.multiply(convertedNum));
                // rejectQty is the rest of the line, for example qty 10 and confirmQty 7 give 3.
                purRnsRecvSignSaveDTO.setRejectQty(AmountUnify.getNormal(salDoDDO.getQty()).subtract(AmountUnify.getNormal(confirmQty)));
                purRnsRecvSignSaveDTO.setCreateUserId(finalUserId);
                signSaveDTOList.add(purRnsRecvSignSaveDTO);
            }
        });
        //调用签收/拒收接口入参
        log.info("调用签收/拒收接口入参【{}】",JSON.toJSONString(signSaveDTOList));
        // The return value is not read; only an exception stops the sign and rolls it back.
        rmiPurService.signRnsRecv(signSaveDTOList);
        //签收/拒收接口调用后，再更新退货收货单明细、退货订单明细信息
        salDoItemReturnParamVOS.forEach( v -> {
            SalDoDDO salDoDDO = salDoDDOList.stream().filter(e -> Objects.equals(v.getId(), e.getId())).findFirst()
                    .orElseThrow(() -> new BusinessException(ApiCode.FAIL, v.getId() + "对应的收货单明细查询不到"));
            // Here qty always becomes the confirmed quantity.
            salDoDDO.setQty(v.getConfirmQty());
            salDoDDO.setConfirmQty(salDoDDO.getQty());
            salDoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            salDoDDO.setConfirmAmt(AmountUnify.getNormal(salDoDDO.getConfirmQty()).multiply(AmountUnify.getNormal(salDoDDO.getPrice())));
            salDoDDO.setConfirmTime(now);
            salDoDDO.setConfirmUserId(finalUserId);
            salDoDDO.setConfirmName(finalUserName);
            salDoDDO.setSoaStatus(UdcEnum.DO_SOA_STATUS_10.getValueCode());
            SalDoDDO salDoDDOSave = salDoDRepo.save(salDoDDO);
            SalSoDDO salSoDDO = salSoDRepo.findById(salDoDDO.getRelateDocDid()).orElseThrow(() -> new BusinessException(v.getId() + "对应的退货订单明细查询不到"));
            salSoDDO.setPushedQty(v.getPushedQty());
            salSoDDO.setConfirmQty(AmountUnify.getNormal(salSoDDO.getConfirmQty()).add(salDoDDOSave.getQty()));
            salSoDDO.setConfirmAmt(AmountUnify.getNormal(salSoDDO.getConfirmAmt()).add(salDoDDOSave.getQty().multiply(salSoDDO.getPrice())));
            salSoDDO.setConfirmStatus(UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode());
            salSoDRepo.save(salSoDDO);
        });
        //更新签收主表信息
        salDoDO.setDocStatus(UdcEnum.SAL_DO_STATUS_DONE.getValueCode());
        salDoDO.setConfirmTime(now);
        salDoDO.setDocTime(now);
        salDoDO.setConfirmUserId(userId);
        salDoDO.setConfirmName(userName);
        List<String> fileCodes = param.getFileCodes();
        if (CollUtil.isNotEmpty(fileCodes)) {
            String fileCode = JSONUtil.parse(fileCodes).toString();
            salDoDO.setFileCode(fileCode);
        }
        salDoRepo.save(salDoDO);
        //第二个退货标识
        log.info("第二个退货标识【{}】", param.getFlag());
        SalSoDO salSoDO = salSoRepo.findById(salDoDO.getRelateDocId()).orElseThrow(() -> new BusinessException("退货收货单号【" + docNo + "】对应的退货订单查询不到"));
        // Flag "a" leaves the return order open; otherwise it closes when every line has confirm
        // status 30.
        if (!Objects.equals(param.getFlag(), "a")) {
            final List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salDoDO.getRelateDocId());
            if (CollUtil.isEmpty(salSoDDOList)) {
                throw new BusinessException(ApiCode.FAIL, "退货收货单号【" + docNo + "】对应的退货订单明细查询不到");
            }
            //判断订单明细是否全部签收，全部签收则改变表头状态
            boolean isAllConfirm = salSoDDOList.stream().allMatch(e -> Objects.equals(e.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30.getValueCode()));
            if (isAllConfirm) {
                salSoDO.setDocStatus(UdcEnum.SAL_RSO_STATUS_WK.getValueCode());
                salSoRepo.save(salSoDO);
            }
        }
        return ApiResult.ok(salDoId);
    }

}
