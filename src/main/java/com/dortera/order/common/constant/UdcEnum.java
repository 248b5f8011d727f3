/*
 * Lists fixed user-defined code values as enum constants, each carrying four Strings that the
 * constructor sets once and Lombok-generated getters expose; the enum has no setters and no lookup
 * methods. The constants are grouped by domain and ordered roughly by name, but the name is only a
 * label. The model, domain and value that matter are the constructor arguments, and several
 * constant names differ from them. A value code is unique only inside its model and domain, so a
 * check needs the domain, and where domains repeat across modules the model too, to be sure it
 * matches the intended constant.
 */
package com.dortera.order.common.constant;

import lombok.Getter;

/**
 * The user-defined codes (UDC) this service compares, stores and looks up.
 * <p>
 * Each constant names one value of a code domain: {@code model} is the owning module ("SAL", "COM",
 * "INV", ...), {@code code} the domain within it ("SO_STATUS", "PAY_METHOD", ...), {@code valueCode}
 * the stored value and {@code valueCodeName} its display name. {@code getModel()}/{@code getCode()}
 * are what the UDC service's {@code getCodeMap(model, code)} takes; {@code getValueCode()} is what the
 * entities hold and what the code compares with.
 * <p>
 * COM_UOM, COM_VOLUME_UNIT and COM_WEIGHT_UNIT name a domain only (no value); they are used for the
 * code lookups alone.
 */
@Getter
public enum UdcEnum {

    /**
     * "SO" is also the value of SAL LINETYPE_CLS, SCENE_CLS, DO_TYPE and SO_TYPE constants, so
     * matching the string "SO" without its domain can hit any of them.
     */
    COM_DOC_CLS_DO("COM", "DOC_CLS", "DO", "发货单"),
    COM_DOC_CLS_PO("COM", "DOC_CLS", "PO", "采购订单"),
    COM_DOC_CLS_RDO("COM", "DOC_CLS", "RDO", "退货收货单"),
    COM_DOC_CLS_RSO("COM", "DOC_CLS", "RSO", "退货订单"),
    /**
     * Enum.valueOf takes the constant name, such as "COM_DOC_CLS_SO", not the stored "SO"; finding
     * a constant by stored value means scanning values() and checking model, code and valueCode.
     */
    COM_DOC_CLS_SO("COM", "DOC_CLS", "SO", "销售订单"),

    COM_DOC_GEN_TYPE_AUTO("COM", "DOC_GEN_TYPE", "AUTO", "自动生成"),

    /**
     * PAY_METHOD exists under both COM and FIN (see FIN_PAY_METHOD_CNCP), so a lookup by domain
     * alone mixes the two modules; the model has to be passed as well.
     */
    COM_PAY_METHOD_ALIPAY("COM", "PAY_METHOD", "ALIPAY", "支付宝"),
    COM_PAY_METHOD_ALIPAY_PRE("COM", "PAY_METHOD", "ALIPAY_PRE", "支付宝预付"),
    COM_PAY_METHOD_CASH("COM", "PAY_METHOD", "CASH", "现金"),
    /**
     * The value here is "UNIONPAY" while RECEIPT_TYPE_UNIPAY holds "UNIPAY", though both prepaid
     * variants hold "UNIPAY_PRE"; a mapping between pay methods and receipt types cannot simply
     * copy the string across.
     */
    COM_PAY_METHOD_UNIONPAY("COM", "PAY_METHOD", "UNIONPAY", "银联"),
    COM_PAY_METHOD_UNIPAY_PRE("COM", "PAY_METHOD", "UNIPAY_PRE", "银联预付"),
    COM_PAY_METHOD_VIRTUAL("COM", "PAY_METHOD", "VIRTUAL", "虚拟"),
    COM_PAY_METHOD_WX("COM", "PAY_METHOD", "WX", "微信"),
    COM_PAY_METHOD_WX_PRE("COM", "PAY_METHOD", "WX_PRE", "微信预付"),

    /**
     * ACTIVE is the one value of this domain listed; any other value read from data has no
     * constant here.
     */
    COM_STATUS_ACTIVEORNO_ACTIVE("COM", "STATUS_ACTIVEORNO", "ACTIVE", "启用"),

