/*
 * Answers native session queries through a delegate held in an AtomicReference. While the delegate
 * is null, it answers with a no-op provider and false. Open-session requests are not run at once:
 * they are handed to the SessionPublisher's whenAvailable hook as deferred work, and a
 * SessionListener is registered the same way at construction.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionDeferrer {
    /**
     * A shared fallback provider returned whenever no delegate is present.
     */
    public static final ConfigRequest NO_OP = new ConfigRequest((byte) 9);
    /**
     * Starts as null. Reads go through get, so each query sees whichever delegate is stored at
     * that moment.
     */
    public final AtomicReference delegate = new AtomicReference(null);
    public final SessionPublisher publisher;

    public NativeSessionDeferrer(final SessionPublisher sessionPublisher) {
        this.publisher = sessionPublisher;
        // Registers this instance with the publisher at construction, so the listener can act on
        // it once a session source becomes available.
        sessionPublisher.whenAvailable(new SessionListener((byte)10, this));
    }

    public ConfigRequest getProvider() {
        NativeSessionDeferrer crashlyticsNativeComponent = (NativeSessionDeferrer) this.delegate.get();
        // With no delegate the caller gets NO_OP, never null. Otherwise the delegate's own
        // getProvider is used.
        return crashlyticsNativeComponent == null ? NO_OP : crashlyticsNativeComponent.getProvider();
    }

    public boolean hasSession() {
        NativeSessionDeferrer crashlyticsNativeComponent = (NativeSessionDeferrer) this.delegate.get();
        return crashlyticsNativeComponent != null && crashlyticsNativeComponent.hasSession();
    }

    public boolean hasFinalizedSession() {
        NativeSessionDeferrer crashlyticsNativeComponent = (NativeSessionDeferrer) this.delegate.get();
        return crashlyticsNativeComponent != null && crashlyticsNativeComponent.hasFinalizedSession();
    }

    public void deferOpenSession(final String s, final long n, final OpenCallback openCallback) {
        String message = CommonHelpers.concat("Deferring native open session: ", s);
        // Level 2 is Log.VERBOSE, so the message is built every time but written only when verbose
        // logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // The name, the time value and the callback are captured in DeferredOpenSession, which
        // runs only when the publisher calls it.
        this.publisher.whenAvailable(new DeferredOpenSession(s, n, openCallback));
    }
}
