package com.dortera.order.service;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.dortera.order.api.service.SalSceneService;
import com.dortera.order.api.service.SalSoAllocService;
import com.dortera.order.api.service.SalSoDService;
import com.dortera.order.api.service.SalSoHoldService;
import com.dortera.order.api.service.SalSoService;
import com.dortera.order.api.vo.param.SalSceneSelectQueryParamVO;
import com.dortera.order.api.vo.resp.SalSceneSelectPageRespVO;
import com.dortera.order.api.vo.resp.SalSoAllocRespVO;
import com.dortera.order.api.vo.resp.SalSoDRespVO;
import com.dortera.order.api.vo.resp.SalSoRespVO;
import com.dortera.order.common.constant.UdcEnum;
import com.dortera.order.common.model.CurrentUserDTO;
import com.dortera.order.convert.SalSoConvert;
import com.dortera.order.core.service.BaseServiceImpl;
import com.dortera.order.core.service.UserService;
import com.dortera.order.core.util.AmountUnify;
import com.dortera.order.entity.SalSoAllocDO;
import com.dortera.order.entity.SalSoDDO;
import com.dortera.order.entity.SalSoDO;
import com.dortera.order.repo.SalSoAllocRepo;
import com.dortera.order.repo.SalSoDRepo;
import com.dortera.order.repo.SalSoDRepoProc;
import com.dortera.order.repo.SalSoRepo;
import com.dortera.order.repo.SalSoRepoProc;
import com.dortera.order.rmi.ystinv.RmiInvStkService;
import com.dortera.order.rmi.ystsale.RmiSalService;
import com.dortera.sale.dto.SalContractDQtyRespDTO;
import com.dortera.yst.common.base.ApiCode;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.BaseModel;
import com.dortera.yst.common.exception.BusinessException;
import com.dortera.yst.inv.dto.resp.InvStkCommonResultRpcDto;
import com.dortera.yst.inv.dto.save.InvStkCommon37InSaveDTO;
import com.dortera.yst.util.InvStk28Enum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 销售订单
 *
 */
@Slf4j
@Service("salSoServiceImpl")
@RequiredArgsConstructor
public class ToBSalSoServiceImpl extends BaseServiceImpl implements SalSoService {

    private final SalSoRepo salSoRepo;
    private final SalSoRepoProc salSoRepoProc;
    private final SalSoDRepo salSoDRepo;

    @Autowired
    private SalSoDService salSoDService;
    private final SalSoDRepoProc salSoDRepoProc;
    private final SalSceneService salSceneService;

    @Autowired
    private SalSoAllocService salSoAllocService;
    private final RmiInvStkService rmiInvStkService;

    @Autowired
    private SalSoHoldService salSoHoldService;

    private final RmiSalService rmiSalService;

    private final SalSoAllocRepo salSoAllocRepo;

