/*
 * Declares the remote API around SalDo documents: generation status updates, supplier list and
 * paged queries, line and logistics queries, shipping by supplier, by purchase and by import,
 * several forms of signing, stock-versus-document check queries and order cancellation. Each
 * method returns an ApiResult, and its type argument tells the caller whether to expect a Boolean
 * flag, a list of strings, a page or a list of DTOs. The javax.validation parameter constraints
 * take effect only where method validation is applied to the implementing bean.
 */
package com.dortera.order.service;

import com.dortera.order.dto.query.SalDoGenReqDTO;
import com.dortera.order.dto.query.SalDoLogisQueryDTO;
import com.dortera.order.dto.query.SalDoMultiSignReqDto;
import com.dortera.order.dto.query.SalDoPurShipReqDTO;
import com.dortera.order.dto.query.SalDoQueryDTO;
import com.dortera.order.dto.query.SalDoReqDTO;
import com.dortera.order.dto.query.SalDoReqPageDTO;
import com.dortera.order.dto.query.SalDoShipAReqDTO;
import com.dortera.order.dto.query.SalDoShipReqDTO;
import com.dortera.order.dto.query.SalDoSignReqDto;
import com.dortera.order.dto.query.SalDoSignUserInfoDto;
import com.dortera.order.dto.query.SalDoUpdateLogisDTO;
import com.dortera.order.dto.query.SalSoSignReqDto;
import com.dortera.order.dto.resp.CheckInvAndPurRpcDTO;
import com.dortera.order.dto.resp.CheckInvAndSaleRpcDTO;
import com.dortera.order.dto.resp.SalDoDAndSoRespDTO;
import com.dortera.order.dto.resp.SalDoForSuppRespDTO;
import com.dortera.order.dto.resp.SalDoLogisRespDTO;
import com.dortera.order.dto.resp.SalDoRespDTO;
import com.dortera.order.dto.resp.SalSoStatusRespDTO;
import com.dortera.yst.common.base.ApiResult;
import com.dortera.yst.common.base.PagingVO;

import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public interface SalDoRpcService {

    ApiResult<Boolean> updateGenStatus(@NotNull(message = "参数值不能为空") SalDoGenReqDTO salDoGenReqDTO);

    /**
     * queryForSupp returns the whole matching list, while queryForSuppPage takes a paging request
     * and returns a PagingVO.
     */
    ApiResult<List<SalDoRespDTO>> queryForSupp(@NotNull(message = "参数值不能为空") SalDoReqDTO salDoReqDTO);

    ApiResult<PagingVO<SalDoRespDTO>> queryForSuppPage(@NotNull(message = "参数值不能为空") SalDoReqPageDTO salDoReqDTO);

    ApiResult<PagingVO<SalDoDAndSoRespDTO>> querySalDoD(@NotNull(message = "参数值不能为空") SalDoQueryDTO query);

    ApiResult<PagingVO<SalDoLogisRespDTO>> querySalDoDLogis(@NotNull(message = "参数值不能为空") SalDoLogisQueryDTO query);

    ApiResult<List<String>> shipBySupp(@NotEmpty(message = "参数值不能为空") List<SalDoShipReqDTO> reqList,String bizType);

    /**
     * 零售发货服务
     * @param reqList
     * @param signUserInfo 签收人信息
     * @return
     */
    ApiResult<List<String>> shipByPur(@NotEmpty(message = "参数值不能为空") List<SalDoPurShipReqDTO> reqList, SalDoSignUserInfoDto signUserInfo);

    /**
     * 单据签收
     * @param purSignReqDto 数据体
     * @return
     */
    ApiResult<Boolean> bussinessDoSign(List<SalDoSignReqDto> purSignReqDto, SalDoSignUserInfoDto signUserInfo, List<String> docNos);

    /**
     * This overload takes no creator id or name; the four-argument form below has the caller pass
     * both explicitly.
     */
    ApiResult<List<String>> shipByImport(List<SalDoShipAReqDTO> salDoShipAReqDTOList, String bizType);

    /**
     * 订单发货调用(支持分摊单据调用)
     *
     * @param salDoShipAReqDTOList
     * @param bizType
     * @param createUserId
     * @param createUserName
     * @return
     */
    ApiResult<List<String>> shipByImport(List<SalDoShipAReqDTO> salDoShipAReqDTOList, String bizType, Long createUserId, String createUserName);

    ApiResult<List<SalDoForSuppRespDTO>> queryForSuppByIdList(@NotNull(message = "参数值不能为空")List<Long> ids);

    ApiResult<List<SalDoForSuppRespDTO>> queryForSuppByDocNoList(@NotNull(message = "参数值不能为空")List<String> docNos);

    ApiResult<Boolean> updateLogis(@NotNull(message = "参数值不能为空") SalDoUpdateLogisDTO salDoUpdateLogisDTO);

    ApiResult<Boolean> signBySalSo(@NotNull(message = "参数值不能为空") SalSoSignReqDto salSoSignReqDto);

    ApiResult<List<SalSoStatusRespDTO>> querySalSoStatus(@NotNull(message = "参数值不能为空") List<String> soNos);

    ApiResult<Boolean> multiSign(@NotNull(message = "参数值不能为空") SalDoMultiSignReqDto salDoMultiSignReqDto);

    /**
     * Both selectCheckData and selectCheckDataAndCreateTime return CheckInvAndPurRpcDTO rows for
     * an item code. The second also takes a LocalDateTime, which carries no time zone, so caller
     * and service must read it in the same zone.
     */
    ApiResult<List<CheckInvAndPurRpcDTO>> selectCheckData(String itemCode);

    ApiResult<List<CheckInvAndPurRpcDTO>> selectCheckDataAndCreateTime(String itemCode, LocalDateTime createTime);

    /**
     * 期初发货库存单据与库存对账查询
     * @return
     */
    ApiResult<List<CheckInvAndSaleRpcDTO>>  selectCheckInvAndSale(String itemCode);

    /**
     * 期初发货库存单据与库存对账查询
     * @return
     */
    ApiResult< List<CheckInvAndSaleRpcDTO>>  selectCheckInvAndSaleAndCreateTime(String itemCode, LocalDateTime createTime);

    /**
     * transType and docNo carry no constraints, and the result data is typed Object, so callers
     * must cast any value they read.
     */
    ApiResult<Object> cancelSalSo(String transType, String docNo);
}
