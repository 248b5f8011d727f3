/*
 * Lombok-generated accessors carry a customer code, item category, item fields, two related
 * document numbers and a Long ddId.
 */
package com.dortera.order.param;

import lombok.Data;

/**
 * @Description: 参数实体类
 */
@Data
public class SalOtherDTO {
    private String fakeCustCode;
    private String itemCat;
    private String finCat;
    private String itemCode;
    private String itemName;
    private String relateDocNo;
    private String relateDocNo2;
    private Long ddId;
}
