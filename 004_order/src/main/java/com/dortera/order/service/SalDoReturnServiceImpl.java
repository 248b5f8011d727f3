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

/**
 * Service for reading return-receipt documents (a SalDoDO header with its detail lines). It only
 * reads data and fills display names from UDC code maps and remote lookups; nothing here writes.
 */
@Slf4j
@Service("salDoReturnService")
public class SalDoReturnServiceImpl extends BaseServiceImpl implements SalDoReturnService {

    /** 查询条件 */
    private final static QSalDoDO Q_SAL_DO_DO = QSalDoDO.salDoDO;
    private final static QSalDoDDO Q_SAL_DO_D_DO = QSalDoDDO.salDoDDO;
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
    @Autowired
    private RmiSysNextNumberService rmiSysNextNumberService;
    @Autowired
    private UdcService udcService;
    @Autowired
    private SalSoRepoProc salSoRepoProc;
    @Autowired
    private SalDoService salDoService;
    @Autowired
    private SalDoDService salDoDService;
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
    @Autowired
    private SalSoReturnService salSoReturnService;

    @Autowired
    private RmiComCityCodeRpcService rmiComCityCodeRpcService;

    @Autowired
    private RmiTmsService rmiTmsService;

    @Autowired
    private RmiItemService rmiItemService;

