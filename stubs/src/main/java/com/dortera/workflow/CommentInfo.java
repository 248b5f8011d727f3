// Stand-in for the workflow engine's approval comment (sibling service, not available here): what a process callback carries with it.
package com.dortera.workflow;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * The approval comment a process callback carries.
 */
@Data
@ApiModel("审批意见")
public class CommentInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("审批意见")
    private String comment;

    @ApiModelProperty("审批人ID")
    private String userId;
}
