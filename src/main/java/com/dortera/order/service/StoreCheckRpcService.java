/*
 * Feign client for the yst-order service under /rpc/order/storeCheckRpc that handles store-check
 * records: paged and unpaged queries, fetch by id, save, and delete by id. getById and deleteById
 * are POSTs that send the id as a query parameter rather than a body.
 */
package com.dortera.order.service;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.order.param.StoreCheckPagingParam;
import com.dortera.order.param.StoreCheckRespDTO;
import com.dortera.order.param.StoreCheckSaveVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 零售业务销售服务
 */
@FeignClient(name = "yst-order", path = "/rpc/order/storeCheckRpc")
@Validated
public interface StoreCheckRpcService {

    /**
     * Last path segment only; the annotation does not use it.
     */
    String PATH = "/storeCheckRpc";

    /**
     * 专柜开业信息表分页查询
     * @param pagingParam 查询参数
     * @return 分页后的数据
     */
    @PostMapping("/page")
    ApiResult<PagingVO<StoreCheckRespDTO>> page(@RequestBody StoreCheckPagingParam pagingParam);


    /**
     * Takes the same paging parameter as page but returns a plain List rather than PagingVO, so
     * the reply carries no paging wrapper.
     */
    @PostMapping("/list")
    ApiResult<List<StoreCheckRespDTO>> list(@RequestBody StoreCheckPagingParam pagingParam);

    /**
     * 根据ID查询专柜开业信息表
     *
     * @param id ID
     * @return 专柜开业信息表
     */
    @PostMapping("/getById")
    ApiResult<StoreCheckRespDTO> getById(@RequestParam("id") Long id);

    /**
     * 新增/更新专柜开业信息表
     *
     * @param saveVO 实体
     * @return ID
     */
    @PostMapping("/save")
    ApiResult<Long> save(@RequestBody StoreCheckSaveVO saveVO);

    /**
     * 根据ID删除专柜开业信息
     *
     * @param id ID
     */
    @PostMapping("/deleteById")
    ApiResult<Void> deleteById(@RequestParam("id") Long id);
}
