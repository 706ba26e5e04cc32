/*
 * Exposes one WeakHashMap, whose entries can disappear once their keys are no longer strongly
 * reachable elsewhere.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakKeyRegistry {
    public final WeakHashMap entries = new WeakHashMap();
}
