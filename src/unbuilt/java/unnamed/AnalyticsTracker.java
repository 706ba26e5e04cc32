/*
 * Builds a tracker around the passed object, taking its session bridge inputs, event buffer and
 * coroutine scope from it, and creates two channels, counters and a lazily created session
 * context. A shutdown hook is registered last, and it holds the tracker only weakly.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class AnalyticsTracker {

    public boolean isShutdown;

    public final com.amplitude.unified.a amplitude;

    public final AtomicInteger queueSize;

    public final ServiceBridge sessionManager;

    public final RetryBackoff retryStrategy;

    public final EventBuffer eventBuffer;

    public final CoroutineScope scope;

    public final Channel eventChannel;

    public final Channel flushChannel;

    public final AtomicInteger eventCounter;

    public final SynchronizedLazy sessionContext;

    public boolean isFlushing;

    public boolean isStopped;

    public AnalyticsTracker(final com.amplitude.unified.a amplitude) {
        this.amplitude = amplitude;
        this.queueSize = new AtomicInteger(0);

        ServiceBridge sessionManager = new ServiceBridge(
            amplitude.a,
            amplitude.h()
        );
        this.sessionManager = sessionManager;

        RetryBackoff retryStrategy = new RetryBackoff();
        retryStrategy.attempts = new AtomicInteger(0);
        this.retryStrategy = retryStrategy;

        final EventBuffer eventBuffer = amplitude.j();
        this.eventBuffer = eventBuffer;

        this.scope = amplitude.c;

        this.eventChannel = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
        this.flushChannel = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
        eventBuffer.getClass();

        // Starts at 1, unlike queueSize and the retry attempts, which start at 0.
        this.eventCounter = new AtomicInteger(1);

        this.sessionContext = LazyFactory.create(new LazyInitializer((byte) 10, this));
        this.isFlushing = false;
        this.isStopped = false;

        // The weak reference keeps the hook from holding the tracker reachable until the JVM
        // exits.
        final WeakReference weakRef = new WeakReference<>(this);
        try {
            // addShutdownHook throws IllegalStateException once the JVM is already shutting down;
            // the catch swallows it, so construction still completes but no hook is registered.
            Runtime.getRuntime().addShutdownHook(new WeakShutdownHook(weakRef, (byte) 2));
        } catch (IllegalStateException e) {
            // Shutdown is already in progress
        }
    }
}
