// Stand-in for the platform core library's data-permission helper (not available here): conditions built from the rules it was given.
package com.dortera.yst.core.security.util;

import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.PathBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据权限条件
 * <p>
 * A rule limits one property of the entity reached by a query variable (for instance variable
 * "salSoDO", property "buId") to a set of values. With no rule for the variable the answer is
 * null, which QueryDSL's where/and/allOf ignore, so the query is not limited.
 */
public final class DataAuthJpaUtil {

    private static final Map<String, Map<String, List<Object>>> RULES = new ConcurrentHashMap<>();

    private DataAuthJpaUtil() {
    }

    /**
     * 按已登记的数据权限规则拼出查询条件
     *
     * @param metadata 查询实体变量的元数据，如 QSalSoDO.salSoDO.getMetadata()
     * @return 条件；没有规则时为null
     */
    public static Predicate dataAuthJpaPredicate(PathMetadata metadata) {
        Map<String, List<Object>> rules = RULES.get(metadata.getName());
        if (rules == null || rules.isEmpty()) {
            return null;
        }
        PathBuilder<Object> entity = new PathBuilder<>(Object.class, metadata);
        Predicate predicate = null;
        for (Map.Entry<String, List<Object>> rule : rules.entrySet()) {
            predicate = ExpressionUtils.and(predicate, entity.get(rule.getKey()).in(rule.getValue()));
        }
        return predicate;
    }

    /**
     * 登记数据权限规则：查询变量的某属性只能取给定的值
     */
    public static void putRule(String variable, String property, Collection<?> allowedValues) {
        RULES.computeIfAbsent(variable, k -> new ConcurrentHashMap<>()).put(property, new ArrayList<>(allowedValues));
    }

    /**
     * 清空全部规则
     */
    public static void clearRules() {
        RULES.clear();
    }
}
