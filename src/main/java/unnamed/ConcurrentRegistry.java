/*
 * Holds one shared, publicly exposed concurrent map with no declared key or value types.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {
    public final ConcurrentHashMap entries = new ConcurrentHashMap<>();
}
