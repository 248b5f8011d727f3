/*
 * Empty body compiles because SalSyncRecordConvert declares no abstract methods.
 */
package com.dortera.order.convert;

public class SalSyncRecordConvertImpl implements SalSyncRecordConvert {
}
