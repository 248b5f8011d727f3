// Stand-in for the workflow engine's process instance info (sibling service, not available here): the fields the order service reads.
package com.dortera.workflow;

import com.dortera.workflow.enums.ProcInstStatus;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * A started process instance.
 */
@Data
@ApiModel("流程实例信息")
public class ProcessInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("流程实例ID")
    private String procInstId;

    @ApiModelProperty("流程实例状态")
    private ProcInstStatus procInstStatus;
}
