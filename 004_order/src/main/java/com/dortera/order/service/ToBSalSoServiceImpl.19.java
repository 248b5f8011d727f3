package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.resp.param.SalSoDto;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystsupport.RmiOrgOuRpcService;
import com.dortera.order.utils.OMSHttpService;
import com.dortera.order.utils.order.OMSOrderQueryRequest;
import com.dortera.order.utils.order.OMSOrderQueryResponseEntity;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.supportdomain.provider.org.dto.OrgBuRpcDTO;
import com.dortera.yst.supportdomain.provider.org.param.OrgBuRpcDtoParam;
import com.google.common.collect.Lists;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("salSoServiceImpl")
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {
    private static final Logger log = LoggerFactory.getLogger(ToBSalSoServiceImpl.class);

    private final SalSoRepo salSoRepo;
    private final SalSoRepoProc salSoRepoProc;
    private final OMSHttpService omsHttpService;
    private final SalSoDRepoProc salSoDRepoProc;
    private final RmiOrgOuRpcService rmiOrgOuRpcService;
    private final SalSoAllocRepo salSoAllocRepo;

    /**
     * 根据订单编号，查询工单处理进度
     */
    @Override
    public ApiResult<List<OMSOrderQueryResponseEntity.Result>> twOrderOperation(OMSOrderQueryRequest param) {
        if (Objects.isNull(param)) {
            throw new BusinessException(ApiCode.FAIL, "接口参数为NULL，请检查！");
        }
        String[] orderNos = param.getOrderNos();
        if (orderNos == null || orderNos.length == 0) {
            throw new BusinessException(ApiCode.FAIL, "接口参数为空，请检查！");
        } else {
            for (int i = 0; i < orderNos.length; ++i) {
                String orderNo = orderNos[i];
                if (StringUtils.isEmpty(orderNo)) {
                    throw new BusinessException(ApiCode.FAIL, "参数中工单单号（新零售发货单号）(orderNo)为空，请检查！");
                }
            }
        }

        // 调用接口
        final String response = omsHttpService.postForSync(param, "getOrderOperation.jhtml");

        if (StringUtils.isEmpty(response)) {
            throw new BusinessException(ApiCode.CLOUD_SERVICE_EXCEPTION, "售后系统工单进度查询接口异常，返回数据为空！");
        } else {
            OMSOrderQueryResponseEntity omsResponseEntity  = JSONUtil.toBean(response, OMSOrderQueryResponseEntity.class);
            if (omsResponseEntity != null) {
                if (omsResponseEntity.getResultFlag() == 0) {
                    return ApiResult.ok(omsResponseEntity.getOrderList());
                } else {
                    throw new BusinessException(ApiCode.FAIL, "售后系统工单进度查询接口异常，" + omsResponseEntity.getResultMsg());
                }
            } else {
                throw new BusinessException(ApiCode.CLOUD_SERVICE_EXCEPTION, "售后系统工单进度查询接口异常，返回数据为空！");
            }
        }
    }

    /**
     * 根据单号，查询对应销售单发货单号
     */
    @Override
    public String[] findDoNoSBySoNo(String docNo, Long soId) {
        final List<String> doNos = salSoRepoProc.findDoNoSBySoNo(docNo, soId);
        if (CollUtil.isEmpty(doNos)) {
            return null;
        }
        return doNos.toArray(new String[doNos.size()]);
    }

    @Override
    public ApiResult twBuIdUpdate(List<String> docNos) {
        log.info("更新订单的售后部门信息入参【{}】", JSON.toJSONString(docNos));
        List<SalSoDO> soDOS = Lists.newArrayList();
        if (CollUtil.isNotEmpty(docNos)) {
            soDOS = salSoRepo.findByDocNoIn(docNos);
        }
        if (CollUtil.isEmpty(soDOS)) {
            soDOS = salSoRepo.findByDocTypeAndDeleteFlagNot(UdcEnum.SAL_SO_TYPE_TO.getValueCode(), 1);
        }
        log.info("待更新的售后部门信息查询【{}】", JSON.toJSONString(soDOS));
        if (CollUtil.isNotEmpty(soDOS)) {
            List<Long> ouIds = soDOS.stream().map(SalSoDO::getOuId).collect(Collectors.toList());
            OrgBuRpcDtoParam.OrgBuRpcDtoParamBuilder builder = OrgBuRpcDtoParam.builder();
            builder.ouIds(ouIds);
            builder.buType("AFTSALE");
            log.info("重试查询售后部门信息接口入参【{}】", JSON.toJSONString(builder.build()));
            final List<OrgBuRpcDTO> buRpcDTOS = rmiOrgOuRpcService.findBuDtoByParam(builder.build());
            log.info("重试查询售后部门信息接口响应【{}】", JSON.toJSONString(buRpcDTOS));
            if (CollUtil.isNotEmpty(buRpcDTOS)) {
                final Map<Long, List<OrgBuRpcDTO>> buGroupMap = buRpcDTOS.stream().collect(Collectors.groupingBy(OrgBuRpcDTO::getOuId));
                if (CollUtil.isNotEmpty(buGroupMap)) {
                    List<SalSoDO> soDOList = Lists.newArrayList();
                    soDOS.forEach(so -> {
                        final List<OrgBuRpcDTO> rpcDTOS = buGroupMap.get(so.getOuId());
                        if (CollUtil.isNotEmpty(rpcDTOS)) {
                            if (rpcDTOS.size() > 1) {
                                OrgBuRpcDTO dto;
                                final List<OrgBuRpcDTO> dtoList = rpcDTOS.stream().sorted(Comparator.comparing(OrgBuRpcDTO::getCreateTime)).collect(Collectors.toList());
                                // 查出多个售后部门时，取创建时间最早的一个
                                dto = dtoList.get(0);
                                so.setBuId(dto.getId());
                                so.setBuCode(dto.getBuCode());
                                so.setBuName(dto.getBuName());
                                so.setSecBuId(so.getBuId());
                            } else {
                                OrgBuRpcDTO dto = rpcDTOS.get(0);
                                so.setBuId(dto.getId());
                                so.setBuCode(dto.getBuCode());
                                so.setBuName(dto.getBuName());
                                so.setSecBuId(so.getBuId());
                            }
                            soDOList.add(so);
                        }
                    });
                    log.info("待更新的售后部门信息是【{}】", JSON.toJSONString(soDOList));
                    if (CollUtil.isNotEmpty(soDOList)) {
                        salSoRepo.saveAll(soDOList);
                    }
                }
            }
        }
        return ApiResult.ok();
    }

    @Override
    public ApiResult<Object> barter(SalSoDto salSoDto) {
        List<SalSoAllocDO> salSoAllocDOS=salSoAllocRepo.findBySoDId(salSoDto.getDid());
        if(salSoAllocDOS.size()>0){
            throw new BusinessException(ApiCode.CLOUD_SERVICE_EXCEPTION,"请删除配货信息后在进行此操作！");
        }
        salSoDRepoProc.updateBlStatus(salSoDto.getDid(),UdcEnum.SAL_BL_STATUS_0.getValueCode());
        return ApiResult.ok();
    }
}
