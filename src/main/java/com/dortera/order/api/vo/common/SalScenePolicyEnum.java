/*
 * Lists every allowed value of each sales-scene and line-type policy as a triple of group code,
 * value code and label, so a stored policy value can be turned back into a member or listed with
 * its group. parse scans all members for a matching group and value, and queryList collects one
 * group's members in declaration order, for example to fill a choice list. Value codes are
 * strings, so lookups must pass the stored text rather than a number.
 */
package com.dortera.order.api.vo.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 销售场景 / 行类型的策略取值：每个成员是一个策略组（code）里的一个取值（valueCode）及其名称（msg）。
 * 组码与 sal_scene、sal_linetype 表中各策略字段的注释一一对应。
 */
public enum SalScenePolicyEnum {

    // 方向 1=销售/-1=退货
    DIRE_POSITIVE("DIRE", "1", "销售"),
    DIRE_NEGATIVE("DIRE", "-1", "退货"),

    // 配货策略 1=审核时自动配货 0=不自动配货
    ALLOCPOLICY_1("ALLOCPOLICY", "1", "审核时自动配货"),
    ALLOCPOLICY_0("ALLOCPOLICY", "0", "不自动配货"),

    // 价格修订策略 1=能修改价格。0=不能修改价格
    PRICEMODIFYPOLICY_1("PRICEMODIFYPOLICY", "1", "能修改价格"),
    PRICEMODIFYPOLICY_0("PRICEMODIFYPOLICY", "0", "不能修改价格"),

    // 金额策略 1=自由填写。0=数量*单价
    AMTPOLICY_1("AMTPOLICY", "1", "自由填写"),
    AMTPOLICY_0("AMTPOLICY", "0", "数量*单价"),

    // 库存承诺策略 1=软承诺。2=硬承诺。0=不承诺
    INVPROMISEPOLICY_1("INVPROMISEPOLICY", "1", "软承诺"),
    INVPROMISEPOLICY_2("INVPROMISEPOLICY", "2", "硬承诺"),
    INVPROMISEPOLICY_0("INVPROMISEPOLICY", "0", "不承诺"),

    // 库存不足策略 10=延交。20=取消这部分数量。30=取消整单。40=暂挂此行。50=暂挂整单。0=不做处理
    OOSPOLICY_10("OOSPOLICY", "10", "延交"),
    OOSPOLICY_20("OOSPOLICY", "20", "取消这部分数量"),
    OOSPOLICY_30("OOSPOLICY", "30", "取消整单"),
    OOSPOLICY_40("OOSPOLICY", "40", "暂挂此行"),
    OOSPOLICY_50("OOSPOLICY", "50", "暂挂整单"),
    OOSPOLICY_0("OOSPOLICY", "0", "不做处理"),

    // 库存共享策略 1=允许使用总部库存。2=允许使用其它项目公司库存。3=全局共享。0=不共享
    CROSSOWNERPOLICY_1("CROSSOWNERPOLICY", "1", "允许使用总部库存"),
    CROSSOWNERPOLICY_2("CROSSOWNERPOLICY", "2", "允许使用其它项目公司库存"),
    CROSSOWNERPOLICY_3("CROSSOWNERPOLICY", "3", "全局共享"),
    CROSSOWNERPOLICY_0("CROSSOWNERPOLICY", "0", "不共享"),

    // 信用检查策略 1=检查。0=不检查
    CHECKCREDITPOLICY_1("CHECKCREDITPOLICY", "1", "检查"),
    CHECKCREDITPOLICY_0("CHECKCREDITPOLICY", "0", "不检查"),

    // 账期检查策略 1=检查。0=不检查
    CHECKARDAYSPOLICY_1("CHECKARDAYSPOLICY", "1", "检查"),
    CHECKARDAYSPOLICY_0("CHECKARDAYSPOLICY", "0", "不检查"),

    // MOQ检查策略 1=检查。0=不检查
    CHECKMOQPOLICY_1("CHECKMOQPOLICY", "1", "检查"),
    CHECKMOQPOLICY_0("CHECKMOQPOLICY", "0", "不检查"),

    // 场景发货策略 1=自动。0=不自动。2=自动发货且签收
    SCECEDELIVERPOLICY_1("SCECEDELIVERPOLICY", "1", "自动"),
    SCECEDELIVERPOLICY_0("SCECEDELIVERPOLICY", "0", "不自动"),
    SCECEDELIVERPOLICY_2("SCECEDELIVERPOLICY", "2", "自动发货且签收"),

    // 行类型发货策略 1=需要发货。0=不需要发货
    LINEDELIVERPOLICY_1("LINEDELIVERPOLICY", "1", "需要发货"),
    LINEDELIVERPOLICY_0("LINEDELIVERPOLICY", "0", "不需要发货"),

    // 服务工单策略 1=需要生成服务工单。0=不需要生成服务工单
    SERVICEPOLICY_1("SERVICEPOLICY", "1", "需要生成服务工单"),
    SERVICEPOLICY_0("SERVICEPOLICY", "0", "不需要生成服务工单"),

    // 价格策略 1=有价格。0=0价格
    PRICEPOLICY_1("PRICEPOLICY", "1", "有价格"),
    PRICEPOLICY_0("PRICEPOLICY", "0", "0价格");

    /**
     * 策略组码
     */
    private final String code;
    /**
     * 组内取值（与表字段中存的值相同）
     */
    private final String valueCode;
    /**
     * 取值名称
     */
    private final String msg;

    SalScenePolicyEnum(String code, String valueCode, String msg) {
        this.code = code;
        this.valueCode = valueCode;
        this.msg = msg;
    }

    public String getcode() {
        return code;
    }

    public String getvalueCode() {
        return valueCode;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 在策略组 code 中找取值为 valueCode 的成员；没有时返回 null。
     */
    public static SalScenePolicyEnum parse(String code, String valueCode) {
        // Linear scan over values(); Objects.equals accepts a null code or valueCode without an
        // exception, and because no member holds null, such a call returns null. Example:
        // parse("DIRE", "-1") returns DIRE_NEGATIVE.
        for (SalScenePolicyEnum e : values()) {
            if (Objects.equals(e.code, code) && Objects.equals(e.valueCode, valueCode)) {
                return e;
            }
        }
        return null;
    }

    /**
     * 策略组 code 的全部取值，按声明顺序。
     */
    public static List<SalScenePolicyEnum> queryList(String code) {
        // Always returns a new list, never null; an unknown group such as "X" gives an empty list,
        // and queryList("INVPROMISEPOLICY") gives the members with values 1, 2, 0 in the order
        // they are declared.
        List<SalScenePolicyEnum> list = new ArrayList<>();
        for (SalScenePolicyEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                list.add(e);
            }
        }
        return list;
    }
}