    private void releaseInventory(SalSoRespVO salSoRespVO) {
        List<SalSoAllocDO> salSoAllocDOS = salSoAllocRepo.findByMasId(salSoRespVO.getId());

        // 判断销售场景中是否指定了预占方式为预留，如果是，则进行库存释放操作。
        SalSceneSelectQueryParamVO salSceneSelectQueryParamVO = new SalSceneSelectQueryParamVO();
        salSceneSelectQueryParamVO.setSoType2(salSoRespVO.getDocType2());
        salSceneSelectQueryParamVO.setSceneType(salSoRespVO.getSoScene());
        salSceneSelectQueryParamVO.setSoSource(salSoRespVO.getSoSource());
        salSceneSelectQueryParamVO.setSceneCls(UdcEnum.SAL_SCENE_CLS_SO.getValueCode());
        salSceneSelectQueryParamVO.setOuId(salSoRespVO.getOuId());
        salSceneSelectQueryParamVO.setSoType(salSoRespVO.getDocType());
        salSceneSelectQueryParamVO.setSceneStatus(UdcEnum.COM_STATUS_ACTIVEORNO_ACTIVE.getValueCode());
        List<SalSceneSelectPageRespVO> sceneSelectPageRespVOS = salSceneService.loadScene(salSceneSelectQueryParamVO).getData();
        if (CollectionUtils.isEmpty(sceneSelectPageRespVOS)) {
            throw new BusinessException(ApiCode.FAIL, "查询不到销售场景信息");
        }
        SalSceneSelectPageRespVO salSceneRespVO = sceneSelectPageRespVOS.get(0);
        // 销售场景中设置的预占方式是预留
        if (Objects.equals(salSceneRespVO.getInvPromisePolicy(), "2")) {
            List<InvStkCommon37InSaveDTO> common37InSaveDTOList = new ArrayList<InvStkCommon37InSaveDTO>();
            CurrentUserDTO currentUserDTO = UserService.currentUser();
            long userId = Objects.isNull(currentUserDTO) ? 0 : currentUserDTO.getUserId();
            salSoAllocDOS.forEach(e -> {
                BigDecimal release = e.getAllocQty().subtract(e.getShippedQty());
                e.setAllocQty(release);
                InvStkCommon37InSaveDTO invStkCommon37InSaveDTO = new InvStkCommon37InSaveDTO();
                // 单号
                invStkCommon37InSaveDTO.setDocNo(salSoRespVO.getDocNo());
                // 来源单据类型：销售订单
                invStkCommon37InSaveDTO.setSrcDocCls(UdcEnum.COM_DOC_CLS_SO.getValueCode());
                // 来源单据抬头ID
                invStkCommon37InSaveDTO.setSrcDocId(e.getMasId());
                // 来源单据明细ID
                invStkCommon37InSaveDTO.setSrcDocDid(e.getSoDId());
                invStkCommon37InSaveDTO.setSrcDocDDid(e.getId());
                // 仓库ID
                invStkCommon37InSaveDTO.setWhId(e.getWhId());
                invStkCommon37InSaveDTO.setDeter2(e.getDeter2());
                // 批次号
                invStkCommon37InSaveDTO.setLotNo(e.getLotNo());
                // 操作的库存数量
                invStkCommon37InSaveDTO.setQty(e.getAllocQty());
                // 行号
                invStkCommon37InSaveDTO.setLineNo(e.getLineNo().doubleValue());
                // 创建用户
                invStkCommon37InSaveDTO.setCreateUserId(userId);
                // 取消预占
                invStkCommon37InSaveDTO.setInvStk28Enum1(InvStk28Enum.T_TYPE_07_02);
                // 操作时间
                invStkCommon37InSaveDTO.setOpDate(LocalDateTime.now());
                // 商品ID
                invStkCommon37InSaveDTO.setItemId(e.getItemId());
                // 单位
                invStkCommon37InSaveDTO.setUom(e.getUom());
                // 商品分配维度
                invStkCommon37InSaveDTO.setPType(e.getWhPType());
                // 商品分配编码
                invStkCommon37InSaveDTO.setPCode(e.getWhPCode());
                Optional<SalSoDDO> sodOP = salSoDRepo.findById(e.getSoDId());

                Assert.isTrue(sodOP.isPresent(), "不存在的订单明细" + e.getSoDId());
                SalSoDDO sod = sodOP.get();
                invStkCommon37InSaveDTO.setUom(sod.getUom());

                // 配货类型不为虚拟配货
                // 已发货数量不是0
                //  销售明细的配货状态是已完成
                //  需要操作的库存数量不是0
                if (!UdcEnum.SAL_SO_ALLOC_TYPE_VIRTUAL.getValueCode().equals(e.getAllocType())
                        && e.getShippedQty().compareTo(BigDecimal.ZERO)!=0
                        && UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode().equals(sod.getAllocStatus())
                        && invStkCommon37InSaveDTO.getQty().intValue()!=0){
                    common37InSaveDTOList.add(invStkCommon37InSaveDTO);
                }


                //  把销售配货实际分配的数量设置成已发货的数量
                e.setAllocQty(e.getShippedQty());

                // 明细的配货数量-销售配货分配数量
                sod.setAllocQty(sod.getAllocQty().subtract(release));

                Optional<SalSoDO> so = salSoRepo.findById(e.getMasId());

                Assert.isTrue(sod.getAllocQty().compareTo(BigDecimal.ZERO) >= 0, "单号："
                        + so.get().getDocNo() + "下的行号：" + sod.getLineNo() + "的配货数量不等于所有配货条目的配货数量之和");
                // 数量是０
                if (sod.getAllocQty().compareTo(BigDecimal.ZERO) == 0) {
                    // 待配货
                    sod.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_WT.getValueCode());
                } else {
                    //销售明细里面的数量大于销售明细的分配数量
                    if (sod.getQty().compareTo(sod.getAllocQty()) > 0) {
                        // 配货中
                        sod.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DOING.getValueCode());
                    } else {
                        // 已配货
                        sod.setAllocStatus(UdcEnum.SAL_SO_ALLOC_STATUS_DONE.getValueCode());
                    }
                }
                // 如果已发货数量为0 ,标记配货为已删除
                if (e.getShippedQty().compareTo(BigDecimal.ZERO) == 0){
                    e.setDeleteFlag(1);
                }
                salSoDRepo.save(sod);
                salSoAllocRepo.save(e);
            });

