/*
 * Holds one static concurrent map and a four-slot ReflectionCache table.
 */
package reflection;

import java.util.concurrent.ConcurrentHashMap;

public final class Caches {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final ReflectionCache[] tables = new ReflectionCache[4];
}
