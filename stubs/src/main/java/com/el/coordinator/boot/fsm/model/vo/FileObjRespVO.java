// Stand-in for the file service's file object (el-coordinator, not available here): the members the order service reads.
package com.el.coordinator.boot.fsm.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * A stored file, known by its file code.
 *
 * @param <T> type of the file's extra information (no member of it is used here)
 */
@Data
@ApiModel("文件信息")
public class FileObjRespVO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("文件编码")
    private String fileCode;
}
