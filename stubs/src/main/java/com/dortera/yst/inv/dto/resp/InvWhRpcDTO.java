// Stand-in for the inventory service's warehouse (not available here): the fields this service reads.
package com.dortera.yst.inv.dto.resp;

import com.dortera.yst.utils.BaseModelVO;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("仓库")
public class InvWhRpcDTO extends BaseModelVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("仓库编码")
    private String whCode;

    @ApiModelProperty("仓库名称")
    private String whName;

    @ApiModelProperty("京东仓库编码")
    private String jdwhCode;

    @ApiModelProperty("第三方仓标识")
    private Integer thirdplFlag;

    @ApiModelProperty("国家")
    private String country;

    @ApiModelProperty("国家名称")
    private String countryName;

    @ApiModelProperty("省")
    private String province;

    @ApiModelProperty("省名称")
    private String provinceName;

    @ApiModelProperty("市")
    private String city;

    @ApiModelProperty("市名称")
    private String cityName;

    @ApiModelProperty("区县")
    private String county;

    @ApiModelProperty("区县名称")
    private String countyName;

    @ApiModelProperty("详细地址")
    private String detailaddr;

    @ApiModelProperty("联系人")
    private String contPerson;

    @ApiModelProperty("联系电话")
    private String tel;

    @ApiModelProperty("功能区列表")
    private List<InvWhAreaRpcDTO> invWhAreaRespVOList;
}
