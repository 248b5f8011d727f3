// Stand-in for the el-coordinator bean copy helper (not available here): the call the order service makes.
package com.el.coordinator.core.common.utils;

import org.springframework.beans.BeanUtils;

import java.util.Collection;

/**
 * Copies bean properties.
 */
public final class BeanCopyUtil {

    private BeanCopyUtil() {
    }

    /**
     * Copies the properties of {@code source} onto {@code target}. When both are collections, each
     * element of the source is copied into a new instance of its own class, which is added to the
     * target collection.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void beanCopy(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        if (source instanceof Collection && target instanceof Collection) {
            Collection targetCollection = (Collection) target;
            for (Object element : (Collection<?>) source) {
                if (element == null) {
                    targetCollection.add(null);
                    continue;
                }
                Object copy = BeanUtils.instantiateClass(element.getClass());
                BeanUtils.copyProperties(element, copy);
                targetCollection.add(copy);
            }
            return;
        }
        BeanUtils.copyProperties(source, target);
    }
}