    /**
     * valueCode is null for this and the other two unit domain constants; getValueCode().equals(x)
     * throws NullPointerException on them, while x.equals(getValueCode()) or Objects.equals
     * returns false.
     */
    COM_UOM("COM", "UOM", null, "计量单位"),
    COM_UOM_CP("COM", "UOM", "CP", "件"),

    COM_VOLUME_UNIT("COM", "VOLUME_UNIT", null, "体积单位"),
    COM_VOLUME_UNIT_CUBIC_M("COM", "VOLUME_UNIT", "CUBIC_M", "立方米"),

    COM_WEIGHT_UNIT("COM", "WEIGHT_UNIT", null, "重量单位"),
    COM_WEIGHT_UNIT_KG("COM", "WEIGHT_UNIT", "KG", "千克"),

    CRM_CREDIT_CHECK_TYPE_A("CRM", "CREDIT_CHECK_TYPE", "A", "按账期检查"),

    /**
     * The constant prefix says CUST but the model is "CRM", so code must use getModel() rather
     * than parse the constant name.
     */
    CUST_CUST_TYPE_10("CRM", "CUST_TYPE", "10", "客户类型10"),
    CUST_CUST_TYPE_20("CRM", "CUST_TYPE", "20", "客户类型20"),
    CUST_CUST_TYPE_30("CRM", "CUST_TYPE", "30", "客户类型30"),
    CUST_CUST_TYPE_40("CRM", "CUST_TYPE", "40", "客户类型40"),

    DO_SOA_STATUS_10("SAL", "DO_SOA_STATUS", "10", "未对账"),

    /**
     * Numeric-looking values such as "6009" are Strings; String.equals with an Integer is always
     * false, so a number from data must be converted to a String before comparing.
     */
    FIN_BUSINESS_TYPE_6009("FIN", "BUSINESS_TYPE", "6009", "业务类型6009"),
    FIN_BUSINESS_TYPE_6010("FIN", "BUSINESS_TYPE", "6010", "业务类型6010"),
    FIN_BUSINESS_TYPE_6035("FIN", "BUSINESS_TYPE", "6035", "业务类型6035"),

    FIN_ORG_TYPE_A("FIN", "ORG_TYPE", "A", "组织类型A"),
    FIN_ORG_TYPE_B("FIN", "ORG_TYPE", "B", "组织类型B"),
    FIN_ORG_TYPE_C("FIN", "ORG_TYPE", "C", "组织类型C"),
    FIN_ORG_TYPE_D("FIN", "ORG_TYPE", "D", "组织类型D"),
    FIN_ORG_TYPE_E("FIN", "ORG_TYPE", "E", "组织类型E"),
    FIN_ORG_TYPE_F("FIN", "ORG_TYPE", "F", "组织类型F"),

    FIN_PAY_METHOD_CNCP("FIN", "PAY_METHOD", "CNCP", "CNCP"),

    /**
     * The names say FUN_TYPE but the domain is "FUNC_TYPE"; the listing puts "14" between "1" and
     * "9", which is string order, not numeric order.
     */
    INV_FUN_TYPE_1("INV", "FUNC_TYPE", "1", "功能类型1"),
    INV_FUN_TYPE_14("INV", "FUNC_TYPE", "14", "功能类型14"),
    INV_FUN_TYPE_9("INV", "FUNC_TYPE", "9", "功能类型9"),

    INV_WH_TYPE_LOGICAL("INV", "WH_TYPE", "LOGICAL", "逻辑仓"),

    ITM_ALLOC_TYPE_NON_SUPP("ITM", "ALLOC_TYPE", "NON_SUPP", "非供应商发货"),
    ITM_ALLOC_TYPE_SUPP("ITM", "ALLOC_TYPE", "SUPP", "供应商发货"),

    ITM_FIN_TYPE_DEFAULT("ITM", "FIN_TYPE", "DEFAULT", "默认"),

    ITM_ITEM_LIFE_STATUS_SALE_FREEZE("ITM", "ITEM_LIFE_STATUS", "SALE_FREEZE", "销售冻结"),

