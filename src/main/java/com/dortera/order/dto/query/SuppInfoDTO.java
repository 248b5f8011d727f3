/*
 * Plain Serializable holder pairing a line type with a supplier id and a flag string.
 */
package com.dortera.order.dto.query;

import lombok.Data;

import java.io.Serializable;

@Data
public class SuppInfoDTO implements Serializable {
    /** 行类型 */
    private String lineType;
    /** 供应商id */
    private Long suppId;
    private String suppFlag;
}
