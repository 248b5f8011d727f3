package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.json.JSONUtil;
import com.dortera.order.api.service.SalSoAutoAllocService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.UpdateSuppVO;
import com.dortera.order.api.vo.resp.SalSoDAllocPageRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystsupport.RmiComCityCodeRpcService;
import com.dortera.order.rmi.ystsystem.RmiSysUserService;
import com.dortera.order.utils.OMSHttpService;
import com.dortera.order.utils.order.OMSItemEntity;
import com.dortera.order.utils.order.OMSPartRequest;
import com.dortera.order.utils.order.OMSResponseEntity;
import com.dortera.workflow.enums.ProcInstStatus;
import com.dortera.yst.comm.consumer.dto.ComCityCodeRpcDTO;
import com.dortera.yst.comm.consumer.param.ComCityCodeRpcDtoParam;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.system.vo.SysUserVO;
import com.google.common.collect.Lists;
import com.querydsl.jpa.impl.JPAQuery;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 贸易类订单 ServiceImpl
 */
@Service("salSoServiceImpl")
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

    private static final Logger log = LoggerFactory.getLogger(ToBSalSoServiceImpl.class);

    private final SalSoRepo salSoRepo;

    private final SalSoRepoProc salSoRepoProc;

    private final SalSoDRepo salSoDRepo;

    private final OMSHttpService omsHttpService;

    @Autowired
    private SalSoAutoAllocService salSoAutoAllocService;

    @Autowired
    private OrderConsumerService orderConsumerService;

    private final RmiComCityCodeRpcService rmiComCityCodeRpcService;

    private final RmiSysUserService rmiSysUserService;

    /**
     * @param idList 参数id集合
     * @return List<SalSoDAllocPageRespVO>
     */
    public List<SalSoDAllocPageRespVO> searchInfo(List<Long> idList) {

        if (CollUtil.isEmpty(idList)) {
            log.error("\u4f20\u5165\u7684\u53c2\u6570\u4e3anull\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u914d\u7f6e\uff01");
            throw new BusinessException(ApiCode.FAIL, "\u4f20\u5165\u7684\u53c2\u6570\u4e3anull\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458\u914d\u7f6e\uff01");
        }
        JPAQuery<SalSoDAllocPageRespVO> jpaQuery =
                (JPAQuery) salSoRepoProc.allocSoAndDQueryList(idList).distinct();
        return jpaQuery.fetch();
    }


    /**
     * 寻找省市县编码名称集合
     *
     * @param respList 参数
     * @return Map<String, ComCityCodeRpcDTO>
     */
    private Map<String, ComCityCodeRpcDTO> findAreaNameList(
            List<SalSoDAllocPageRespVO> respList) {
        List<String> provinceList =
                respList.stream()
                        .filter(resp -> Objects.nonNull(resp.getRecvProvince()))
                        .map(SalSoDAllocPageRespVO::getRecvProvince)
                        .distinct()
                        .collect(Collectors.toList());

        List<String> cityList =
                respList.stream()
                        .filter(resp -> Objects.nonNull(resp.getRecvCity()))
                        .map(SalSoDAllocPageRespVO::getRecvCity)
                        .distinct()
                        .collect(Collectors.toList());

        List<String> countyList =
                respList.stream()
                        .filter(resp -> Objects.nonNull(resp.getRecvCounty()))
                        .map(SalSoDAllocPageRespVO::getRecvCounty)
                        .distinct()
                        .collect(Collectors.toList());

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
        // 按区域编码查询区域信息
        ComCityCodeRpcDtoParam cityCodeParam =
                ComCityCodeRpcDtoParam.builder().areaCodes(codeList).build();
        List<ComCityCodeRpcDTO> cityCodeDTOS =
                rmiComCityCodeRpcService.findRpcDtoByParam(cityCodeParam);
        return cityCodeDTOS.stream()
                .collect(
                        Collectors.toMap(ComCityCodeRpcDTO::getAreaCode, k -> k, (v1, v2) -> v1));
    }

    private void addrJoin(SalSoDAllocPageRespVO respDTO, Map<String, ComCityCodeRpcDTO> areaMap) {

        String recvProvince = respDTO.getRecvProvince();
        String recvCity = respDTO.getRecvCity();
        String recvCounty = respDTO.getRecvCounty();
        String recvDetailaddr = respDTO.getRecvDetailaddr();
        String addr = findCityCode(areaMap, recvProvince, recvCity, recvCounty);
        respDTO.setRecvAddr(addr + " " + recvDetailaddr);
    }

    @Override
    public Long getOuIdById(Long id) {
        // 根据id 寻找订单并查询出 所属公司，若为空，报错
        Optional<SalSoDO> optSoDO = salSoRepo.findById(id);
        if (optSoDO.isPresent()) {
            return optSoDO.get().getOuId();
        }
        throw new BusinessException(ApiCode.FAIL, "\u8d38\u6613\u7c7b\u8ba2\u5355\u9500\u552e\u516c\u53f8\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
    }

    @Override
    public void updateForApproveCallback(SalSoRespVO respVO, ProcInstStatus procInstStatus, String comment) {

        Long id = respVO.getId();
        // 订单明细中是否存在行状态为H的明细
        List<SalSoDDO> ddos = salSoDRepo.findByMasId(id);
        boolean flag = ddos.stream()
                .anyMatch(ddo -> Objects.equals(ddo.getLineStatus(), UdcEnum.SAL_SO_LINE_STATUS_H.getValueCode()));
        String docStatus = "";
        // 流程中断时，清空审批实例相关字段
        boolean bFlag = false;

        log.info("\u8ba2\u5355\u7684\u5de5\u4f5c\u6d41\u56de\u8c03\u72b6\u6001\u3010{}\u3011", procInstStatus);
        switch (procInstStatus) {
            case NOTSUBMIT:
                docStatus = UdcEnum.SAL_SO_STATUS_DR.getValueCode();// 保存
                break;
            case INTERRUPT:
                bFlag = true;
                docStatus = UdcEnum.SAL_SO_STATUS_DR.getValueCode();// 暂存
                break;
            case REJECTED:
                docStatus = UdcEnum.SAL_SO_STATUS_REJECTED.getValueCode();// 已驳回
                break;
            case INVALID:
                docStatus = UdcEnum.SAL_SO_STATUS_CL.getValueCode();// 已关闭
                break;
            case APPROVING:
                docStatus = UdcEnum.SAL_SO_STATUS_APPING.getValueCode();// 审批中
                break;
            case APPROVED:
                if (flag) {
                    docStatus = UdcEnum.SAL_SO_STATUS_HD.getValueCode();
                } else {
                    docStatus = UdcEnum.SAL_SO_STATUS_CF.getValueCode();
                }
                //单据类型为SF时，审批通过后重新推送
                if("SF".equals(respVO.getDocType())){
                    orderConsumerService.reConsumer(id,false);
                }
                break;
        }
        log.info("\u8ba2\u5355ID\u4fe1\u606f\u3010{}\u3011\uff0c\u5355\u636e\u72b6\u6001\u3010{}\u3011\uff0c\u6d41\u7a0b\u72b6\u6001\u3010{}\u3011\uff0c\u5ba1\u6279\u610f\u89c1\u3010{}\u3011", id, docStatus, procInstStatus, comment);
        if (bFlag) {
            salSoRepo.updateApprInstIdById(id, docStatus, null, null, null, null);
        } else {
            salSoRepo.updateApprStatusById(id, docStatus, procInstStatus.name(), comment);
        }
    }

    /**
     * 修改是否供应商，是否自动配货
     */
    public ApiResult updateSuppFlag(@RequestBody UpdateSuppVO updateSuppVO) {

        updateSuppVO.getSalSodIds().forEach(salSodId -> {
            SalSoDDO salSoDRespVO = salSoDRepo.findById(salSodId).orElseThrow();
            if (salSoDRespVO.getAllocQty().compareTo(new BigDecimal("0")) > 0) {
                throw new BusinessException("\u884c\u53f7\u4e3a" + salSoDRespVO.getLineNo().intValue() + "\u7684\u8ba2\u5355\u660e\u7ec6\uff0c\u5df2\u6709\u914d\u8d27\u4fe1\u606f\uff0c\u4e0d\u80fd\u4fee\u6539");
            }
            //只有供应商状态改变情况下才可以修改配货状态，否则不修改
            if (!salSoDRespVO.getSuppFlag().equals(updateSuppVO.getSuppFlag())) {
                //供应商--》非供应商，配货状态设置为"待配货"
                if ("1".equals(salSoDRespVO.getSuppFlag()) && "0".equals(updateSuppVO.getSuppFlag())) {
                    if (Objects.nonNull(updateSuppVO.getSuppId())) {
                        salSoDRespVO.setSuppId(updateSuppVO.getSuppId());
                        salSoDRespVO.setSuppName(updateSuppVO.getSuppName());
                    }
                    salSoDRespVO.setSuppFlag(updateSuppVO.getSuppFlag());//是否供应商
                    //设置"配货状态"为 待配货
                    salSoDRespVO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
                }
                //非供应商--》供应商，配货状态设置为"无需配货"
                if ("0".equals(salSoDRespVO.getSuppFlag()) && "1".equals(updateSuppVO.getSuppFlag())) {
                    if (Objects.nonNull(updateSuppVO.getSuppId())) {
                        salSoDRespVO.setSuppId(updateSuppVO.getSuppId());
                        salSoDRespVO.setSuppName(updateSuppVO.getSuppName());
                    }
                    salSoDRespVO.setSuppFlag(updateSuppVO.getSuppFlag());
                    // 设置"配货状态"为 无需配货
                    salSoDRespVO.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_NONEED.getValueCode());
                }
            }
            salSoDRepo.save(salSoDRespVO);

        });
        if ("1".equals(updateSuppVO.getAutoSend())) {
            salSoAutoAllocService.autoAlloc(updateSuppVO.getSalSodIds());
        }
        return ApiResult.ok();
    }

    @Transactional(rollbackFor = Exception.class)
    public void updateApprover(Long id, List<Long> assignees) {
        // 校验
        Assert.notNull(id, "\u8d38\u6613\u7c7b\u8ba2\u5355\u7684\u552f\u4e00\u6807\u8bc6\u4e3a\u7a7a");
        Assert.notEmpty(assignees, "\u4e0b\u4e00\u4e2a\u8282\u70b9\u5ba1\u6279\u4eba\u4e0d\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\uff01");

        // 寻找用户姓名
        List<SysUserVO> sysUserVOS = rmiSysUserService.getUserByIds(assignees);
        if (CollectionUtil.isNotEmpty(sysUserVOS)) {
            String userId = sysUserVOS.stream().map(sysUserVO -> sysUserVO.getId() + "").collect(Collectors.joining(","));
            String userName = sysUserVOS.stream().map(SysUserVO::getFirstName).collect(Collectors.joining(","));

            // 去掉首尾引号
            if (!StringUtils.isEmpty(userId)) {
                if (userId.startsWith("\"")) {
                    userId = userId.substring(1);
                }
                if (userId.endsWith("\"")) {
                    userId = userId.substring(0, userId.length() - 1);
                }
            }

            salSoRepo.updateApprover(id, userId, userName);
        }
    }

    /**
     * 订单转工单：校验参数后调用OMS接口
     */
    public ApiResult<List<OMSResponseEntity.Result>> toTW(OMSPartRequest param) {
        log.info("\u8ba2\u5355\u8f6c\u5de5\u5355\u63a5\u53e3\u5165\u53c2\u3010{}\u3011", param);
        if (Objects.isNull(param)) {
            throw new BusinessException(ApiCode.FAIL, "\u63a5\u53e3\u53c2\u6570\u4e3aNULL\uff0c\u8bf7\u68c0\u67e5\uff01");
        }
        List<OMSPartRequest.Part> data = param.getData();
        if (CollUtil.isEmpty(data)) {
            throw new BusinessException(ApiCode.FAIL, "\u63a5\u53e3\u53c2\u6570\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
        }
        data.forEach(
                d -> {
                    String shopOrderNo = d.getShopOrderNo();
                    if (StringUtils.isEmpty(shopOrderNo)) {
                        throw new BusinessException(ApiCode.FAIL, "\u53c2\u6570\u4e2d\u53d1\u8d27\u5355\u53f7(shopOrderNo)\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (Objects.isNull(d.getBizType())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2dbizType\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getServiceTypeName())) {
                        throw new BusinessException(
                                ApiCode.FAIL,
                                "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2dserviceTypeName\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getUserName())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserName\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (Objects.isNull(d.getUserType())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserType\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getUserMobile())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserMobile\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getUserProvince())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserProvince\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getUserCity())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserCity\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getUserCounty())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserCounty\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getUserAddress())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2duserAddress\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getBuyDate())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2dbuyDate\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getSaleOrderNo())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2dsaleOrderNo\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    if (StringUtils.isEmpty(d.getIssueDate())) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2dissueDate\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    List<OMSItemEntity> line = d.getLine();
                    if (CollUtil.isEmpty(line)) {
                        throw new BusinessException(
                                ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2d\u5355\u636e\u660e\u7ec6\u96c6\u5408(line)\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                    }
                    line.forEach(
                            l -> {
                                if (StringUtils.isEmpty(l.getItemCode())) {
                                    throw new BusinessException(
                                            ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2d\u5355\u636e\u660e\u7ec6\u96c6\u5408\u7684itemCode\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                                }
                                if (StringUtils.isEmpty(l.getItemName())) {
                                    throw new BusinessException(
                                            ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2d\u5355\u636e\u660e\u7ec6\u96c6\u5408\u7684itemName\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                                }
                                if (Objects.isNull(l.getQty())) {
                                    throw new BusinessException(
                                            ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2d\u5355\u636e\u660e\u7ec6\u96c6\u5408\u7684qty\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                                }
                                if (Objects.isNull(l.getSaleOrderLine())) {
                                    throw new BusinessException(
                                            ApiCode.FAIL, "\u53d1\u8d27\u5355\u53f7\u4e3a\u3010" + shopOrderNo + "\u3011\u7684\u53c2\u6570\u4e2d\u5355\u636e\u660e\u7ec6\u96c6\u5408\u7684saleOrderLine\u4e3a\u7a7a\uff0c\u8bf7\u68c0\u67e5\uff01");
                                }
                            });
                });

        // 请求接口
        String response = omsHttpService.postForSync(param, "pullFuWuOrder.jhtml");
        log.info("\u8ba2\u5355\u8f6c\u5de5\u5355\u63a5\u53e3\u54cd\u5e94\u503c\uff1a\u3010{}\u3011", response);
        List<OMSResponseEntity.Result> results = Lists.newArrayList();
        if (!StringUtils.isEmpty(response)) {
            OMSResponseEntity omsResponseEntity = JSONUtil.toBean(response, OMSResponseEntity.class);
            results = omsResponseEntity.getData();
        }
        return ApiResult.ok(results);
    }
}
