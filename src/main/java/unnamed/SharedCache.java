/*
 * Holds one public ConcurrentHashMap built at construction; either value of kind creates the same
 * empty raw map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedCache {
    public final ConcurrentHashMap cache;

    public SharedCache(byte kind) {
        if (kind != 1) {
            cache = new ConcurrentHashMap();
        } else {
            cache = new ConcurrentHashMap();
        }
    }
}