    /**
     * Named ITM_ITM_TYPE, but the domain passed to lookups is "ITEM_TYPE".
     */
    ITM_ITM_TYPE_10("ITM", "ITEM_TYPE", "10", "商品"),
    ITM_ITM_TYPE_20("ITM", "ITEM_TYPE", "20", "实体配件"),
    ITM_ITM_TYPE_30("ITM", "ITEM_TYPE", "30", "配件"),

    ORG_ADDRESS_TYPE_DEFAULT("ORG", "ADDRESS_TYPE", "DEFAULT", "默认地址"),
    ORG_ADDRESS_TYPE_RECEIVE("ORG", "ADDRESS_TYPE", "RECEIVE", "收货地址"),

    /**
     * The value codes drop the underscore of the names: AFT_SALE holds "AFTSALE" and SALE_BU holds
     * "SALEBU", so a suffix of Enum.name() cannot stand in for the value.
     */
    ORG_BU_TYPE_AFT_SALE("ORG", "BU_TYPE", "AFTSALE", "售后部门"),
    ORG_BU_TYPE_SALE_BU("ORG", "BU_TYPE", "SALEBU", "销售部门"),
    ORG_BU_TYPE_STORE("ORG", "BU_TYPE", "STORE", "门店"),

    PUR_PO_GEN_TYPE_GRP("PUR", "PO_GEN_TYPE", "GRP", "团购生成"),
    PUR_PO_GEN_TYPE_MU("PUR", "PO_GEN_TYPE", "MU", "手工生成"),

    /**
     * These names carry no module prefix, yet their model is "COM"; SAL has its own RECEIPT_TYPE
     * domain (SAL_RECEIPT_TYPE_AR), so the model decides which set a lookup returns.
     */
    RECEIPT_TYPE_ALIPAY("COM", "RECEIPT_TYPE", "ALIPAY", "支付宝"),
    RECEIPT_TYPE_ALIPAY_PRE("COM", "RECEIPT_TYPE", "ALIPAY_PRE", "支付宝预付"),
    RECEIPT_TYPE_CASH("COM", "RECEIPT_TYPE", "CASH", "现金"),
    /**
     * Among the listed constants, "TT" has no COM PAY_METHOD counterpart and PAY_METHOD "VIRTUAL"
     * has none here, so the two domains do not map one to one.
     */
    RECEIPT_TYPE_TT("COM", "RECEIPT_TYPE", "TT", "电汇"),
    RECEIPT_TYPE_UNIPAY("COM", "RECEIPT_TYPE", "UNIPAY", "银联"),
    RECEIPT_TYPE_UNIPAY_PRE("COM", "RECEIPT_TYPE", "UNIPAY_PRE", "银联预付"),
    RECEIPT_TYPE_WX("COM", "RECEIPT_TYPE", "WX", "微信"),
    RECEIPT_TYPE_WX_PRE("COM", "RECEIPT_TYPE", "WX_PRE", "微信预付"),

    /**
     * A two-state domain of "0" and "1", held as Strings like every value here, not as Integers.
     */
    SAL_BL_STATUS_0("SAL", "BL_STATUS", "0", "未处理"),
    SAL_BL_STATUS_1("SAL", "BL_STATUS", "1", "已处理"),

    SAL_CARD_STATUS_ACTIVE("SAL", "CARD_STATUS", "ACTIVE", "已激活"),
    SAL_CARD_STATUS_CREATED("SAL", "CARD_STATUS", "CREATED", "已创建"),
    SAL_CARD_STATUS_MAKED("SAL", "CARD_STATUS", "MAKED", "已制卡"),
    SAL_CARD_STATUS_MAKING("SAL", "CARD_STATUS", "MAKING", "制卡中"),

    SAL_CARD_TYPE_SHOPCARD("SAL", "CARD_TYPE", "SHOPCARD", "购物卡"),

    /**
     * "DR" and "CF" also occur in SO_STATUS; a string match across the two domains says nothing
     * about the state of the other document.
     */
    SAL_DO_STATUS_CF("SAL", "DO_STATUS", "CF", "已确认"),
    SAL_DO_STATUS_CL("SAL", "DO_STATUS", "CL", "已取消"),
    SAL_DO_STATUS_DONE("SAL", "DO_STATUS", "DONE", "已完成"),
    SAL_DO_STATUS_DR("SAL", "DO_STATUS", "DR", "草稿"),
    SAL_DO_STATUS_SEND("SAL", "DO_STATUS", "SEND", "已发货"),
    SAL_DO_STATUS_WT("SAL", "DO_STATUS", "WT", "待发货"),

