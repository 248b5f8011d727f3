// Stand-in for the inventory service's stock change type enum (not available here): the constants this service passes.
package com.dortera.yst.util;

/**
 * Stock change types. O_* take stock out of a warehouse, I_* put stock in, T_* lock or release
 * available stock (T_TYPE_07_01 locks for an allocation; T_TYPE_07_02 and T_TYPE_25 release a lock
 * on shipping and on signing).
 */
public enum InvStk28Enum {
    /** 销售出库 */
    O_TYPE_01_01,
    /** 销售发货转在途出库 */
    O_TYPE_17,
    /** 销售退货入库 */
    I_TYPE_06,
    /** 配货锁定 */
    T_TYPE_07_01,
    /** 发货释放锁定 */
    T_TYPE_07_02,
    /** 签收释放在途锁定 */
    T_TYPE_25
}
