// Stand-in for the purchasing service's purchase order to create (not available here): the fields this service sets.
package com.dortera.yst.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@Data
@ApiModel("采购订单")
public class PurPoSaveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("采购组织ID")
    private Long buId;

    @ApiModelProperty("二级公司ID")
    private Long secOuId;

    @ApiModelProperty("二级组织ID")
    private Long secBuId;

    @ApiModelProperty("收货公司ID")
    private Long acceptOuId;

    @ApiModelProperty("供应商ID")
    private Long suppId;

    @ApiModelProperty("仓库ID")
    private Long whId;

    @ApiModelProperty("二级功能区")
    private String deter2;

    @ApiModelProperty("二级功能区名称")
    private String deter2Name;

    @ApiModelProperty("京云仓类型")
    private String jycType;

    @ApiModelProperty("场景类型ID")
    private Long sceneTypeId;

    @ApiModelProperty("场景类型编码")
    private String sceneTypeCode;

    @ApiModelProperty("采购订单来源")
    private String poSource;

    @ApiModelProperty("采购订单来源名称")
    private String poSourceName;

    @ApiModelProperty("运输方式")
    private String transType;

    @ApiModelProperty("运输方式名称")
    private String transTypeName;

    @ApiModelProperty("汇率")
    private Double currRate;

    @ApiModelProperty("要求交货日期")
    private LocalDateTime demandDate;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("备注2")
    private String remark2;

    @ApiModelProperty("源头单据类别")
    private String rootDocCls;

    @ApiModelProperty("源头单据类型")
    private String rootDocType;

    @ApiModelProperty("源头单据ID")
    private Long rootDocId;

    @ApiModelProperty("源头单据编号")
    private String rootDocNo;

    @ApiModelProperty("关联单据2类别")
    private String relateDoc2Cls;

    @ApiModelProperty("关联单据2类型")
    private String relateDoc2Type;

    @ApiModelProperty("关联单据2ID")
    private Long relateDoc2Id;

    @ApiModelProperty("关联单据2编号")
    private String relateDoc2No;

    @ApiModelProperty("省")
    private String province;

    @ApiModelProperty("市")
    private String city;

    @ApiModelProperty("区县")
    private String county;

    @ApiModelProperty("收货地址")
    private String recvAddr;

    @ApiModelProperty("仓库联系人")
    private String whContactName;

    @ApiModelProperty("仓库联系电话")
    private String whContactTel;

    @ApiModelProperty("发货地址号")
    private Integer shipmentAddrNo;

    @ApiModelProperty("发货国家")
    private String shipmentCountry;

    @ApiModelProperty("发货省")
    private String shipmentProvince;

    @ApiModelProperty("发货市")
    private String shipmentCity;

    @ApiModelProperty("发货区县")
    private String shipmentCounty;

    @ApiModelProperty("发货详细地址")
    private String shipmentDetailaddr;

    @ApiModelProperty("发货联系人")
    private String shipmentContactName;

    @ApiModelProperty("发货联系电话")
    private String shipmentContactTel;

    @ApiModelProperty("明细")
    private List<PurPoDSaveVO> purPoDCreateParamVOList;
}
