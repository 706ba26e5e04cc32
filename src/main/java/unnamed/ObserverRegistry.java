/*
 * Holds three things: a copy-on-write observer list whose iterators do not throw
 * ConcurrentModificationException, an unsynchronized HashMap of keyed values, and a Runnable fixed
 * at construction.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry {
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();
    public final HashMap keyedValues = new HashMap();
    public final Runnable callback;

    public ObserverRegistry(Runnable runnable) {
        this.callback = runnable;
    }
}