    @Autowired
    private SalLogislogService salLogislogService;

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
            log.error("退货收货单ID为空，请检查！");
            throw new BusinessException(ApiCode.FAIL, "退货收货单ID为空，请检查！");
        }
        // Returns null, not an exception, when no document exists with this id. Only a null id is
        // rejected.
        SalDoReturnRespVO salDoReturnRespVO = null;
        Optional<SalDoDO> optDoDO = salDoRepo.findById(id);
        if (optDoDO.isPresent()) {
            SalDoDO doDO = optDoDO.get();
            salDoReturnRespVO = SalDoConvert.INSTANCE.doToDoReturnRespVO(doDO);
        }
        return salDoReturnRespVO;
    }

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
        // Unlike findDoReturnInfoById, a docNo that matches nothing is an error here.
        if (Objects.isNull(salDoReturnRespVO)) {
            log.error("docNo单号：[" + docNo + "]退货收货单查询不到数据，请检查！");
            throw new BusinessException(ApiCode.FAIL, "docNo单号：[" + docNo + "]退货收货单查询不到数据，请检查！");
        }
        //数据赋值
        Map<String, String> docStatusUDC = udcService.getCodeMap("SAL", "RDO_STATUS");
        // If the status code is not in the RDO_STATUS map, docStatusName becomes null.
        salDoReturnRespVO.setDocStatusName(docStatusUDC.get(salDoReturnRespVO.getDocStatus()));
        List<SalDoDReturnRespVO> itemList = salDoRepoProc.findByMasId(salDoReturnRespVO.getId());
        Map<String, String> uomMap = udcService.getCodeMap("COM", "UOM");
        Map<String, String> wUnitMap = udcService.getCodeMap("COM", "WEIGHT_UNIT");
        Map<String, String> vUnitMap = udcService.getCodeMap("COM", "VOLUME_UNIT");
        // deter2UDC is used only for the header's deter2 name further down, not for the lines.
        Map<String, String> deter2UDC = udcService.getCodeMap("INV", "FUNC_TYPE");
        itemList.forEach(resp -> {
            // An empty UDC map leaves the unit names unset; a code not found in a non-empty map
            // sets the name to null.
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
            // fileCode holds a JSON array string, for example ["a","b"]. Each element is turned
            // into a string with String.valueOf, and the resulting codes are resolved through
            // getFile.
            JSONArray jsonArray = JSONUtil.parseArray(salDoReturnRespVO.getFileCode());
            List<String> fileCodes = jsonArray.stream().map(String::valueOf).collect(Collectors.toList());
            List<FileObjRespVO<?>> fileObjRespVOS = getFile(fileCodes);
            salDoReturnRespVO.setFileObjRespVOS(fileObjRespVOS);
        }


        Long whId = salDoReturnRespVO.getWhId();
        String deter2 = salDoReturnRespVO.getDeter2();
        //查询退货仓
        if (Objects.nonNull(whId) && !Objects.equals(whId, 0L)) {
            List<InvWhRpcDTO> wh = rmiInvStkService.findWhById(whId);
            if (CollUtil.isNotEmpty(wh)) {
                InvWhRpcDTO whRpc = wh.get(0);
                salDoReturnRespVO.setWhName(whRpc.getWhName());
                salDoReturnRespVO.setWhCode(whRpc.getWhCode());
            }
        }
        if (CollUtil.isNotEmpty(deter2UDC) && StringUtils.isNotEmpty(deter2)) {
            salDoReturnRespVO.setDeter2Name(deter2UDC.get(deter2));
        }
        // The customer name is looked up only when soDocType2 is not "C". For "C" documents
        // custName stays unset.
        if (!"C".equals(salDoReturnRespVO.getSoDocType2())) {
            //查询客户名称
            Long custId = salDoReturnRespVO.getCustId();
            // custId can be null here; the remote call gets it unchanged. A failed ApiResult just
            // leaves custName empty and does not raise an error.
            ApiResult<String> custName = rmiSalService.getCustName(custId);
            if (custName.isSuccess()) {
                salDoReturnRespVO.setCustName(custName.getData());
            }
        }
        //查询员工名称
        Long empId = salDoReturnRespVO.getAgentEmpId();
        // The agent employee id is wrapped in a single-element list even if it is null. Only the
        // first returned employee is used.
        List<OrgEmpRpcDTO> empList = rmiOrgEmpRpcService.findOuDtoByParam(OrgEmpRpcDtoParam.builder().empIds(Lists.newArrayList(empId)).build());
        if (CollUtil.isNotEmpty(empList)) {
            salDoReturnRespVO.setAgentName(empList.get(0).getEmpName());
        }
        //供应商
        Long suppId = salDoReturnRespVO.getSuppId();
        if (Objects.nonNull(suppId)) {
            // If the supplier service succeeds with data, suppId is overwritten with the id it
            // returns. If it fails or returns no data, the stored suppId and an empty name are
            // kept.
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
        if (Objects.isNull(id)) {
            log.error("退货收货单入参为空，请检查！");
            throw new BusinessException(ApiCode.FAIL, "退货收货单入参为空，请检查！");
        }
        // distinct() is applied in the query, so identical result rows are returned only once. The
        // following steps rely on that and also guard against duplicates themselves.
        List<SalDoItemReturnRespVO> respVOList = salDoRepoProc.findItemInfo(id).distinct().fetch();

        List<Long> relateDocDid = respVOList.stream().map(SalDoItemReturnRespVO::getRelateDocDid).distinct().collect(Collectors.toList());
        List<SalSoDDO> soDDOS = salSoDRepo.findByIdIn(relateDocDid);
        // The merge function keeps the first entry when an id appears twice. Without it
        // Collectors.toMap would throw IllegalStateException on a duplicate key.
        Map<Long, SalSoDDO> ddoMap = soDDOS.stream().collect(Collectors.toMap(SalSoDDO::getId, k -> k, (v1, v2) -> v1));
        List<Long> itemIds = respVOList.stream().map(SalDoItemReturnRespVO::getItemId).collect(Collectors.toList());
        // itemIds may contain duplicates and nulls; they are sent to the item service as they are.
        List<ItmItemRpcDTO> itemInfoList = rmiItemService.findItemRpcDtoByParam(ItmItemRpcDtoParam.builder().itemIds(itemIds).build());
        /**
         *  查询是否启用批次的商品信息
         */
        log.info("查询是否启用批次的商品信息集合【{}】", JSON.toJSONString(itemInfoList));
        Map<Long, ItmItemRpcDTO> itemDTOMap = null;
        if (CollUtil.isNotEmpty(itemInfoList)) {
            // itemDTOMap stays null when the item service returns nothing, and the lambda below
            // checks it with CollUtil.isNotEmpty before use. Items missing from the map keep their
            // lot flag and guarantee period unset.
            itemDTOMap = itemInfoList.stream().collect(Collectors.toMap(ItmItemRpcDTO::getId, k -> k, (v1, v2) -> v1));
        }

        Map<String, String> uomMap = udcService.getCodeMap("COM", "UOM");
        Map<String, String> wUnitMap = udcService.getCodeMap("COM", "WEIGHT_UNIT");
        Map<String, String> vUnitMap = udcService.getCodeMap("COM", "VOLUME_UNIT");
        // The lambda needs an effectively final reference, and itemDTOMap is assigned
        // conditionally, so it is copied into finalItemDTOMap here.
        Map<Long, ItmItemRpcDTO> finalItemDTOMap = itemDTOMap;
        respVOList.forEach(resp -> {
            // 来源销售订单行是否有关联单据
            SalSoDDO ddo = ddoMap.get(resp.getRelateDocDid());
            // ddoMap holds only the sales-order lines found by findByIdIn, so a line whose
            // relateDocDid has no matching SalSoDDO gives null here and ddo.getRelateDoc2Did()
            // throws a NullPointerException. A RelateDoc2Did of null or 0 both count as "no
            // related document" and give flag "0"; any other value gives "1".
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

}