            if (!CollUtil.isEmpty(common37InSaveDTOList) && common37InSaveDTOList.size() > 0) {
                String params = JSON.toJSONString(common37InSaveDTOList);
                log.info("订单编号{}，订单明细{},删除订单明细-删除配货-库存锁定释放-调用供应链释放预留库存参数:{}", salSoRespVO.getDocNo(), JSON.toJSONString(salSoAllocDOS.stream().map(BaseModel::getId).collect(Collectors.toList())), params);
                ApiResult<InvStkCommonResultRpcDto> invStkCommonResultRpcDtoApiResult = rmiInvStkService.invStkCommon37Operate(common37InSaveDTOList);
                if (!invStkCommonResultRpcDtoApiResult.isSuccess() || !invStkCommonResultRpcDtoApiResult.getData().getIsSuccessful()) {
                    throw new BusinessException(ApiCode.FAIL, "释放预留库存操作失败");
                }
            }

        }

    }


    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> submitList(List<Long> salSoIds) {
        List<SalSoDO> list = salSoRepo.findAllById(salSoIds);
        List<String> filterList = list.stream().filter(salSoDO -> {
            String docStatus = salSoDO.getDocStatus();
            //单据状态,DR=草稿,HD=暂挂,REJECTED = 审批驳回
            if ("DR".equals(docStatus) || "HD".equals(docStatus) || "REJECTED".equals(docStatus)) {
                return false;
            }
            return true;
        }).map(salSoDO -> salSoDO.getDocNo()).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(filterList)) {
            String docNOs = String.join(",", filterList);
            throw new BusinessException(docNOs + "不是草稿、暂挂或审批拒绝状态不能提交!" + filterList.get(0) + "是第一条不符合的单据编号");
        }



        List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasIds(salSoIds);
        list.forEach(salSoDO -> {
            List<SalSoDRespVO> result = salSoDRespVOS.stream().filter(salSoDRespVO -> salSoDRespVO.getMasId().equals(salSoDO.getId())).collect(Collectors.toList());
            if (CollUtil.isEmpty(result)) {
                throw new BusinessException("订单：" + salSoDO.getDocNo() + "订单没有明细，不能提交!");
            }
            if ("SH".equals(salSoDO.getDocType())) {

                //校验 总数量小于合同下的总数量
                String contractCode = salSoDO.getContractCode();
                if (Objects.isNull(contractCode)) {
                    throw new BusinessException("合同编号是必填,请补全数据");
                }
                //本次订单的数量
                List<SalSoDRespVO> details = salSoDService.findByMasId(salSoDO.getId());
                BigDecimal thisQty = AmountUnify.getNormal(details.stream()
                        .map(detail -> detail.getQty())
                        .reduce(BigDecimal.ZERO, BigDecimal::add));

                //已占用的合同数量
                Long soId = salSoDO.getId();
                BigDecimal haveQty = null;
                if (Objects.nonNull(soId)) {
                    haveQty = AmountUnify.getNormal(salSoRepo.findSumqtyByContractCodeAndId(contractCode, soId));
                } else {
                    haveQty = AmountUnify.getNormal(salSoRepo.findSumqtyByContractCode(contractCode));
                }

                //合同数量
                BigDecimal contractQty = AmountUnify.getNormal(rmiSalService.queryItemNumByContract(contractCode).getData());
                if (thisQty.add(haveQty).compareTo(contractQty) > 0) {
                    throw new BusinessException("订单总数量不允许比关联的总数量多");
                }
                return;
            }

        });


        list.forEach(salSoDO -> {
            Long salSoId = salSoDO.getId();
            ApiResult<Object> orderVerifyResult = salSoHoldService.orderVerify(salSoId, null);
            if (orderVerifyResult.isSuccess()) {
                if ("SE".equals(salSoDO.getDocType())) {
                    salSoRepoProc.updateStatusById(salSoId, UdcEnum.SAL_SO_STATUS_APPING.getValueCode());
                } else {
                    salSoRepoProc.updateStatusById(salSoId, UdcEnum.SAL_SO_STATUS_CF.getValueCode());
                }
                salSoRepoProc.updateStatusById(salSoId, UdcEnum.SAL_SO_STATUS_CF.getValueCode());
                salSoDRepoProc.updateStatusByMasId(salSoId, UdcEnum.SAL_SO_LINE_STATUS_N.getValueCode());
            }
        });
        return ApiResult.ok();
    }

    public void checkContractQty(Long relateDocdId, BigDecimal thisTimeQty, String itemName, Long masId) {
        ApiResult<List<SalContractDQtyRespDTO>> result = rmiSalService.queryContractDQty(Lists.newArrayList(relateDocdId));
        List<SalContractDQtyRespDTO> contracts = result.getData();
        if (CollUtil.isNotEmpty(contracts)) {
            BigDecimal contractQty = contracts.get(0).getQty() == null ? new BigDecimal("0") : contracts.get(0).getQty();
            BigDecimal haveOrderedQty = salSoRepoProc.findHaveOrderQty(relateDocdId, masId);
            if (!(thisTimeQty.add(haveOrderedQty).compareTo(contractQty) <= 0)) {
                throw new BusinessException(itemName + "已下单数量:" + haveOrderedQty.intValue()
                        + "加本次下单数量" + thisTimeQty.intValue() + "大于合同条目数量:" + contractQty.intValue());
            }
            return;
        }
        throw new BusinessException("根据合同条目id未找到合同条目：" + relateDocdId);
    }


    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> closeSalSo(List<Long> salSoIds, String closeReasonCode) {
        List<SalSoDO> list = salSoRepo.findAllById(salSoIds);
        List<String> filterList = list.stream().filter(salSoDO -> {
            String docStatus = salSoDO.getDocStatus();
            //单据状态是已确认或者部分发货状态下才能关闭
            if ("CF".equals(docStatus) || "PARTSHIP".equals(docStatus)) {
                return false;
            }
            return true;
        }).map(salSoDO -> salSoDO.getDocNo()).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(filterList)) {
            String docNOs = String.join(",", filterList);
            throw new BusinessException(docNOs + "等不是已确认状态或部分发货状态，不能关闭!" + filterList.get(0) + "是第一条不符合的单据编号");
        }

        List<SalSoAllocRespVO> allocRespVOS = salSoAllocService.findBySoIds(salSoIds).getData();
        Optional<SalSoAllocRespVO> first = allocRespVOS.stream().filter(e -> UdcEnum.SAL_SO_ALLOC_TYPE_PO.getValueCode().equals(e.getAllocType())).findFirst();

        if (first.isPresent()) {
            SalSoAllocRespVO vo = first.get();
            SalSoDO so = salSoRepo.findById(vo.getMasId()).orElseThrow();
            SalSoDDO sod = salSoDRepo.findById(vo.getSoDId()).orElseThrow();
            return ApiResult.fail("单号" + so.getDocNo() + "行号" + sod.getLineNo() + "的明细关联了采购订单，请先取消采购订单");
        }
        List<SalSoRespVO> salSoRespVOS = list.stream()
                .map(SalSoConvert.INSTANCE::doToRespVO)
                .collect(Collectors.toList());
        //关闭明细
        salSoRespVOS.forEach(salSoRespVO -> {
            List<SalSoDRespVO> salSoDRespVOS = salSoDService.findByMasId(salSoRespVO.getId());
            List<Long> salSoDids = salSoDRespVOS.stream()
                    .map(SalSoDRespVO::getId)
                    .collect(Collectors.toList());
            closeSalSoD(salSoDids);
        });
        //关闭头
        list.forEach(salSoDO -> {
            salSoDO.setDocStatus(UdcEnum.SAL_SO_STATUS_CLOSE.getValueCode());
            salSoDO.setCloseTime(LocalDateTime.now());
            salSoDO.setCloseReasonCode(closeReasonCode);
            salSoDO.setCloseUserId(UserService.currentUser().getUserId());
        });
        salSoRepo.saveAll(list);
        return ApiResult.ok();
    }


}
