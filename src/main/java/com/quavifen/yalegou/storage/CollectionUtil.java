/*
 * Treats a null collection the same as an empty one.
 */
package com.quavifen.yalegou.storage;

import java.util.Collection;

public class CollectionUtil {
   public static boolean isEmpty(Collection c) {
        return c == null || c.isEmpty();
    }
}
