package com.dortera.order.param;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 专柜开业信息保存参数 (the Feign client StoreCheckRpcService: save). No code reads or fills a member of it,
 * so it holds no fields yet.
 */
@Data
@ApiModel(value = "StoreCheckSaveVO", description = "专柜开业信息保存参数")
public class StoreCheckSaveVO implements Serializable {

    /**
     * Keeping this fixed keeps serialized instances compatible when fields are added; a changed
     * value makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 6649021837405526712L;
}