    /**
     * DO_TYPE2 and DO_TYPE3 are domains separate from DO_TYPE, and their display names only repeat
     * the value code.
     */
    SAL_DO_TYPE2_A("SAL", "DO_TYPE2", "A", "发货类型A"),
    SAL_DO_TYPE2_B("SAL", "DO_TYPE2", "B", "发货类型B"),

    SAL_DO_TYPE3_1("SAL", "DO_TYPE3", "1", "发货类型1"),
    SAL_DO_TYPE3_2("SAL", "DO_TYPE3", "2", "发货类型2"),

    SAL_DO_TYPE_SO("SAL", "DO_TYPE", "SO", "销售发货"),

    SAL_LINETYPE_CLS_SO("SAL", "LINETYPE_CLS", "SO", "销售订单"),

    /**
     * The domain is "SAL_REGION", not ORG_REGION as the constant name suggests.
     */
    SAL_ORG_REGION_SOUTH("SAL", "SAL_REGION", "SOUTH", "南区"),

    /**
     * DR and CL are the two RDO_STATUS values listed.
     */
    SAL_RDO_STATUS_CL("SAL", "RDO_STATUS", "CL", "已取消"),
    SAL_RDO_STATUS_DR("SAL", "RDO_STATUS", "DR", "草稿"),

    SAL_RECEIPT_TYPE_AR("SAL", "RECEIPT_TYPE", "AR", "收款"),

    /**
     * Both RSO_DELIVER_METHOD and SO_DELIVER_METHOD hold "EX" and "SE", but "SE" displays as 自送
     * for returns and 自提 for sales orders.
     */
    SAL_RSO_DELIVER_METHOD_EX("SAL", "RSO_DELIVER_METHOD", "EX", "快递"),
    SAL_RSO_DELIVER_METHOD_SE("SAL", "RSO_DELIVER_METHOD", "SE", "自送"),

    SAL_RSO_LINE_TYPE_S("SAL", "RSO_LINE_TYPE", "S", "标准"),

    /**
     * Twelve RSO_STATUS values follow, ordered by name, so neither the listing nor ordinal()
     * reflects any progression between them.
     */
    SAL_RSO_STATUS_APPING("SAL", "RSO_STATUS", "APPING", "审批中"),
    /**
     * "CL" displays as 已关闭 here but as 已取消 in DO_STATUS, RDO_STATUS and SO_STATUS, where SO_STATUS
     * uses "CLOSE" for 已关闭; the same code changes meaning with the domain.
     */
    SAL_RSO_STATUS_CL("SAL", "RSO_STATUS", "CL", "已关闭"),
    SAL_RSO_STATUS_DONE("SAL", "RSO_STATUS", "DONE", "已完成"),
    SAL_RSO_STATUS_DR("SAL", "RSO_STATUS", "DR", "草稿"),
    /**
     * "REJECT", "REJECTED" and "RJ" are three distinct values (已拒绝, 已驳回, 已拒收); a check for one
     * never matches the others.
     */
    SAL_RSO_STATUS_REJECT("SAL", "RSO_STATUS", "REJECT", "已拒绝"),
    SAL_RSO_STATUS_REJECTED("SAL", "RSO_STATUS", "REJECTED", "已驳回"),
    SAL_RSO_STATUS_RJ("SAL", "RSO_STATUS", "RJ", "已拒收"),
    SAL_RSO_STATUS_RP("SAL", "RSO_STATUS", "RP", "部分退货"),
    SAL_RSO_STATUS_RTING("SAL", "RSO_STATUS", "RTING", "退货中"),
    SAL_RSO_STATUS_WH("SAL", "RSO_STATUS", "WH", "待入库"),
    SAL_RSO_STATUS_WK("SAL", "RSO_STATUS", "WK", "待退款"),
    SAL_RSO_STATUS_WP("SAL", "RSO_STATUS", "WP", "待付款"),

