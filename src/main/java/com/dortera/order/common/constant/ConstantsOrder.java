package com.dortera.order.common.constant;

/**
 * Fixed numbers of the order service: status ids exchanged with the C-end (JiDang) and the JD ECLP
 * warehouse, and small flag values.
 */
public final class ConstantsOrder {

    /**
     * This class holds constants only and is never instantiated.
     */
    private ConstantsOrder() {
    }

    /**
     * Flag value 1, for example a sales line's poType of 1 (already turned into a purchase order) or a
     * C-end purchase status of 1.
     */
    public static final Integer INT_ONE = 1;

    /**
     * Flag value 3, the C-end purchase status sent once a presale line has shipped.
     */
    public static final Integer INT_THREE = 3;

    /**
     * Byte value 1 of the JD ECLP requests: order type 1 (return inbound), inbound type 1 (VMI).
     */
    public static final Byte BYTE_TYPE_1 = 1;

    /**
     * Byte value 2 of the JD ECLP requests: inbound type 2 (plain inbound), receive level 2 (merchant).
     */
    public static final Byte BYTE_TYPE_2 = 2;

    /**
     * The C-end order operation status id reported when the warehouse has received the goods of a
     * return ("仓库已收货").
     */
    public static final Long STATUS_CODE = 90170L;

    /**
     * JD ECLP outbound order main statuses that the delivery sync picks up; 10019 is the one that
     * carries a waybill and means the goods have left the warehouse.
     */
    public static final int MAIN_STATUS_10019 = 10019;
    /**
     * These are the other main statuses the delivery sync picks up alongside 10019. Per the
     * comment above, only 10019 carries a waybill, so a waybill can't be expected from these.
     */
    public static final int MAIN_STATUS_10020 = 10020;
    public static final int MAIN_STATUS_10032 = 10032;
    public static final int MAIN_STATUS_10033 = 10033;
    public static final int MAIN_STATUS_10034 = 10034;
    public static final int MAIN_STATUS_10035 = 10035;
    public static final int MAIN_STATUS_10054 = 10054;
}
