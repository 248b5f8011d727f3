package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalDoReturnService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.ToCOrderStatusUpdateParamVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.api.vo.save.SalSoSaveVO;
import com.dortera.order.api.vo.save.ToCRSalSoSaveVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.org.dto.OrgAddressRpcDTO;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service("salSoServiceImpl")
@RequiredArgsConstructor
@Slf4j
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

  private final SalSoRepo salSoRepo;
  private final SalSoDRepo salSoDRepo;

  @Override
  public void saveorUpdateSoAmt(Long salSoId){
    if (Objects.isNull(salSoId)){
      throw new BusinessException("salSoId为空");
    }
    SalSoDO salSoDO = salSoRepo.findById(salSoId).orElseThrow();
    List<SalSoDDO> salsoddos = salSoDRepo.findByMasId(salSoId);
    List<SalSoDDO> updateDDOS = salsoddos.stream().map(salSoDDO -> {
      salSoDDO.setApAmt(salSoDDO.getAmt() == null?new BigDecimal("0"):salSoDDO.getAmt());
      salSoDDO.setPayedAmt(salSoDDO.getPayedAmt() == null?new BigDecimal("0"):salSoDDO.getPayedAmt());
      if (UdcEnum.SAL_SO_TYPE_SYSV.getValueCode().equals( salSoDO.getDocType())){
        salSoDDO.setOpenAmt(salSoDDO.getAmt() == null?new BigDecimal("0"):salSoDDO.getAmt());
      }else {
        salSoDDO.setOpenAmt(new BigDecimal("0"));
      }
      return salSoDDO;
    }).collect(Collectors.toList());
    BigDecimal apAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getApAmt())
      .reduce(BigDecimal.ZERO, BigDecimal::add);
    BigDecimal payedAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getPayedAmt())
      .reduce(BigDecimal.ZERO, BigDecimal::add);
    BigDecimal openAmt = updateDDOS.stream().map(salSoDDO -> salSoDDO.getOpenAmt())
      .reduce(BigDecimal.ZERO, BigDecimal::add);
      salSoDO.setApAmt(apAmt);
      salSoDO.setPayedAmt(payedAmt);
      salSoDO.setOpenAmt(openAmt);
    salSoRepo.save(salSoDO);
  }

  @Override
  public ApiResult<SalSoRespVO> findIdOne(Long id) {

    return salSoRepo
        .findById(id)
        .map(SalSoConvert.INSTANCE::doToRespVO)
        .map(ApiResult::ok)
        .orElse(ApiResult.fail("未查询到数据"));
  }

  @Override
  public ApiResult<List<SalSoRespVO>> findIdBatch(List<Long> idList) {
    return ApiResult.ok(
        salSoRepo.findAllById(idList).stream()
            .map(SalSoConvert.INSTANCE::doToRespVO)
            .collect(Collectors.toList()));
  }

  @Override
  public ApiResult<OrgAddressRpcDTO> queryAddrDate(Long addrNo, List<OrgAddressRpcDTO> list) {

    if (StringUtils.isEmpty(addrNo)){
      throw new BusinessException("地址号为空");
    }

    List<OrgAddressRpcDTO> addressRpcDTOsByAddrNo = list.stream().filter(addressRpcDTO -> addressRpcDTO.getAddrNo().equals(addrNo)).collect(Collectors.toList());
    if (CollectionUtils.isEmpty(addressRpcDTOsByAddrNo)){
      return ApiResult.ok(new OrgAddressRpcDTO());
    }

    List<OrgAddressRpcDTO> orgAddressRpcDTOByType = addressRpcDTOsByAddrNo.stream().filter(addressRpcDTO -> UdcEnum.ORG_ADDRESS_TYPE_RECEIVE.getValueCode().equals(addressRpcDTO.getAddressType())).collect(Collectors.toList());
    if (CollectionUtils.isEmpty(orgAddressRpcDTOByType)) {
      List<OrgAddressRpcDTO> orgAddressRpcDTOS = addressRpcDTOsByAddrNo.stream().filter(addressRpcDTO -> UdcEnum.ORG_ADDRESS_TYPE_DEFAULT.getValueCode().equals(addressRpcDTO.getAddressType())).collect(Collectors.toList());
      if (orgAddressRpcDTOS.size() == 1){
        return ApiResult.ok(orgAddressRpcDTOS.get(0));
      }else if (orgAddressRpcDTOS.size() > 1){
        List<OrgAddressRpcDTO> rpcDTOS = orgAddressRpcDTOS.stream().sorted(Comparator.comparing(OrgAddressRpcDTO::getId)).collect(Collectors.toList());
        return ApiResult.ok(rpcDTOS.get(0));
      }else {
        List<OrgAddressRpcDTO> rpcDTOS = addressRpcDTOsByAddrNo.stream().sorted(Comparator.comparing(OrgAddressRpcDTO::getId)).collect(Collectors.toList());
        return ApiResult.ok(rpcDTOS.get(0));
      }
    }else {
      if (orgAddressRpcDTOByType.size() == 1){
        return ApiResult.ok(orgAddressRpcDTOByType.get(0));
      }else if (orgAddressRpcDTOByType.size() > 1){
        //默认
        OrgAddressRpcDTO orgAddressRpcDTO = orgAddressRpcDTOByType.stream().filter(addressRpcDTO -> addressRpcDTO.getDefaultFlag()).findAny().orElse(null);
        if (null != orgAddressRpcDTO){
          return ApiResult.ok(orgAddressRpcDTO);
        }
        List<OrgAddressRpcDTO> rpcDTOS = orgAddressRpcDTOByType.stream().sorted(Comparator.comparing(OrgAddressRpcDTO::getId)).collect(Collectors.toList());
        return  ApiResult.ok(rpcDTOS.get(0));
      }
    }
    return null;
  }

  /**
   * 修改
   */
  @Override
  @Transactional(rollbackFor = Exception.class)
  public ApiResult<Long> updateSalSo(SalSoSaveVO createParam) {
    //校验订单明细是否为空
    if (CollUtil.isEmpty(createParam.getSalSoDSaveVOList())) {
      throw new BusinessException("订单明细为空!");
    }
    createOne(createParam);
    return ApiResult.ok();
  }

  @Autowired
  private SalDoReturnService salDoReturnService;

  @Autowired
  private SalSoReturnServiceImpl salSoReturnService;

  @Override
  @Transactional(rollbackFor = Exception.class)
  public ApiResult<Object> updateOrder(SalSoSaveVO updateOrderParam) {
    //1、接口参数记录
    log.info("订单更新接入参数：{}", JSON.toJSONString(updateOrderParam));
    //2、接口参数校验
    if (ObjectUtils.isEmpty(updateOrderParam.getDocNo())) {
      throw new BusinessException(ApiCode.BUSINESS_EXCEPTION,
              "订单更新的单据编号为空，请检查" + updateOrderParam.getDocNo());
    }
    //3、查询订单信息
    SalSoSaveVO salSoSaveVO = findByDocNo(updateOrderParam.getDocNo());

    //按传入的单据状态进行售后状态判断
    if(!ObjectUtils.isEmpty(updateOrderParam.getDocStatus())){

      SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);
      List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salSoDO.getId());
      ToCRSalSoSaveVO toCRSalSoSaveVO = new ToCRSalSoSaveVO();
      toCRSalSoSaveVO.setDocNo(updateOrderParam.getDocNo());
      toCRSalSoSaveVO.setDocStatus(updateOrderParam.getDocStatus());

      salSoReturnService.judgeAfterStates(salSoDO,salSoDDOList,toCRSalSoSaveVO);

    }

    //4、退货订单处理
    log.info("更新退货订单:{},参数:{}", updateOrderParam.getDocNo(), JSON.toJSONString(salSoSaveVO));
    //退货订单标识
    if ("20".equals(salSoSaveVO.getReturnType()) && !ObjectUtils.isEmpty(updateOrderParam.getDocStatus())) {
      updateOrderParam.setDocStatus(UdcEnum.SAL_RSO_STATUS_WH.getValueCode());
    }
    //更新收货信息
    if (!ObjectUtils.isEmpty(updateOrderParam.getRecvProvince())) {
      salSoSaveVO.setRecvProvince(updateOrderParam.getRecvProvince());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getRecvCity())) {
      salSoSaveVO.setRecvCity(updateOrderParam.getRecvCity());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getRecvCounty())) {
      salSoSaveVO.setRecvCounty(updateOrderParam.getRecvCounty());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getRemark())) {
      salSoSaveVO.setRemark(updateOrderParam.getRemark());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getRemark2())) {
      salSoSaveVO.setRemark2(updateOrderParam.getRemark2());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getRecvDetailaddr())) {
      salSoSaveVO.setRecvDetailaddr(updateOrderParam.getRecvDetailaddr());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getCustContactName())) {
      salSoSaveVO.setRecvContactName(updateOrderParam.getCustContactName());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getCustContactTel())) {
      salSoSaveVO.setRecvContactTel(updateOrderParam.getCustContactTel());
    }
    //更新联系人，联系电话(使用最新的)
    if (!ObjectUtils.isEmpty(updateOrderParam.getCustContactName())) {
      salSoSaveVO.setCustContactName(updateOrderParam.getCustContactName());
    }
    if (!ObjectUtils.isEmpty(updateOrderParam.getCustContactTel())) {
      salSoSaveVO.setCustContactTel(updateOrderParam.getCustContactTel());
    }

    //更新需求类型（物流路径）
    if(!ObjectUtils.isEmpty(updateOrderParam.getScheduleType())){
      salSoSaveVO.setScheduleType(updateOrderParam.getScheduleType());
    }

    //更新期望送货时间
    if(!ObjectUtils.isEmpty(updateOrderParam.getDemandDate())){
      salSoSaveVO.setDemandDate(updateOrderParam.getDemandDate());
    }

     SalSoDO salSo = new SalSoDO();
    if (salSoSaveVO.getDocType().equals(UdcEnum.SAL_SO_TYPE_RC.getValueCode())
            && !ObjectUtils.isEmpty(updateOrderParam.getDocStatus())
            && ("30".equals(salSoSaveVO.getReturnType())||"20".equals(salSoSaveVO.getReturnType()))) {
       salSo = salSoRepo.findByDocNo(salSoSaveVO.getRelateDocNo());
    }

    if (null != salSo && ("SYSV".equals(salSo.getDocType()) || "CV".equals(salSo.getDocType()))) {
      if ("20".equals(salSoSaveVO.getReturnType())) {
        if (!salSoSaveVO.getDocStatus().equals(UdcEnum.SAL_RSO_STATUS_WP.getValueCode()) && !salSoSaveVO.getDocStatus().equals(UdcEnum.SAL_RSO_STATUS_DONE.getValueCode())) {
          //维护退货关系
          salDoReturnService.saveReturnInfo(null, null, salSoSaveVO.getDocNo(), "RC");
          salSoSaveVO.setDocStatus(UdcEnum.SAL_RSO_STATUS_WP.getValueCode());
          SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);
          log.info("修改退货单{},状态:参数{}", salSoDO.getDocNo(), JSON.toJSONString(salSoDO));
          salSoRepo.save(salSoDO);
          //订单状态回写
          ToCOrderStatusUpdateParamVO toCOrderStatusUpdateParamVO = new ToCOrderStatusUpdateParamVO();
          toCOrderStatusUpdateParamVO.setTmlNumId(Long.valueOf(salSoDO.getDocNo()));
          toCOrderStatusUpdateParamVO.setOperateStatusNumId(90166L);
          toCOrderStatusUpdateParamVO.setOperDesc("批准退款");
          salSoReturnService.jiDangYunStatusUpdate(toCOrderStatusUpdateParamVO);
        }
      } else {
        salSoSaveVO.setDocStatus(UdcEnum.SAL_RSO_STATUS_DONE.getValueCode());
        SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);
        log.info("修改退货单{},状态:参数{}", salSoDO.getDocNo(), JSON.toJSONString(salSoDO));
        salSoRepo.save(salSoDO);
      }
    } else {
      //6、更新业务单据状态
      if (!ObjectUtils.isEmpty(updateOrderParam.getDocStatus())) {
        salSoSaveVO.setDocStatus(updateOrderParam.getDocStatus());
      }
      SalSoDO salSoDO = SalSoConvert.INSTANCE.creatParamToDo(salSoSaveVO);
      log.info("修改退货单{},状态:参数{}", salSoDO.getDocNo(), JSON.toJSONString(salSoDO));
      salSoRepo.save(salSoDO);
      //物流路径、期望送货时间变更后，子表同步更新。
      if(!ObjectUtils.isEmpty(updateOrderParam.getScheduleType())
              || !ObjectUtils.isEmpty(updateOrderParam.getDemandDate())){
        List<SalSoDDO> salSoDDOList = salSoDRepo.findByMasId(salSoDO.getId());
        salSoDDOList.forEach(salSoDDO -> {
          salSoDDO.setScheduleType(updateOrderParam.getScheduleType());
          salSoDDO.setDemandDate(updateOrderParam.getDemandDate());
        });
        salSoDRepo.saveAll(salSoDDOList);
      }

    }
    //7、接口返回
    return ApiResult.ok();
  }

}
