package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.order.dto.query.SalDoGenReqDTO;
import com.dortera.order.param.CheckInvAndPurRpcDTO;
import com.dortera.order.param.CheckInvAndSaleRpcDTO;
import com.dortera.order.param.SalDoDAndSoRespDTO;
import com.dortera.order.param.SalDoForSuppRespDTO;
import com.dortera.order.param.SalDoLogisQueryDTO;
import com.dortera.order.param.SalDoLogisRespDTO;
import com.dortera.order.param.SalDoMultiSignReqDto;
import com.dortera.order.param.SalDoPurShipReqDTO;
import com.dortera.order.param.SalDoQueryDTO;
import com.dortera.order.param.SalDoReqDTO;
import com.dortera.order.param.SalDoReqPageDTO;
import com.dortera.order.param.SalDoRespDTO;
import com.dortera.order.param.SalDoShipAReqDTO;
import com.dortera.order.param.SalDoShipReqDTO;
import com.dortera.order.param.SalDoSignReqDto;
import com.dortera.order.param.SalDoSignUserInfoDto;
import com.dortera.order.param.SalDoUpdateLogisDTO;
import com.dortera.order.param.SalSoSignReqDto;
import com.dortera.order.param.SalSoStatusRespDTO;

import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * Contract for delivery orders: supplier shipping, purchase-platform shipping and signing,
 * logistics updates and reconciliation queries. Its constraint annotations are enforced only where
 * method validation is active.
 */
public interface SalDoRpcService {

    /**
     * 根据出货单ID更新生成凭证状态（SPS）
     *
     * @param reqDTO 出货单ID，凭证生成状态
     * @return true操作成功，反之亦成立
     */
    ApiResult<Boolean> updateGenStatus(@NotNull(message = "参数值不能为空") SalDoGenReqDTO reqDTO);

    /**
     * 供应商查询出货单列表（SPS）
     *
     * @param reqDTO 查询条件
     * @return 出货单信息
     */
    ApiResult<List<SalDoRespDTO>> queryForSupp(@NotNull(message = "参数值不能为空") SalDoReqDTO reqDTO);

    /**
     * 供应商查询出货单列表（SPS）（分页）
     * @param reqDTO
     * @return
     */
    ApiResult<PagingVO<SalDoRespDTO>> queryForSuppPage(@NotNull(message = "参数值不能为空") SalDoReqPageDTO reqDTO);

    /**
     * 按参数查询出货单列表（SPS）
     *
     * @param queryDTO 查询参数实体
     * @return 出货单实体和头表信息
     */
    ApiResult<PagingVO<SalDoDAndSoRespDTO>> querySalDoD(@NotNull(message = "参数值不能为空") SalDoQueryDTO queryDTO);

    /**
     * 按参数查询出货单列表（物流商回写使用）
     *
     * @param queryDTO 查询参数实体
     * @return 出货单实体和头表信息
     */
    ApiResult<PagingVO<SalDoLogisRespDTO>> querySalDoDLogis(@NotNull(message = "参数值不能为空") SalDoLogisQueryDTO queryDTO);

    /**
     * 供应商发货（SPS）
     *
     * @param reqList  发货参数实体
     * @param userName 操作人，记录日志使用
     * @return 出货单ID集合
     */
    ApiResult<List<String>> shipBySupp(@NotEmpty(message = "参数值不能为空") List<SalDoShipReqDTO> reqList,String userName);

    /**
     * 采购（各平台）发货（新物流）
     *
     * @param reqList 发货参数实体
     * @param userInfo 用户信息
     * @return 出货单ID集合
     */
    ApiResult<List<String>> shipByPur(@NotEmpty(message = "参数值不能为空") List<SalDoPurShipReqDTO> reqList,SalDoSignUserInfoDto userInfo);


    /**
     * 采购（各平台）发货签收（新物流）
     * @param useSignDateList
     * @return
     */
    ApiResult<Boolean> bussinessDoSign(List<SalDoSignReqDto> useSignDateList, SalDoSignUserInfoDto userInfo, List<String> useList);


    /**
     * 供应商发货（SPS-Import）
     *
     * @param reqList  发货参数实体
     * @param userName 操作人，记录日志使用
     * @return 出货单ID集合
     */
    ApiResult<List<String>> shipByImport(List<SalDoShipAReqDTO> reqList, String userName);

    /**
     * 供应商ID发货（SPS-Import）
     * @param reqList
     * @param userName
     * @param suppId
     * @param suppName
     * @return
     */
    ApiResult<List<String>> shipByImport(List<SalDoShipAReqDTO> reqList, String userName, Long suppId, String suppName);

    /**
     * 供应端查询出货单明细
     *
     * @param ids ID集合
     * @return ID集合
     */
    ApiResult<List<SalDoForSuppRespDTO>> queryForSuppByIdList(@NotNull(message = "参数值不能为空") List<Long> ids);

    /**
     * 供应端查询出货单明细
     *
     * @param docNos 出货单据编号
     * @return ID集合
     */
    ApiResult<List<SalDoForSuppRespDTO>> queryForSuppByDocNoList(@NotNull(message = "参数值不能为空") List<String> docNos);

    /**
     * 更新物流商信息
     *
     * @param updateDTO 查询条件实体
     * @return true操作成功，反之亦成立
     */
    ApiResult<Boolean> updateLogis(@NotNull(message = "参数值不能为空") SalDoUpdateLogisDTO updateDTO);

    /**
     * 采购（各平台）发货签收（新物流）
     *
     * @param reqDTO
     * @return
     */
    ApiResult<Boolean> signBySalSo(@NotNull(message = "参数值不能为空") SalSoSignReqDto reqDTO);

    /**
     * 根据受托单据编号查询销售单状态
     *
     * @param delegateDocNoList 受托单据编号
     * @return
     */
    ApiResult<List<SalSoStatusRespDTO>> querySalSoStatus(@NotNull(message = "参数值不能为空") List<String> delegateDocNoList);

    /**
     * 多平台签收
     *
     * @param reqDTO
     * @return
     */
    ApiResult<Boolean> multiSign(@NotNull(message = "参数值不能为空") SalDoMultiSignReqDto reqDTO);


    /**
    * 查询订单出入库数据,用作对账
    *
    * @return
    */
    ApiResult<List<CheckInvAndPurRpcDTO>> selectCheckData(String orderzt);
    /**
     * Same reconciliation query as selectCheckData, also filtered by a creation time. The shown
     * code does not say whether the time is a lower bound or an exact match.
     */
    ApiResult<List<CheckInvAndPurRpcDTO>> selectCheckDataAndCreateTime(String orderzt, LocalDateTime createTime);

    /**
     * Reconciliation query that returns inventory-versus-sales rows, where selectCheckData returns
     * inventory-versus-purchase rows.
     */
    ApiResult<List<CheckInvAndSaleRpcDTO>> selectCheckInvAndSale(String orderzt);
    /**
     * 查询订单出入库数据,用作对账
     * @return
     */
    ApiResult<List<CheckInvAndSaleRpcDTO>> selectCheckInvAndSaleAndCreateTime(String orderzt, LocalDateTime createTime);

    /**
     * 取消订单
     * @param docno
     * @param remark
     * @return
     */
    ApiResult<Object> cancelSalSo(String docno, String remark);
}
