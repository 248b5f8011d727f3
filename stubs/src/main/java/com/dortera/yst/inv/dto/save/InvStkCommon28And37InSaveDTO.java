// Stand-in for the inventory service's combined stock out and lock/release request (not available here): the fields this service sets.
package com.dortera.yst.inv.dto.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("库存扣减与锁定释放")
public class InvStkCommon28And37InSaveDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("出入库明细")
    private List<InvStkCommon28InSaveDTO> common28InSaveDTOList;

    @ApiModelProperty("锁定释放明细")
    private List<InvStkCommon37InSaveDTO> common37InSaveDTOList;
}