    /**
     * SCENE_CLS reuses the strings "RSO" and "SO" of COM DOC_CLS under a different model and
     * domain.
     */
    SAL_SCENE_CLS_RSO("SAL", "SCENE_CLS", "RSO", "退货场景"),
    SAL_SCENE_CLS_SO("SAL", "SCENE_CLS", "SO", "销售场景"),

    SAL_SCENE_TYPE_NM("SAL", "SCENE_TYPE", "NM", "普通"),

    SAL_SCHEDULE_TYPE_A("SAL", "SCHEDULE_TYPE", "A", "排程类型A"),
    SAL_SCHEDULE_TYPE_C("SAL", "SCHEDULE_TYPE", "C", "排程类型C"),

    SAL_SELL_METHOD_2("SAL", "SELL_METHOD", "2", "线上"),

    /**
     * The domain is "AGENT_TYPE", without the SO_ part the constant name carries.
     */
    SAL_SO_AGENT_TYPE_CLERK("SAL", "AGENT_TYPE", "CLERK", "店员代下单"),

    SAL_SO_ALLOC_METHOD_AUTO("SAL", "SO_ALLOC_METHOD", "AUTO", "自动配货"),
    SAL_SO_ALLOC_METHOD_MANU("SAL", "SO_ALLOC_METHOD", "MANU", "手工配货"),

    /**
     * "DONE" and "WT" also occur in PICKING_STATUS and DO_STATUS, so they have to be matched
     * together with their domain.
     */
    SAL_SO_ALLOC_STATUS_DOING("SAL", "SO_ALLOC_STATUS", "DOING", "部分配货"),
    SAL_SO_ALLOC_STATUS_DONE("SAL", "SO_ALLOC_STATUS", "DONE", "已配货"),
    SAL_SO_ALLOC_STATUS_NONEED("SAL", "SO_ALLOC_STATUS", "NONEED", "无需配货"),
    SAL_SO_ALLOC_STATUS_WT("SAL", "SO_ALLOC_STATUS", "WT", "待配货"),

    SAL_SO_ALLOC_TYPE_PO("SAL", "SO_ALLOC_TYPE", "PO", "采购"),
    SAL_SO_ALLOC_TYPE_RSV_OH("SAL", "SO_ALLOC_TYPE", "RSV_OH", "现有库存预留"),
    SAL_SO_ALLOC_TYPE_VIRTUAL("SAL", "SO_ALLOC_TYPE", "VIRTUAL", "虚拟"),

    /**
     * Values "0", "1", "3" and "4" are listed; no constant holds "2", so a "2" read from data
     * finds no match in this domain.
     */
    SAL_SO_BIZ_TYPE_0("SAL", "SO_BIZ_TYPE", "0", "配件"),
    SAL_SO_BIZ_TYPE_1("SAL", "SO_BIZ_TYPE", "1", "业务类型1"),
    SAL_SO_BIZ_TYPE_3("SAL", "SO_BIZ_TYPE", "3", "业务类型3"),
    SAL_SO_BIZ_TYPE_4("SAL", "SO_BIZ_TYPE", "4", "安装"),

    SAL_SO_CANCEL_REASON_MANU("SAL", "SO_CANCEL_REASON", "MANU", "手工取消"),
    SAL_SO_CANCEL_REASON_OT("SAL", "SO_CANCEL_REASON", "OT", "超时取消"),

    SAL_SO_CLOSE_REASON_PAYANDCLOSE("SAL", "SO_CLOSE_REASON", "PAYANDCLOSE", "支付后关闭"),

    /**
     * By their display names, CONFIRM_STATUS, PAY_STATUS and LOGIS_STATUS share the series "0",
     * "15", "30" for none, partial and full.
     */
    SAL_SO_CONFIRM_STATUS_0("SAL", "SO_CONFIRM_STATUS", "0", "未签收"),
    SAL_SO_CONFIRM_STATUS_15("SAL", "SO_CONFIRM_STATUS", "15", "部分签收"),
    SAL_SO_CONFIRM_STATUS_30("SAL", "SO_CONFIRM_STATUS", "30", "已签收"),

