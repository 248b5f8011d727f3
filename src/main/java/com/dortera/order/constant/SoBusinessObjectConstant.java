/*
 * Holds string constants naming the business objects of sales documents: orders, deliveries,
 * returns, card orders, card exchanges and reconciliation. Most values join a code and a label
 * with a colon.
 */
package com.dortera.order.constant;

/**
 * Interface fields are implicitly public static final, so each value is a compile-time constant.
 */
public interface SoBusinessObjectConstant {
    /**
     * 销售单据的业务对象ID定义
     */

    String YST_SAL_SO="Order_Sal_So:销售订单";
    String YST_SAL_SO_D="Order_Sal_So_D:销售订单明细";
    String YST_SAL_SO_ALLOC="Order_Sal_So_Alloc:销售订单的操作";
    String YST_SAL_DO="Order_Sal_Do:发货单";

    /*普通退货*/
    String YST_SAL_SO_RETURN="Order_Sal_So_Return:退货订单";
    String YST_SAL_DO_RETURN="Order_Sal_Do_Return:退货收货单";

    /*卡券*/
    String YST_SAL_SO_CARD="Order_Sal_So_Card:卡券订单";
    String YST_SAL_DO_CARD="Order_Sal_Do_Card:卡券发货单";

    String YST_SAL_SO_RETURN_CARD="Order_Sal_So_Return_Card:卡券退货单";
    String YST_SAL_DO_RETURN_CARD="Order_Sal_Do_Return_Card:卡券退货入库单";


    /*卡券兑换*/
    String YST_SAL_SO_CARD_EXCHANGE="Order_Sal_So_Card_Exchange:卡券兑换单";
    String YST_SAL_DO_CARD_EXCHANGE="Order_Sal_Do_Card_Exchange:卡券兑换发货单";

    String YST_SAL_SO_RETURN_CARD_EXCHANGE="Order_Sal_So_Return_Card_Exchange:卡券兑换退货单";
    String YST_SAL_DO_RETURN_CARD_EXCHANGE="Order_Sal_Do_Return_Card_Exchange:卡券兑换退货入库单";

    /*对账单*/
    String YST_SAL_SO_RECONCILIATION="Order_Sal_So_Reconciliation:销售对账单";
    /**
     * This holds only the code part of YST_SAL_SO_D, with no colon or label.
     */
    String ORDER_SAL_SO_D="Order_Sal_So_D";
    /**
     * A lowercase key with no label.
     */
    String YST_ORDER_SO_D_FIND="yst_order_so_d_find";
}
