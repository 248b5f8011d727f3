// Stand-in for the cloudt-boot framework's base of paged, sortable query parameters (not available from a registry): the same members as com.dortera.yst.common.base.param.AbstractOrderQueryParam.
package com.elitescloud.boot.common.param;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractOrderQueryParam extends com.dortera.yst.common.base.param.AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;
}