    SAL_SO_DELIVER_METHOD_EX("SAL", "SO_DELIVER_METHOD", "EX", "快递"),
    SAL_SO_DELIVER_METHOD_SD("SAL", "SO_DELIVER_METHOD", "SD", "送货"),
    SAL_SO_DELIVER_METHOD_SE("SAL", "SO_DELIVER_METHOD", "SE", "自提"),
    SAL_SO_DELIVER_METHOD_TP("SAL", "SO_DELIVER_METHOD", "TP", "第三方物流"),

    SAL_SO_FULFILL_POLICY_SUPP("SAL", "SO_FULFILL_POLICY", "SUPP", "供应商履约"),

    SAL_SO_HOLD_CLS_DOC("SAL", "SO_HOLD_CLS", "DOC", "整单"),
    SAL_SO_HOLD_CLS_ITEM("SAL", "SO_HOLD_CLS", "ITEM", "明细"),

    SAL_SO_HOLD_REASON_C0("SAL", "SO_HOLD_REASON", "C0", "挂起原因C0"),
    SAL_SO_HOLD_REASON_C1("SAL", "SO_HOLD_REASON", "C1", "挂起原因C1"),
    SAL_SO_HOLD_REASON_C2("SAL", "SO_HOLD_REASON", "C2", "挂起原因C2"),
    SAL_SO_HOLD_REASON_OOS("SAL", "SO_HOLD_REASON", "OOS", "缺货"),
    SAL_SO_HOLD_REASON_SCHEDULE("SAL", "SO_HOLD_REASON", "SCHEDULE", "排产"),

    SAL_SO_HOLD_TYPE_AUTO("SAL", "SO_HOLD_TYPE", "AUTO", "自动挂起"),
    SAL_SO_HOLD_TYPE_MANU("SAL", "SO_HOLD_TYPE", "MANU", "手工挂起"),

    /**
     * Partial invoicing is "20" here, so a check copied from the other status domains that looks
     * for "15" never matches.
     */
    SAL_SO_INV_STATUS_0("SAL", "SO_INV_STATUS", "0", "未开票"),
    SAL_SO_INV_STATUS_20("SAL", "SO_INV_STATUS", "20", "部分开票"),
    SAL_SO_INV_STATUS_30("SAL", "SO_INV_STATUS", "30", "已开票"),

    SAL_SO_LINE_STATUS_C("SAL", "SO_LINE_STATUS", "C", "已关闭"),
    SAL_SO_LINE_STATUS_H("SAL", "SO_LINE_STATUS", "H", "挂起"),
    SAL_SO_LINE_STATUS_N("SAL", "SO_LINE_STATUS", "N", "正常"),

    SAL_SO_LOGIS_STATUS_0("SAL", "SO_LOGIS_STATUS", "0", "未发货"),
    SAL_SO_LOGIS_STATUS_15("SAL", "SO_LOGIS_STATUS", "15", "部分发货"),
    SAL_SO_LOGIS_STATUS_30("SAL", "SO_LOGIS_STATUS", "30", "已发货"),
    /**
     * "99" lies outside the 0/15/30 series; after parsing to a number, a test such as value >= 30
     * would also accept it as shipped.
     */
    SAL_SO_LOGIS_STATUS_99("SAL", "SO_LOGIS_STATUS", "99", "物流异常"),

    SAL_SO_PAY_STATUS_0("SAL", "SO_PAY_STATUS", "0", "未支付"),
    SAL_SO_PAY_STATUS_15("SAL", "SO_PAY_STATUS", "15", "部分支付"),
    SAL_SO_PAY_STATUS_30("SAL", "SO_PAY_STATUS", "30", "已支付"),

    SAL_SO_PICKING_STATUS_DONE("SAL", "SO_PICKING_STATUS", "DONE", "已拣货"),
    SAL_SO_PICKING_STATUS_WT("SAL", "SO_PICKING_STATUS", "WT", "待拣货"),

    /**
     * Only "0" and "30" exist, with no partial value, while SO_RETURN_STATUS below separates
     * PART_REFUNDING and PART_REFUNDED.
     */
    SAL_SO_REFUND_STATUS_0("SAL", "SO_REFUND_STATUS", "0", "未退款"),
    SAL_SO_REFUND_STATUS_30("SAL", "SO_REFUND_STATUS", "30", "已退款"),

    SAL_SO_RETURN_REASON_3("SAL", "SO_RETURN_REASON", "3", "退货原因3"),

