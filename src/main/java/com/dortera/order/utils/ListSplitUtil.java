package com.dortera.order.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a list into batches.
 */
public final class ListSplitUtil {

    /**
     * Only static methods; no instances.
     */
    private ListSplitUtil() {
    }

    /**
     * Splits the list into consecutive batches of {@code size} elements; the last batch holds what is
     * left. For 600 elements and size 250 that is 250, 250 and 100. Each batch is a copy, so it stays
     * valid whatever later happens to the source list.
     *
     * @param list the elements, null or empty gives no batch
     * @param size the batch size, at least 1
     * @param <T>  element type
     * @return the batches, in order
     */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        // A size of 0 would never advance "from" and would loop forever. A negative size would
        // step backwards.
        if (size < 1) {
            throw new IllegalArgumentException("batch size must be at least 1: " + size);
        }
        List<List<T>> batches = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return batches;
        }
        for (int from = 0; from < list.size(); from += size) {
            // subList is only a view of the source list. Copying it keeps each batch independent
            // of later changes to that list.
            batches.add(new ArrayList<>(list.subList(from, Math.min(from + size, list.size()))));
        }
        return batches;
    }
}
