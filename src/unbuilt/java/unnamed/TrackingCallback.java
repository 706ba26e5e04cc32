/*
 * Forwards settings.a AND the argument to callback, so a false setting always sends false. Nothing
 * is forwarded once CrashReporter.reportedObjects holds ProductDetailsQuery.class, and any
 * Throwable from the callback is reported under that class instead of propagating.
 */
package unnamed;

public final class TrackingCallback implements FeatureCallback {
    public final EnabledHandler callback;
    public final BoolHolder settings;

    public TrackingCallback(EnabledHandler enabledHandler, BoolHolder boolHolder) {
        this.callback = enabledHandler;
        this.settings = boolHolder;
    }

    @Override
    public final void a(boolean z) {
        EnabledHandler enabledHandler = this.callback;
        BoolHolder boolHolder = this.settings;
        Class<ProductDetailsQuery> cls = ProductDetailsQuery.class;
        if (CrashReporter.reportedObjects.contains(cls)) {
            return;
        }
        try {
            enabledHandler.a(boolHolder.a && z);
        } catch (Throwable th) {
            CrashReporter.report(cls, th);
        }
    }
}