    SAL_SO_RETURN_STATUS_NONE("SAL", "SO_RETURN_STATUS", "NONE", "无退货"),
    SAL_SO_RETURN_STATUS_PART_REFUNDED("SAL", "SO_RETURN_STATUS", "PART_REFUNDED", "部分已退款"),
    SAL_SO_RETURN_STATUS_PART_REFUNDING("SAL", "SO_RETURN_STATUS", "PART_REFUNDING", "部分退款中"),
    SAL_SO_RETURN_STATUS_REFUNDED("SAL", "SO_RETURN_STATUS", "REFUNDED", "已退款"),
    SAL_SO_RETURN_STATUS_REFUNDING("SAL", "SO_RETURN_STATUS", "REFUNDING", "退款中"),

    SAL_SO_SOURCE_APP("SAL", "SO_SOURCE", "APP", "APP"),
    SAL_SO_SOURCE_GRID("SAL", "SO_SOURCE", "GRID", "网格"),
    SAL_SO_SOURCE_KOC("SAL", "SO_SOURCE", "KOC", "KOC"),
    SAL_SO_SOURCE_MEMBER("SAL", "SO_SOURCE", "MEMBER", "会员"),
    SAL_SO_SOURCE_PC("SAL", "SO_SOURCE", "PC", "PC"),
    SAL_SO_SOURCE_POS("SAL", "SO_SOURCE", "POS", "POS"),
    SAL_SO_SOURCE_TW("SAL", "SO_SOURCE", "TW", "TW"),
    SAL_SO_SOURCE_WEB("SAL", "SO_SOURCE", "WEB", "WEB"),
    /**
     * "WX" is also a value of COM PAY_METHOD and COM RECEIPT_TYPE.
     */
    SAL_SO_SOURCE_WX("SAL", "SO_SOURCE", "WX", "微信"),

    /**
     * Ten SO_STATUS values in name order; sorting by name or ordinal gives no lifecycle order.
     */
    SAL_SO_STATUS_APPING("SAL", "SO_STATUS", "APPING", "审批中"),
    SAL_SO_STATUS_CF("SAL", "SO_STATUS", "CF", "已确认"),
    SAL_SO_STATUS_CL("SAL", "SO_STATUS", "CL", "已取消"),
    SAL_SO_STATUS_CLOSE("SAL", "SO_STATUS", "CLOSE", "已关闭"),
    SAL_SO_STATUS_DR("SAL", "SO_STATUS", "DR", "草稿"),
    SAL_SO_STATUS_HD("SAL", "SO_STATUS", "HD", "挂起"),
    SAL_SO_STATUS_PARTSHIP("SAL", "SO_STATUS", "PARTSHIP", "部分发货"),
    SAL_SO_STATUS_REJECTED("SAL", "SO_STATUS", "REJECTED", "已驳回"),
    SAL_SO_STATUS_SHIP("SAL", "SO_STATUS", "SHIP", "已发货"),
    SAL_SO_STATUS_SIGN("SAL", "SO_STATUS", "SIGN", "已签收"),

    /**
     * SO_TYPE2 is a domain separate from SO_TYPE, so a document carries one value of each.
     */
    SAL_SO_TYPE2_B("SAL", "SO_TYPE2", "B", "B端订单"),
    SAL_SO_TYPE2_C("SAL", "SO_TYPE2", "C", "C端订单"),

