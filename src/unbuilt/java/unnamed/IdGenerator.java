/*
 * Hands out increasing int ids from one shared AtomicInteger that is created lazily on first use.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {
    public static final SynchronizedLazy ID_COUNTER = LazyFactory.lazy(AtomicCounterFactory.NEW_COUNTER);

    public static int nextId() {
        // incrementAndGet is atomic, so concurrent callers get distinct ids.
        return ((AtomicInteger) ID_COUNTER.getValue()).incrementAndGet();
    }
}
