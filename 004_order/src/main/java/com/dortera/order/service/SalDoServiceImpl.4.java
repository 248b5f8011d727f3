package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;
import org.apache.commons.collections4.CollectionUtils;
import com.el.coordinator.boot.fsm.model.vo.FileObjRespVO;
import com.dortera.order.api.service.SalDoDService;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.vo.resp.SalDoDRespVO;
import com.dortera.order.api.vo.resp.SalDoRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalLinetypeRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystpur.RmiPurService;
import com.dortera.order.rmi.ystsupport.RmiOrgEmpRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysUserService;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.dto.PurPoDTO;
import com.dortera.yst.dto.PurSuppBaseDTO;
import com.dortera.yst.inv.dto.param.InvPosiParamDTO;
import com.dortera.yst.inv.dto.resp.InvPosiRpcDTO;
import com.dortera.yst.inv.dto.resp.InvWhRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.system.vo.SysUserDTO;
import com.dortera.yst.vo.param.PurPoParamVO;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Service for sales delivery orders (SalDoDO header with SalDoDDO lines), assembling read views
 * from the related sales order, allocation, warehouse, supplier, employee, user and UDC code data.
 */
@Service("salDoService")
public class SalDoServiceImpl extends BaseServiceImpl implements SalDoService {

    @Autowired
    private SalDoRepo salDoRepo;
    @Autowired
    private SalDoDRepo salDoDRepo;
    @Autowired
    private SalDoDService salDoDService;
    @Autowired
    private SalSoAllocService salSoAllocService;
    @Autowired
    private ToBSalSoServiceImpl salSoService;
    @Autowired
    private SalSoDService salSoDService;
    @Autowired
    private UdcService udcService;
    @Autowired
    private RmiOrgEmpRpcService rmiOrgEmpRpcService;
    private final RmiInvStkService rmiInvStkService;
    private final RmiPurService rmiPurService;
    private final RmiSysUserService sysUserService;
    private final SalLinetypeRepoProc salLinetypeRepoProc;


