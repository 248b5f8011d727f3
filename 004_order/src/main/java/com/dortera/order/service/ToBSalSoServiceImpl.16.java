package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoService;
import com.dortera.order.api.service.SalLinetypeService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.SalLinetypeSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalLinetypePageRespVO;
import com.dortera.order.api.vo.resp.SalSoBaseRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.save.SalDoDSaveVO;
import com.dortera.order.api.vo.save.SalDoSaveVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalDoConvert;
import com.dortera.order.convert.SalDoDConvert;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.convert.SalSoDConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.dto.resp.SalSoDateDTO;
import com.dortera.order.dto.resp.SalSoItemRespDTO;
import com.dortera.order.entity.SalDoDDO;
import com.dortera.order.entity.SalDoDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalDoDRepo;
import com.dortera.order.repo.SalDoRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.order.rmi.ystsupport.RmiItemService;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysUserService;
import com.dortera.sale.dto.CrmCustDTO;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.core.udc.UdcService;
import com.dortera.yst.supportdomain.provider.item.dto.ItmItemRpcDTO;
import com.dortera.yst.supportdomain.provider.item.param.ItmItemRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgEmpRpcDTO;
import com.dortera.yst.supportdomain.provider.org.dto.OrgOuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgEmpRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.param.OrgOuRpcDtoParam;
import com.dortera.yst.supportdomain.provider.org.service.OrgEmpRpcService;
import com.dortera.yst.system.vo.SysUserDTO;
import com.google.common.collect.Lists;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Slf4j
@Service("salSoServiceImpl")
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

    private final SalSoRepo salSoRepo;
    private final SalSoRepoProc salSoRepoProc;
    private final SalSoDRepo salSoDRepo;
    private final SalLinetypeService salLinetypeService;
    private final RmiItemService rmiItemService;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    private final RmiSalService rmiSalService;
    private final UdcService udcService;
    private final RmiSysUserService rmiSysUserService;
    @DubboReference
    private OrgEmpRpcService orgEmpRpcService;
    private final SalDoRepo salDoRepo;
    @Autowired
    private SalDoService salDoService;
    private final SalDoDRepo salDoDRepo;

    @Override
    public SalSoSaveVO findByDocNo(String docNo) {

        SalSoDO salSoDO = salSoRepo.findByDocNo(docNo);
        SalSoSaveVO salSoSaveVO = SalSoConvert.INSTANCE.doToSaveVO1(salSoDO);
        if (ObjectUtils.isEmpty(salSoSaveVO)) {
            throw new BusinessException(ApiCode.BUSINESS_EXCEPTION, "未查询到数据");
        }
        return salSoSaveVO;
    }

    @Override
    public ApiResult<SalSoBaseRespVO> findBySaldoDocNo(SalSoSaveVO params) {

        if(ObjectUtils.isEmpty(params.getDocNo())){
            throw new BusinessException("发货订单号不能为空，请检查");
        }

        //查询UDC单位参数并赋值单位名称 COM.UOM
        Map<String, String> uomUDCMap = udcService.getCodeMap(UdcEnum.COM_UOM.getModel(), UdcEnum.COM_UOM.getCode());

        SalSoBaseRespVO salSoBaseRespVO = salSoRepoProc.findBySaldoDocNo(params.getDocNo());

        List<SalSoDDO>  salSoDDOS  = salSoDRepo.findByMasId(salSoBaseRespVO.getId());
        List<BigDecimal> relateDocLineNos = params.getRelateDocLineNos();

        List<SalSoDRespVO> salSoDRespVOS = new ArrayList<>();

        // 查询出全部的品牌并赋值品牌名称
        List<String> itemBrandCodeList = salSoDDOS.stream().map(SalSoDDO::getItemBrand).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<ItmItemRpcDTO> itmItemRpcDTOS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(itemBrandCodeList)) {
            ItmItemRpcDtoParam itmItemRpcDtoParam = new ItmItemRpcDtoParam();
            itmItemRpcDtoParam.setBrands(itemBrandCodeList);
            List<ItmItemRpcDTO> brandDtoByParam = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam);
            itmItemRpcDTOS.addAll(brandDtoByParam);
        }

        if (!ObjectUtils.isEmpty(relateDocLineNos)) {

            relateDocLineNos.forEach(relateDocLineNo -> {
                salSoDDOS.stream().filter(salSoDDO -> salSoDDO.getLineNo().compareTo(relateDocLineNo) == 0).forEach(salSoDDO->{
                    SalSoDRespVO salSoDRespVO = SalSoDConvert.INSTANCE.doToRespVo(salSoDDO);
                    salSoDRespVO.setUomName(uomUDCMap.get(salSoDRespVO.getUom()));

                    // 赋值品牌
                    if (!StringUtils.isEmpty(salSoDRespVO.getItemBrand()) && !CollectionUtils.isEmpty(itmItemRpcDTOS)) {

                        itmItemRpcDTOS.stream().filter(itmBrandRpcDTO -> salSoDRespVO.getItemBrand().equals(itmBrandRpcDTO.getBrand())).findAny()
                                .ifPresent(itmBrandRpcDTO -> salSoDRespVO.setBrandName(itmBrandRpcDTO.getBrandName()));
                    }

                    salSoDRespVOS.add(salSoDRespVO);
                });
            });
        }else {
            throw new BusinessException("发货订单明细关联的销售订单明细行号为空，请检查");
        }

        // 赋值物料类型，查询出销售类型并赋值
        try {
            salSoDRespVOS.forEach(salSoDRespVO -> {
                List<Long> itemIdList = new ArrayList<>();
                itemIdList.add(salSoDRespVO.getItemId());
                ItmItemRpcDtoParam itmItemRpcDtoParam1 = new ItmItemRpcDtoParam();
                itmItemRpcDtoParam1.setItemIds(itemIdList);
                List<ItmItemRpcDTO> itemRpcDtoByParam = rmiItemService.findItemRpcDtoByParam(itmItemRpcDtoParam1);
                Optional<ItmItemRpcDTO> itmItemRpcDTO = itemRpcDtoByParam.stream().findFirst();

                SalLinetypeSelectQueryParamVO salLinetypeSelectQueryParamVO = new SalLinetypeSelectQueryParamVO();
                salLinetypeSelectQueryParamVO.setItemType(itmItemRpcDTO.get().getItemType());
                salLinetypeSelectQueryParamVO.setLinetypeCls("RSO");
                ApiResult<List<SalLinetypePageRespVO>> listApiResult = salLinetypeService.selectLinetype(salLinetypeSelectQueryParamVO);
                salSoDRespVO.setSalLinetypeRespVOList(listApiResult.getData());
            });

        }catch (Exception e){
            throw new BusinessException("调用外部接口异常"+e);
        }

        salSoBaseRespVO.setSalSoDSaveVOList(salSoDRespVOS);

        //员工查询并赋值员工名称跟编码
        List<Long> agentEmpIdList = Lists.newArrayList(salSoBaseRespVO.getAgentEmpId());
        OrgEmpRpcDtoParam orgEmpRpcDtoParam = new OrgEmpRpcDtoParam();
        orgEmpRpcDtoParam.setEmpIds(agentEmpIdList);
        List<OrgEmpRpcDTO> empDtoByParam = orgEmpRpcService.findEmpDtoByParam(orgEmpRpcDtoParam);

        //公司查询并赋值公司名称
        List<Long> ouIds = Lists.newArrayList(salSoBaseRespVO.getOuId());
        OrgOuRpcDtoParam orgOuRpcDtoParam = new OrgOuRpcDtoParam();
        orgOuRpcDtoParam.setOuIds(ouIds);
        List<OrgOuRpcDTO> ouDatas = rmiOrgOuRpcService.findOuDtoByParam(orgOuRpcDtoParam);

        //客户查询并赋值客户名称
        List<Long> custIds = Lists.newArrayList(salSoBaseRespVO.getCustId());
        ApiResult<List<CrmCustDTO>> custDateResult = rmiSalService.listCustById(custIds);

        //BU查询并赋值名称
        List<Long> buIds = Lists.newArrayList(salSoBaseRespVO.getBuId());
        OrgBuRpcDtoParam orgBuRpcDtoParam = new OrgBuRpcDtoParam();
        orgBuRpcDtoParam.setBuIds(buIds);
        List<OrgBuRpcDTO> orgBuRpcDTOS = rmiOrgOuRpcService.findBuDtoByParam(orgBuRpcDtoParam);

        //赋值代理人及编码
        if(!StringUtils.isEmpty(salSoBaseRespVO.getAgentEmpId())){
            empDtoByParam.stream().filter(emp -> emp.getId().equals(salSoBaseRespVO.getAgentEmpId())).findAny().ifPresent(agentEmp->{
                salSoBaseRespVO.setAgentName(agentEmp.getEmpName());
                salSoBaseRespVO.setAgentCode(agentEmp.getEmpCode());
            });
        }

        //赋值创建人名称
        Long createUserId = salSoBaseRespVO.getCreateUserId();
        if(!StringUtils.isEmpty(createUserId)){
            SysUserDTO userById = rmiSysUserService.getUserById(createUserId);
            if (userById != null) {
                salSoBaseRespVO.setCreateUserName(userById.getFirstName());
            }
        }

        if(StringUtils.isEmpty(salSoBaseRespVO.getCreateUserName())){
            salSoBaseRespVO.setCreateUserName(salSoBaseRespVO.getCreator());
        }

        //赋值公司名称
        if(!StringUtils.isEmpty(salSoBaseRespVO.getOuId())){
            ouDatas.stream().filter(orgOuRpcDTO -> orgOuRpcDTO.getId().equals(salSoBaseRespVO.getOuId())).findAny().ifPresent(orgOuRpcDTO -> {
                salSoBaseRespVO.setOuName(orgOuRpcDTO.getOuName());
                salSoBaseRespVO.setOuCode(orgOuRpcDTO.getOuCode());
            });
        }

        //赋值客户名称
        if(custDateResult.isSuccess()){
            List<CrmCustDTO> custDTOList = custDateResult.getData();
            if(!StringUtils.isEmpty(salSoBaseRespVO.getOuId())){
                custDTOList.stream().filter(custDTO -> custDTO.getId().equals(salSoBaseRespVO.getCustId())).findAny().ifPresent(custDTO->{
                    salSoBaseRespVO.setCustCode(custDTO.getCustCode());
                    salSoBaseRespVO.setCustName(custDTO.getCustName());
                });
            }
        }

        //赋值BU名称
        if(!StringUtils.isEmpty(salSoBaseRespVO.getBuId())){
            orgBuRpcDTOS.stream().filter(orgBuRpcDTO -> orgBuRpcDTO.getId().equals(salSoBaseRespVO.getBuId())).findAny().ifPresent(orgBuRpcDTO -> {
                salSoBaseRespVO.setBuName(orgBuRpcDTO.getBuName());
                salSoBaseRespVO.setBuCode(orgBuRpcDTO.getBuCode());
            });
        }

        return ApiResult.ok(salSoBaseRespVO);

    }

    /**
     * 整单签收
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> toCOrderSign(SalSoSaveVO params) {
        // 1.销售单号非空校验
        if(ObjectUtils.isEmpty(params.getDocNo())){
            throw new BusinessException("签收销售订单号为空，请检查"+params.getDocNo());
        }
        SalSoDO salSoDO = salSoRepo.findByDocNo(params.getDocNo());
        //1.1. 销售单为空校验
        if(ObjectUtils.isEmpty(salSoDO)){
            throw new BusinessException("该销售订单号所属的销售订单为空，请检查"+params.getDocNo());
        }
        //1.2. 销售单已签校验
        if(Objects.equals(salSoDO.getDocStatus(), UdcEnum.SAL_SO_STATUS_SIGN.getValueCode())){
            log.error("0.C端整单签收校验失败-销售订单为已签收，入参:{}",JSON.toJSONString(params));
            return ApiResult.ok(salSoDO.getId());
        }
        //2. 销售单关联发货单校验
        List<SalDoDO> salDoDOS = salDoRepo.findByRelateDocId(salSoDO.getId());
        if(CollUtil.isEmpty(salDoDOS)){
            log.error("2.C端整单签收校验失败-发货单为空，入参:{}",JSON.toJSONString(params));
            throw new BusinessException("该销售订单下关联的发货单为空，请检查"+salSoDO.getDocNo());
        }
        //3. 发货单状态校验
        // 3.1.获取已确认和已发货的发货单
        salDoDOS=salDoDOS.stream().filter(
                salDoDO -> Objects.equals(salDoDO.getDocStatus(),UdcEnum.SAL_DO_STATUS_CF.getValueCode())
                    || Objects.equals(salDoDO.getDocStatus(), UdcEnum.SAL_DO_STATUS_SEND.getValueCode()))
                .collect(Collectors.toList());
        //3.2.判断是否有待签收的发货单
        if(CollUtil.isEmpty(salDoDOS)){
            log.error("3.C端整单签收校验失败-没有待签收的发货单，入参:{}",JSON.toJSONString(params));
            throw new BusinessException("该销售订单下没有待签收的发货单，请检查"+salSoDO.getDocNo());
        }
        // 4.将待签收的发货单DO转成SaveVO,组装明细VO
        //  4.1 将待签收的发货单DO转成SaveVO
        List<SalDoSaveVO> salDoSaveVOList = salDoDOS.stream().map(SalDoConvert.INSTANCE::doToSaveVO).collect(Collectors.toList());
        //  4.2 将待签收的发货单明细DO转成SaveVO
        List<Long> idList = salDoSaveVOList.stream().map(SalDoSaveVO::getId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<SalDoDDO> salDoDDOList = salDoDRepo.findByMasIdIn(idList);
        List<SalDoDSaveVO> salDoDSaveVOS = SalDoDConvert.INSTANCE.doListToDVOList(salDoDDOList);
        // 4.3 将待签收的发货单明细SaveVO根据发货单明细的行状态过滤
        salDoDSaveVOS=salDoDSaveVOS.stream()
                .filter(salDoDSaveVO -> !Objects.equals(salDoDSaveVO.getConfirmStatus(), UdcEnum.SAL_SO_CONFIRM_STATUS_30))
                .collect(Collectors.toList());
        //校验明细是否为空
        if(CollUtil.isEmpty(salDoDSaveVOS)){
            log.error("4.C端整单签收校验失败-没有待签收的发货单明细，入参:{}",JSON.toJSONString(params));
            throw new BusinessException("该销售订单下没有待签收的发货单明细，请检查"+salSoDO.getDocNo());
        }
        //整单签收时签收数量=订货数量 qty - 已收货数量 confirmQty
        salDoDSaveVOS.forEach(salDoDSaveVO -> {
                salDoDSaveVO.setConfirmQty(AmountUnify.getNormal(salDoDSaveVO.getQty()).subtract(AmountUnify.getNormal(salDoDSaveVO.getConfirmQty())));
        });
        // 5.将发货单明细组装到发货单上
        List<Long> masIds = salDoDSaveVOS.stream().map(SalDoDSaveVO::getMasId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        //过滤掉明细为空的单据
        salDoSaveVOList=salDoSaveVOList.stream().filter(salDoSaveVO -> masIds.contains(salDoSaveVO.getId())).collect(Collectors.toList());
        List<SalDoDSaveVO> finalSalDoDSaveVOS = salDoDSaveVOS;
        salDoSaveVOList.forEach(salDoSaveVO -> {
                List<SalDoDSaveVO> salDoDSaveVOList = finalSalDoDSaveVOS.stream().filter(salDoDSaveVO -> Objects.equals(salDoDSaveVO.getMasId(), salDoSaveVO.getId())).collect(Collectors.toList());
                salDoSaveVO.setSalDoDSaveVOList(salDoDSaveVOList);
        });
        // 6.调用整单签收发货单API进行签收
        salDoSaveVOList.forEach(salDoSaveVO -> salDoService.sign(salDoSaveVO));
        // 7.return 销售订单id
        return ApiResult.ok(salSoDO.getId());
    }

    @Override
    public ApiResult<List<SalSoItemRespDTO>> queryItemByDocNo(@NotBlank(message = "订单号为空")
                                                              String docNo,
                                                              Long suppId,
                                                              String logisStatus,
                                                              String pickingStatus,
                                                              String returnStatus) {
        List<SalSoItemRespDTO> salSoItemRespDTOS = salSoRepoProc.queryItemByDocNo(docNo,suppId,logisStatus,pickingStatus,returnStatus);

        //设置待发货数量，待发货数量 = 订货数量 - 已发货数量
        salSoItemRespDTOS.forEach(salSoItemRespDTO -> {
            salSoItemRespDTO.setWaitQty(salSoItemRespDTO.getQty().subtract(salSoItemRespDTO.getShippedQty()));
        });
        return ApiResult.ok(salSoItemRespDTOS);
    }

    @Override
    public ApiResult<JPAQuery<SalSoDateDTO>> querySalSoDDate() {

        JPAQuery<SalSoDateDTO> salSoDateDTOJPAQuery = salSoRepoProc.querySoDDate();
        return ApiResult.ok(salSoDateDTOJPAQuery);
    }

}
