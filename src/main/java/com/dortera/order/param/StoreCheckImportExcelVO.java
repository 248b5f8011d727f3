/*
 * Row model for a store-inspection spreadsheet, where each String field is bound to a column by
 * the header text in its @ExcelProperty rather than by column position. Lombok @Data generates the
 * accessors. All thirteen fields are plain text, so values such as 是/否 or 直营/加盟 arrive unparsed.
 * rowKey gives each row an identity based on its store code.
 */
package com.dortera.order.param;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 巡店检查表
 */
@Data
public class StoreCheckImportExcelVO implements Serializable {

    /**
     * 客户编码
     */
    @ExcelProperty("客户编码")
    private String custCode;

    /**
     * 客户名称
     */
    @ExcelProperty("客户名称")
    private String custName;

    /**
     * 销售公司编码
     */
    @ExcelProperty("销售公司编码")
    private String ouCode;

    /**
     * 销售公司名称
     */
    @ExcelProperty("销售公司名称")
    private String ouName;

    /**
     * 店铺编码
     */
    @ExcelProperty("店铺编码")
    private String storeCode;

    /**
     * 店铺名称
     */
    @ExcelProperty("店铺名称")
    private String storeName;

    /**
     * 经营性质 直营/加盟
     */
    @ExcelProperty("经营性质")
    private String businessType;

    /**
     * 渠道类型 线上/线下
     */
    @ExcelProperty("渠道类型")
    private String channelType;

    /**
     * 店长
     */
    @ExcelProperty("店长")
    private String managerName;

    /**
     * 店长联系方式
     */
    @ExcelProperty("店长联系方式")
    private String storePhone;

    /**
     * 是否一件代发
     */
    @ExcelProperty("是否一件代发")
    private String onePieceSend;

    /**
     * 来源渠道
     */
    @ExcelProperty("来源渠道")
    private String sourceChannel;

    /**
     * 备注
     */
    @ExcelProperty("备注")
    private String remark;

    /**
     * A fixed serialVersionUID keeps serialized rows readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Because rowKey has no backing field, it adds no spreadsheet column.
     */
    public String rowKey() {
        // A row with no store code yields a null key, and two rows with the same store code yield
        // equal keys.
        return storeCode;
    }

}
