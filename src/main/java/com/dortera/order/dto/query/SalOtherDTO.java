/*
 * Plain Lombok @Data bean of item, category and related-document codes plus ddId; unlike the other
 * DTOs here, it is not Serializable.
 */
package com.dortera.order.dto.query;

import lombok.Data;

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
