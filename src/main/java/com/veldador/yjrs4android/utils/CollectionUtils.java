/*
 * Null-safe emptiness check on a raw Collection: both null and a zero-size collection count as
 * empty.
 */
package com.veldador.yjrs4android.utils;

import java.util.Collection;

public class CollectionUtils {

    /**
     * 判断集合是否为空
     */
    public static boolean isNullOrEmpty(Collection collection) {
        return null == collection || collection.isEmpty();
    }

}