    public ApiResult<SalDoRespVO> findIdOne(Long id) {
        if (id == null) return ApiResult.fail("查询失败，数据ID为空");
        SalDoDO salDoDO = this.salDoRepo.findById(id).orElse(null);
        if (salDoDO == null) return ApiResult.fail("未查询到数据");
        SalDoRespVO salDoRespVO = SalDoConvert.INSTANCE.doToRespVO(salDoDO);
        // 关联上级单据
        Long salSoId = salDoRespVO.getRelateDocId();
        // The related sales order is fetched from relateDocId. If getData() is null, its date,
        // partial-delivery flag and docType2 stay unset instead of failing.
        SalSoRespVO salSoRespVO = salSoService.findIdOne(salSoId).getData();
        if (null != salSoRespVO) {
            salDoRespVO.setSalDocDate(Objects.nonNull(salSoRespVO.getDocTime()) ? salSoRespVO.getDocTime().toLocalDate() : null);
            salDoRespVO.setAllowPartalDeliver(salSoRespVO.getAllowPartalDeliver());
            salDoRespVO.setSalDocType2(salSoRespVO.getDocType2());
        }
        // 供应商信息
        if (!StringUtils.isEmpty(salDoRespVO.getSuppFlag())) {
            PurSuppBaseDTO suppBaseDTO = rmiPurService.findBySuppId(salDoRespVO.getSuppId()).getData();
            if (Objects.nonNull(suppBaseDTO)) {
                salDoRespVO.setSuppName(suppBaseDTO.getSuppName());
                salDoRespVO.setSuppCode(suppBaseDTO.getSuppCode());
            }
        }
        // 查询仓库信息
        if (AmountUnify.getLongValueForNormal(salDoRespVO.getWhId())!=0) {
            List<InvWhRpcDTO> invWhRespVOS = rmiInvStkService.getWhListByIds(Lists.newArrayList(salDoRespVO.getWhId())).getData();
            invWhRespVOS.stream().filter(wh -> wh.getId().equals(salDoRespVO.getWhId())).findAny()
                    .ifPresent(reWh -> {
                        salDoRespVO.setWhName(reWh.getWhName());
                        salDoRespVO.setWhCode(reWh.getWhCode());
                        // jdFlag is "1" only when the warehouse has a non-empty JD warehouse code,
                        // and "0" otherwise. It stays null when no warehouse matches.
                        if (!StringUtils.isEmpty(reWh.getJdwhCode())) {
                            salDoRespVO.setJdFlag("1");
                        } else {
                            salDoRespVO.setJdFlag("0");
                        }
                    });
        }
        // 设置附件
        if (!StringUtils.isEmpty(salDoRespVO.getFileCode())) {
            // fileCode holds a JSON array. Each element becomes its string form before the
            // attachment lookup, so a value that is not an array makes parseArray throw.
            JSONArray jsonArray = JSONUtil.parseArray(salDoRespVO.getFileCode());
            List<String> fileCodes = jsonArray.stream().map(String::valueOf).collect(Collectors.toList());
            List<FileObjRespVO<?>> fileObjRespVOS = getFile(fileCodes);
            salDoRespVO.setFileObjRespVOS(fileObjRespVOS);
        }

        // 查询明细
        List<SalDoDRespVO> salDoDRespVOList = salDoDService.findByMasId(id).getData();
        if (!CollectionUtils.isEmpty(salDoDRespVOList)) {
            // 查询销售明细行
            List<Long> salsodIds = salDoDRespVOList.stream().map(SalDoDRespVO::getRelateDocDid).distinct().collect(Collectors.toList());
            // Duplicate ids in the batch result keep the first entry, which avoids the
            // IllegalStateException that toMap throws on a duplicate key.
            Map<Long, SalSoDRespVO> salSoDRespVOMap = salSoDService.findIdBatch(salsodIds).getData().stream().collect(Collectors.toMap(SalSoDRespVO::getId, t -> t, (t1, t2) -> t1));
            List<Long> soAllocIds = salDoDRespVOList.stream().map(SalDoDRespVO::getSoAllocId).distinct().collect(Collectors.toList());
            // soAllocIds can contain null from lines with no allocation; those lines fall through
            // to the zero-quantity branch below.
            Map<Long, SalSoAllocRespVO> salSoAllocRespVOMap = salSoAllocService.findIdBatch(soAllocIds).getData().stream().collect(Collectors.toMap(SalSoAllocRespVO::getId, t -> t, (t1, t2) -> t1));
            // 查询deter2
            Map<String, String> deter2UdcMap = udcService.getCodeMap(UdcEnum.INV_FUN_TYPE_1.getModel(), UdcEnum.INV_FUN_TYPE_1.getCode());
            Map<String, String> uomUdcMap2 = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());
            Map<String, String> weightUdcMap3 = udcService.getCodeMap(UdcEnum.COM_WEIGHT_UNIT.getModel(), UdcEnum.COM_WEIGHT_UNIT.getCode());
            Map<String, String> volumeUdcMap4 = udcService.getCodeMap(UdcEnum.COM_VOLUME_UNIT.getModel(), UdcEnum.COM_VOLUME_UNIT.getCode());
            Map<String, String> confirmStatusMap = udcService.getCodeMap(UdcEnum.SAL_SO_CONFIRM_STATUS_0.getModel(), UdcEnum.SAL_SO_CONFIRM_STATUS_0.getCode());
            // 查询仓库
            List<Long> whIds = salDoDRespVOList.stream().map(SalDoDRespVO::getWhId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<InvWhRpcDTO> invWhRespVOS = new ArrayList<>();
            if (!CollectionUtils.isEmpty(whIds)) {
                invWhRespVOS = rmiInvStkService.getWhListByIds(whIds).getData();
            }
            // 查询行类型名称
            List<String> lineTypeList = salDoDRespVOList.stream().map(SalDoDRespVO::getLineType).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            Map<String, String> queryLineTypeMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(lineTypeList)) {
                queryLineTypeMap = salLinetypeRepoProc.queryLineTypeMap(lineTypeList);
            }
            // Lambdas need effectively final locals, and both variables are reassigned above, so
            // they are copied into final ones here.
            final List<InvWhRpcDTO> finalInvWhRespVOS = invWhRespVOS;

            final Map<String, String> finalQueryLineTypeMap = queryLineTypeMap;
            salDoDRespVOList.forEach(e -> {
                SalSoDRespVO salSoDRespVO = salSoDRespVOMap.get(e.getRelateDocDid());
                SalSoAllocRespVO salSoAllocRespVO = salSoAllocRespVOMap.get(e.getSoAllocId());
                String deter2Name = deter2UdcMap.get(e.getDeter2());
                String uomName = uomUdcMap2.get(e.getUom());
                String volumeUom = volumeUdcMap4.get(e.getVolumeUom());
                String weightUom = weightUdcMap3.get(e.getWeightUom());
                e.setUomName(uomName);
                e.setDeter2Name(deter2Name);
                e.setWeightUomName(weightUom);
                e.setVolumeUomName(volumeUom);
                e.setConfirmStatusName(confirmStatusMap.get(e.getConfirmStatus()));
                // salSoDRespVO is read with no null check, so a delivery line whose relateDocDid
                // has no matching sales order line throws NullPointerException here and fails the
                // whole lookup.
                e.setSaleQty(salSoDRespVO.getQty());
                if (Objects.nonNull(salSoAllocRespVO)) {
                    e.setAllocQty(AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()));
                    e.setShippedQty(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty()));
                    // Unshipped is allocated minus shipped minus the sales line's cancelling
                    // quantity, with null amounts read as zero through getNormal; for example 10
                    // allocated, 4 shipped and 1 cancelling gives 5. The result can be negative,
                    // and nothing clamps it.
                    BigDecimal unShippedQty = AmountUnify.getNormal(salSoAllocRespVO.getAllocQty()).subtract(AmountUnify.getNormal(salSoAllocRespVO.getShippedQty())).subtract(AmountUnify.getNormal(salSoDRespVO.getCancellingQty()));
                    e.setUnShippedQty(unShippedQty);
                } else {
                    e.setAllocQty(BigDecimal.ZERO);
                    e.setShippedQty(BigDecimal.ZERO);
                    e.setUnShippedQty(BigDecimal.ZERO);
                }
                // Spring's StringUtils.isEmpty takes an Object, so this check means only "whId is
                // not null" for a Long.
                if (!StringUtils.isEmpty(e.getWhId())) {
                    finalInvWhRespVOS.stream().filter(wh -> wh.getId().equals(e.getWhId())).findAny()
                            .ifPresent(reWh -> e.setWhName(reWh.getWhName()));
                }
                if (!StringUtils.isEmpty(e.getLineType())) {
                    e.setLineTypeName(finalQueryLineTypeMap.get(e.getLineType()));
                }
                e.setSaleCancelQty(salSoDRespVO.getCancelQty());
            });
        }
        salDoRespVO.setSalDoDRespVOList(salDoDRespVOList);
        // 查询udc
        Map<String, String> soTypeUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_TYPE_SO.getModel(), UdcEnum.SAL_SO_TYPE_SO.getCode());
        Map<String, String> docType3UDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_TYPE3_1.getModel(), UdcEnum.SAL_DO_TYPE3_1.getCode());
        Map<String, String> doStatusUDCMap = udcService.getCodeMap(UdcEnum.SAL_DO_STATUS_DR.getModel(), UdcEnum.SAL_DO_STATUS_DR.getCode());
        Map<String, String> deliverMethodUDCMap = udcService.getCodeMap(UdcEnum.SAL_SO_DELIVER_METHOD_TP.getModel(), UdcEnum.SAL_SO_DELIVER_METHOD_TP.getCode());

        // Only the agent employee is queried. If agentEmpId is null, the list holds one null
        // element and is still sent.
        List<Long> userIds = new ArrayList<>();
        userIds.add(salDoRespVO.getAgentEmpId());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(userIds);
        // 通过操作人查询到所有的人员信息
        List<OrgEmpRpcDTO> empDtoByParam = rmiOrgEmpRpcService.findOuDtoByParam(orgEmpRpcDtoParam);
        // 设置头部信息翻译内容
        salDoRespVO.setRelateDocTypeName(soTypeUDCMap.get(salDoRespVO.getRelateDocType()));
        // docType is translated with the sales order type map (SAL_SO_TYPE), the same map used for
        // relateDocType.
        salDoRespVO.setDocTypeName(soTypeUDCMap.get(salDoRespVO.getDocType()));
        salDoRespVO.setDocType3Name(docType3UDCMap.get(salDoRespVO.getDocType3()));
        salDoRespVO.setDocStatusName(doStatusUDCMap.get(salDoRespVO.getDocStatus()));
        String deliverMethodName = deliverMethodUDCMap.get(salDoRespVO.getDeliverMethod());
        salDoRespVO.setDeliverMethodName(deliverMethodName);
        // empDtoByParam is streamed without a null check, and only when an agent id is present.
        if (!StringUtils.isEmpty(salDoRespVO.getAgentEmpId())) {
            empDtoByParam.stream().filter(emp -> emp.getId().equals(salDoRespVO.getAgentEmpId())).findAny()
                    .ifPresent(agentEmp -> salDoRespVO.setAgentEmpName(agentEmp.getEmpName()));
        }
        Long createUserId = salDoRespVO.getCreateUserId();
        if (!StringUtils.isEmpty(createUserId)) {
            SysUserDTO userById = sysUserService.getUserById(createUserId);
            if (userById != null) {
                salDoRespVO.setCreateUserName(userById.getFirstName());
            }
        }
        // This falls back to the stored creator text when the user lookup finds no one, or finds a
        // user with no first name.
        if(StringUtils.isEmpty(salDoRespVO.getCreateUserName())){
            // 未取到用户名时使用创建人
            salDoRespVO.setCreateUserName(salDoRespVO.getCreator());
        }
        return ApiResult.ok(salDoRespVO);
    }
    @Override
    public ApiResult<SalDoRespVO> findBase (Long id) {
        if (id == null) return ApiResult.fail("发货单查询失败，数据ID为空");
        SalDoDO salDoDO = this.salDoRepo.findById(id).orElse(null);
        if (salDoDO == null) return ApiResult.fail("未查询到发货单数据");
        SalDoRespVO salDoRespVO = SalDoConvert.INSTANCE.doToRespVO(salDoDO);
        return ApiResult.ok(salDoRespVO);
    }


    public ApiResult<SalDoRespVO> print(Long salDoId) {
        //获取单据基础信息
        SalDoDO salDoDO = salDoRepo.findById(salDoId).orElseThrow(new BusinessException("不存在ID为"+salDoId+"的记录"));
        List<SalDoDDO> salDoDDOS = salDoDRepo.findByMasId(salDoId);
        SalDoRespVO salDoRespVO = SalDoConvert.INSTANCE.doToRespVO(salDoDO);
        List<SalDoDRespVO> resps = salDoDDOS.stream().map(SalDoDConvert.INSTANCE::doToRespVo).collect(Collectors.toList());
        // One inventory position call is made per line. When several positions come back, the
        // first one found supplies whPosi.
        resps.stream().forEach(salDoDRespVO->{
            InvPosiParamDTO invPosiParamDTO = new InvPosiParamDTO();
            invPosiParamDTO.setItemId(salDoDRespVO.getItemId());
            invPosiParamDTO.setOuId(salDoDRespVO.getOuId());
            invPosiParamDTO.setWhId(salDoDRespVO.getWhId());
            invPosiParamDTO.setDeter2(salDoDRespVO.getDeter2());
            List<InvPosiRpcDTO> pos = rmiInvStkService.findPosiByParam(invPosiParamDTO);
            if(CollUtil.isNotEmpty(pos)){
                salDoDRespVO.setWhPosi(pos.get(0).getWhPosi());
            }
        });
        salDoRespVO.setSalDoDRespVOList(resps);
        // Null relateDoc2No values are dropped. If lines carry different values, only the first
        // one in line order drives the sign and the purchase order lookup.
        List<String> relateDoc2NoList =resps.stream().map(SalDoDRespVO::getRelateDoc2No).filter(Objects::nonNull).collect(Collectors.toList());

        if(CollUtil.isNotEmpty(relateDoc2NoList)){
            // sign "1" marks a delivery that has a second related document number, and "0" marks
            // one without. The entrust time is set only on the "1" path.
            salDoRespVO.setSign("1");
            salDoRespVO.setRelateDoc2No(relateDoc2NoList.get(0));
            PurPoParamVO purPoParamVO = new PurPoParamVO();
            purPoParamVO.setRelateDoc2No(relateDoc2NoList.get(0));
            ApiResult<List<PurPoDTO>> apiResult = rmiPurService.findByParams(purPoParamVO);
            if(CollUtil.isNotEmpty(apiResult.getData())){
                // The first purchase order's creation time is formatted as "yyyy-MM-dd HH:mm:ss",
                // for example 2024-03-05 14:07:09.
                salDoRespVO.setEnTrustTime(DateUtil.format( apiResult.getData().get(0).getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        } else{
            salDoRespVO.setSign("0");
        }

        // The print view is filled in only after the line list and sign are set on salDoRespVO.
        setForPrint(salDoRespVO,resps);
        System.out.println(salDoRespVO);
        return ApiResult.ok(salDoRespVO);
    }

}
