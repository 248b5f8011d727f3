// Stand-in for the cloudt framework's base of view/transfer models (not available from a registry): the same members as com.dortera.yst.common.base.BaseViewModel.
package com.elitescloud.cloudt.common.base;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BaseViewModel extends com.dortera.yst.common.base.BaseViewModel {
    private static final long serialVersionUID = 1L;
}
