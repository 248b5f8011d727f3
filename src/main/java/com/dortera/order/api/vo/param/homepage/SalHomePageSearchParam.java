/*
 * Holds the home-page filters for a document type and a set of statuses. It can be built with the
 * Lombok builder or created empty and then filled through setters.
 */
package com.dortera.order.api.vo.param.homepage;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 首页查询参数 (SalHomePageSearchParam).
 * Members are the ones read and set by SalHomePageRepoProc, SalHomePageServiceImpl.
 */
@ApiModel(value = "SalHomePageSearchParam", description = "首页查询参数")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SalHomePageSearchParam implements Serializable {

    private static final long serialVersionUID = 706727206215785356L;

    @ApiModelProperty("单据类型2")
    private String docType2;

    @ApiModelProperty("单据状态 [UDC]SAL:SO_STATUS/RSO_STATUS")
    private List<String> docStatus;
}