    /**
     * SO_TYPE lists 29 values, and for many of them the display name just repeats the code.
     */
    SAL_SO_TYPE_CV("SAL", "SO_TYPE", "CV", "CV"),
    SAL_SO_TYPE_GRID("SAL", "SO_TYPE", "GRID", "网格订单"),
    SAL_SO_TYPE_POS("SAL", "SO_TYPE", "POS", "POS订单"),
    SAL_SO_TYPE_POS1("SAL", "SO_TYPE", "POS1", "POS1"),
    SAL_SO_TYPE_POS2("SAL", "SO_TYPE", "POS2", "POS2"),
    SAL_SO_TYPE_POSA("SAL", "SO_TYPE", "POSA", "POSA"),
    SAL_SO_TYPE_RC("SAL", "SO_TYPE", "RC", "RC"),
    /**
     * "RJ" is both an SO_TYPE (即场退货) and an RSO_STATUS (已拒收).
     */
    SAL_SO_TYPE_RJ("SAL", "SO_TYPE", "RJ", "即场退货"),
    SAL_SO_TYPE_RPOS1("SAL", "SO_TYPE", "RPOS1", "RPOS1"),
    SAL_SO_TYPE_RPOS2("SAL", "SO_TYPE", "RPOS2", "RPOS2"),
    SAL_SO_TYPE_RSE("SAL", "SO_TYPE", "RSE", "购物卡退货"),
    SAL_SO_TYPE_RSH("SAL", "SO_TYPE", "RSH", "提货券退货"),
    SAL_SO_TYPE_RSL("SAL", "SO_TYPE", "RSL", "RSL"),
    SAL_SO_TYPE_RW("SAL", "SO_TYPE", "RW", "外部退货"),
    SAL_SO_TYPE_SD("SAL", "SO_TYPE", "SD", "SD"),
    SAL_SO_TYPE_SE("SAL", "SO_TYPE", "SE", "购物卡订单"),
    SAL_SO_TYPE_SF("SAL", "SO_TYPE", "SF", "合同订单"),
    SAL_SO_TYPE_SG("SAL", "SO_TYPE", "SG", "贸易类订单"),
    SAL_SO_TYPE_SH("SAL", "SO_TYPE", "SH", "提货券订单"),
    SAL_SO_TYPE_SK("SAL", "SO_TYPE", "SK", "SK"),
    SAL_SO_TYPE_SL("SAL", "SO_TYPE", "SL", "SL"),
    SAL_SO_TYPE_SO("SAL", "SO_TYPE", "SO", "销售订单"),
    SAL_SO_TYPE_SOB1("SAL", "SO_TYPE", "SOB1", "SOB1"),
    SAL_SO_TYPE_SOB2("SAL", "SO_TYPE", "SOB2", "SOB2"),
    SAL_SO_TYPE_SY("SAL", "SO_TYPE", "SY", "SY"),
    SAL_SO_TYPE_SYPT("SAL", "SO_TYPE", "SYPT", "SYPT"),
    SAL_SO_TYPE_SYSV("SAL", "SO_TYPE", "SYSV", "SYSV"),
    SAL_SO_TYPE_TB("SAL", "SO_TYPE", "TB", "TB"),
    SAL_SO_TYPE_TO("SAL", "SO_TYPE", "TO", "TO"),

    /**
     * Named without the SAL_ prefix, yet the model is "SAL"; the same holds for SO_RETURN_TYPE
     * below.
     */
    SO_EXAM_STATUS_0("SAL", "SO_EXAM_STATUS", "0", "未验收"),
    SO_EXAM_STATUS_30("SAL", "SO_EXAM_STATUS", "30", "已验收"),

    SO_RETURN_TYPE_10("SAL", "SO_RETURN_TYPE", "10", "退货类型10"),
    SO_RETURN_TYPE_20("SAL", "SO_RETURN_TYPE", "20", "退货类型20"),
    SO_RETURN_TYPE_30("SAL", "SO_RETURN_TYPE", "30", "退货类型30"),
    /**
     * The semicolon ends the constant list; a new constant goes before it, and inserting one
     * shifts the ordinal() of every later constant, which matters to anything that stores
     * ordinals.
     */
    SO_RETURN_TYPE_40("SAL", "SO_RETURN_TYPE", "40", "退货类型40");

    /**
     * The module owning the code domain, for example "SAL".
     */
    private final String model;

    /**
     * The code domain, for example "SO_STATUS".
     */
    private final String code;

    /**
     * The stored value, for example "DR".
     */
    private final String valueCode;

    /**
     * The display name of the value.
     */
    private final String valueCodeName;

    /**
     * Implicitly private, as for any enum constructor, so the constants above are the only
     * instances; all four arguments are positional Strings, so swapping code and valueCode still
     * compiles.
     */
    UdcEnum(String model, String code, String valueCode, String valueCodeName) {
        // A plain assignment with no null check, which lets the unit domain constants store a null
        // valueCode.
        this.model = model;
        this.code = code;
        this.valueCode = valueCode;
        this.valueCodeName = valueCodeName;
    }
}
