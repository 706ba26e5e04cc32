/*
 * Key-value store guarded by one ReentrantLock. update stores or removes a key and, when reactive,
 * calls listeners with a one-entry map holding that key. Listeners are stored per key, and those
 * under "*" hear every key. The constructor also runs setup through ChannelBinder, initAction and
 * ChannelFactory.create without keeping their results.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ObservableStore {
    /**
     * Insertion-ordered map of current values. A key with a null update is removed rather than
     * stored as null.
     */
    public final LinkedHashMap<String, Object> values;
    /**
     * Lists of listeners keyed by state key, where "*" collects listeners for all keys.
     */
    public final LinkedHashMap<String, List<Function1<Map<String, Object>, Unit>>> listeners;
    public final ReentrantLock lock;

    public ObservableStore(FormatHolder plugin, String endpoint, sk3 scope, boolean reconnectWithTabSync) {
        final IndexedAction initAction = new IndexedAction((byte) 27);
        plugin.getClass();
        scope.getClass();
        this.values = new LinkedHashMap<>();
        this.listeners = new LinkedHashMap<>();
        final ChannelConfig config = new ChannelConfig(5, 1L);
        new ChannelBinder(config, initAction);
        initAction.invoke();
        ChannelFactory.create(1, 5, null);
        this.lock = new ReentrantLock();
    }

    /**
     * Update state value for a key and notify listeners
     */
    public void update(String key, boolean reactive, Object value) {
        // A null key throws NullPointerException before any state changes.
        key.getClass();

        if (value == null) {
            lock.lock();
            try {
                values.remove(key);
            } finally {
                lock.unlock();
            }

            // Listeners run while the lock is held. Because ReentrantLock lets the same thread
            // lock again, a listener may call update without deadlocking.
            if (reactive) {
                lock.lock();
                try {
                    // A removal is reported as the key mapped to null. For example, update("a",
                    // true, null) removes "a" and delivers {a=null}.
                    Map<String, Object> snapshot = MapsKt.mapOf(TuplesKt.to(key, null));

                    // Notify key listeners
                    List<Function1<Map<String, Object>, Unit>> keyListeners = listeners.get(key);
                    // Listeners for the specific key run before the "*" listeners, and each list
                    // runs in its stored order.
                    if (keyListeners != null) {
                        for (Function1<Map<String, Object>, Unit> listener : keyListeners) {
                            listener.invoke(snapshot);
                        }
                    }

                    // Notify wildcard listeners
                    List<Function1<Map<String, Object>, Unit>> wildcardListeners = listeners.get("*");
                    if (wildcardListeners != null) {
                        for (Function1<Map<String, Object>, Unit> listener : wildcardListeners) {
                            listener.invoke(snapshot);
                        }
                    }
                } finally {
                    lock.unlock();
                }
            }
        } else {
            lock.lock();
            try {
                values.put(key, value);
            } finally {
                lock.unlock();
            }

            // When reactive is false, the value is stored and no listener is called.
            if (reactive) {
                lock.lock();
                try {
                    // For example, update("theme", true, "dark") stores the value, then delivers
                    // {theme=dark} first to "theme" listeners and then to "*" listeners.
                    Map<String, Object> snapshot = MapsKt.mapOf(TuplesKt.to(key, value));

                    // Notify key listeners
                    List<Function1<Map<String, Object>, Unit>> keyListeners = listeners.get(key);
                    if (keyListeners != null) {
                        for (Function1<Map<String, Object>, Unit> listener : keyListeners) {
                            listener.invoke(snapshot);
                        }
                    }

                    // Notify wildcard listeners
                    List<Function1<Map<String, Object>, Unit>> wildcardListeners = listeners.get("*");
                    if (wildcardListeners != null) {
                        for (Function1<Map<String, Object>, Unit> listener : wildcardListeners) {
                            listener.invoke(snapshot);
                        }
                    }
                } finally {
                    lock.unlock();
                }
            }
        }
    }

    /**
     * Subscribe to all state changes
     */
    public void addWildcardListener(StateListener listener) {
        lock.lock();
        try {
            // Uses f05.a when "*" is absent or maps to null. The new "*" entry is whatever
            // CollectionsKt.l0 builds from that list and the listener.
            List existing = listeners.containsKey("*")
                    ? listeners.get("*") : f05.a;
            listeners.put("*", CollectionsKt.l0((Collection) (existing != null ? existing : f05.a), listener));
        } finally {
            lock.unlock();
        }
    }
}
