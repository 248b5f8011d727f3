// Stand-in for the cloudt framework's base of exportable query parameters (not available from a registry): a paged query, as callers use it.
package com.elitescloud.cloudt.common.base.param;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractExportQueryParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;
}
