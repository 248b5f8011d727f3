// Stand-in for the inventory service's call scene enum (not available here): the constants this service passes.
package com.dortera.yst.util;

/**
 * The scene of a combined stock call: STK_SCENE_RO ships the stock out for good, STK_SCENE_TRN
 * moves it into the in-transit function area until the delivery is signed.
 */
public enum InvStkCalledSecneEnum {
    /** 销售出库 */
    STK_SCENE_RO,
    /** 发货转在途 */
    STK_SCENE_TRN
}
