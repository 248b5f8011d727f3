/*
 * Binds a card import request: the uploaded file, the document type to import it as, and a record
 * ID. Lombok generates accessors, equals, hashCode and toString, and Swagger documents each field.
 */
package com.dortera.order.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import org.springframework.web.multipart.MultipartFile;

import java.io.Serializable;

/**
 * 卡导入 (CardImportVO).
 * Members are the ones read and set by CardOrderService.
 */
@ApiModel(value = "CardImportVO", description = "卡导入")
@Data
public class CardImportVO implements Serializable {

    private static final long serialVersionUID = 892387685734165310L;

    @ApiModelProperty("单据类型 [UDC]SAL:SO_TYPE")
    private String docType;

    @ApiModelProperty("导入文件")
    private MultipartFile file;

    @ApiModelProperty("记录唯一ID")
    private Long id;
}
