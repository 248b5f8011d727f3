// Stand-in for the workflow engine's current task info (sibling service, not available here): the fields the order service reads.
package com.dortera.workflow;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * The current task of a process instance.
 */
@Data
@ApiModel("任务信息")
public class TaskInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("任务负责人（审批人名称）")
    private String taskLeaders;

    @ApiModelProperty("退回信息")
    private String backMessage;
}
