/*
 * Adapter that wraps one target object and implements several unrelated callback and provider
 * interfaces, each method casting target to the type it needs. What the constructor stored decides
 * which methods can work: a wrapped spring spec serves the motion methods, a telemetry payload is
 * sent over a binder, a deep-link loader handles the deferred deep link HTTP response, a location
 * result completes a current-location request, and a segmenter session completes pending
 * segmentation tasks. Context getters, a web message bridge and a two-factory array are handled
 * the same way. Apart from the final target field, the roles share no state.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhy;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhz;
import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiCallbackHandler implements VectorMotionSpec, WebMessageCallbackBoundaryInterface, BinderCall,
        ContextSupplier, DeepLinkResponseCallback, ListenerNotifier, zzhz, SchemaInfoFactory, LazyProvider {
    /**
     * Each method casts this to its own expected type, so calling a method that does not match the
     * stored object fails with ClassCastException at call time.
     */
    public final Object target;

    public MultiCallbackHandler(Object target) {
        this.target = target;
    }

    /**
     * Only the second argument is kept.
     */
    public MultiCallbackHandler(Object ignored, Object target) {
        this.target = target;
    }

    /**
     * The key is not stored; only the handle becomes the target.
     */
    public MultiCallbackHandler(ApiHandle target, ListenerKey key) {
        this.target = target;
    }

    @Override
    public final Object provide() {
        // Target must be a LoaderHolder whose loader is a WebResourceLoader; a new CacheSizer is
        // built on every call.
        Context context = ((WebResourceLoader) ((LoaderHolder) target).loader).context;
        return new CacheSizer(context);
    }

    public MultiCallbackHandler(float dampingRatio, float stiffness, MotionVector threshold) {
        int[] table = AnimationTables.table;
        // Example: no threshold with damping 1.0 and stiffness 1500 reuses the shared
        // DefaultFloatSpring; any threshold gives a VectorSpring; other values without a threshold
        // give a FloatSpring.
        Object spec = threshold == null && dampingRatio == 1.0F && stiffness == 1500.0F
                ? DefaultFloatSpring.INSTANCE
                : threshold != null ? new VectorSpring(dampingRatio, stiffness, threshold) : new FloatSpring(dampingRatio, stiffness);
        // The chosen spring is wrapped, and the motion methods below delegate to that wrapper.
        this.target = new VectorizedFloatSpec(spec);
    }

    @Override
    public final Object get() {
        Context context = ((ContextModule) this.target).context;
        // get and context() both return the module's context after passing it through the same
        // non-null check.
        ComposeUiHelpers.requireNonNullReturn(context);
        return context;
    }

    @Override
    public final void accept(Object client, Object taskSource) {
        try {
            TaskSource source = (TaskSource) taskSource;
            BinderProxy service = (TelemetryServiceProxy) ((RemoteClient) client).getService();
            TelemetryData data = (TelemetryData) this.target;
            // The telemetry data is written into a parcel obtained from the service proxy and sent
            // with transaction code 1.
            Parcel parcel = service.obtainData();
            ParcelHelper.writeParcelable(parcel, data);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY and the reply parcel is null, so no reply is read
                // back.
                service.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycled in finally so the parcel is released even when transact throws.
                parcel.recycle();
            }
            // The task completes only after the transaction returned; on any throwable it is left
            // incomplete here.
            source.setResult(null);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, including checked ones,
            // although accept declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isInfinite() {
        // The wrapped spring always reports a finite duration.
        return false;
    }

    @Override
    public final long durationNanos(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return ((VectorizedFloatSpec) target).durationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final void onResponse(int status, IOException error, byte[] body) {
        ScionComponent component = (DeepLinkLoader) this.target;
        // Statuses 200, 204 and 304 continue to the body handling; any other status logs a warning
        // and returns.
        if (status != 200 && status != 204) {
            if (status != 304) {
                kqkLogger(component).warn.logPair("Network Request for Deferred Deep Link failed. response, exception", status, error);
                return;
            }
            status = 304;
        }
        // A non-null error with an accepted status skips the body and reaches the warning at the
        // end.
        if (error == null) {
            MeasurementService service = (MeasurementService) component.service;
            MeasurementPrefs prefs = service.prefs;
            MeasurementConfig config = service.config;
            MeasurementLogger logger = service.logger;
            MeasurementUtils utils = service.utils;
            MeasurementService.checkComponent(prefs);
            // The retrieved flag is set before the body is checked, so an empty, unparsable or
            // invalid response still counts as retrieved.
            prefs.deferredDeepLinkRetrieved.set(true);
            // A null or zero-length body falls through to the "response empty" debug log.
            if (body != null && body.length != 0) {
                String response = new String(body);
                try {
                    JSONObject object = new JSONObject(response);
                    // optString defaults to "", so a missing deeplink key is treated the same as
                    // an empty one.
                    String deepLink = object.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        MeasurementService.checkLoggerReady(logger);
                        logger.debug.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = object.optString("gclid", "");
                    String gbraid = object.optString("gbraid", "");
                    String gadSource = object.optString("gad_source", "");
                    // A missing timestamp stores 0.0 with the deep link.
                    double timestamp = object.optDouble("timestamp", 0.0);
                    Bundle bundle = new Bundle();
                    MeasurementService.checkComponent(utils);
                    // For an invalid link, a _cmp event with campaign details is logged only when
                    // the feature flag is on and the app id is valid, and the link is never
                    // stored.
                    if (!utils.isValidDeepLink(deepLink)) {
                        MeasurementService.checkLoggerReady(logger);
                        logger.warn.logTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                        CampaignFeature.check();
                        if (config.isEnabled(null, MeasurementFlags.deferredDeepLinkFlag)
                                && MeasurementUtils.isAppIdValid(service.getIdProvider().getAppId())) {
                            utils.addCampaignDetails(bundle, Uri.parse(deepLink), false);
                            bundle.putString("_cis", "ddp");
                            EventLogger eventLogger = service.eventLogger;
                            MeasurementService.checkActive(eventLogger);
                            eventLogger.logEvent("auto", "_cmp", bundle);
                        }
                        return;
                    }
                    // gbraid and gad_source are added only when non-empty, while gclid is always
                    // put, possibly as "".
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(gadSource)) {
                        bundle.putString("gad_source", gadSource);
                    }
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    CampaignFeature.check();
                    if (config.isEnabled(null, MeasurementFlags.deferredDeepLinkFlag)
                            && MeasurementUtils.isAppIdValid(service.getIdProvider().getAppId())) {
                        // Here true is passed where the invalid-link path passes false to
                        // addCampaignDetails.
                        utils.addCampaignDetails(bundle, Uri.parse(deepLink), true);
                    }
                    EventLogger eventLogger = service.eventLogger;
                    MeasurementService.checkActive(eventLogger);
                    eventLogger.logEvent("auto", "_cmp", bundle);
                    // The link is stored after the campaign event is logged, using the parsed or
                    // default timestamp.
                    utils.storeDeepLink(deepLink, timestamp);
                    return;
                } catch (JSONException e) {
                    MeasurementLogger errorLogger = service.logger;
                    MeasurementService.checkLoggerReady(errorLogger);
                    // Parse failures are logged only; the retrieved flag set earlier stays true.
                    errorLogger.error.logValue(e, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
            }
            MeasurementService.checkLoggerReady(logger);
            logger.debug.log("Deferred Deep Link response empty.");
            return;
        }
        kqkLogger(component).warn.logPair("Network Request for Deferred Deep Link failed. response, exception", status, error);
    }

    // Fetches the service logger after checking that it is ready.
    private static MeasurementLogger kqkLogger(ScionComponent component) {
        MeasurementLogger logger = ((MeasurementService) component.service).logger;
        MeasurementService.checkLoggerReady(logger);
        return logger;
    }

    @Override
    public final void notifyListener(Object listener) {
        LocationRequestCall call = (LocationRequestCall) listener;
        // Completes the listener's task with the newest location and then unregisters the
        // listener.
        LocationResult result = (LocationResult) this.target;
        TaskSource taskSource = call.taskSource;
        List locations = result.a;
        int size = locations.size();
        Location location;
        if (size == 0) {
            location = null;
        } else {
            // Example: three locations give index 2, the last entry; an empty list completes the
            // task with null.
            size--;
            location = (Location) locations.get(size);
        }
        taskSource.trySetResult(location);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            LocationClient client = call.client;
            Checks.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
            // The listener is removed under the "GetCurrentLocation" key with a fresh task source;
            // a RemoteException from this removal is swallowed.
            client.removeListener(new ListenerKey(call, "GetCurrentLocation"), false, new TaskSource());
        } catch (RemoteException e) {}
    }

    public final Context context() {
        Context context = ((ContextModule) this.target).context;
        ComposeUiHelpers.requireNonNullReturn(context);
        return context;
    }

    @Override
    public final MotionVector valueFromNanos(long playTimeNanos, MotionVector initialValue, MotionVector targetValue,
            MotionVector initialVelocity) {
        return ((VectorizedFloatSpec) target).valueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_CALLBACK_ON_MESSAGE"};
    }

    public final ConfigEntry newEntry(String name, boolean enabled) {
        // Target must be a ConfigSource; each call returns a new entry bound to it.
        ConfigSource source = (ConfigSource) this.target;
        return new ConfigEntry(name, source, enabled);
    }

    @Override
    public final SchemaInfo schemaInfoFor(Class type) {
        // Target is an array of two factories checked in order, so the first one supporting the
        // type wins.
        for (int i = 0; i < 2; i++) {
            SchemaInfoFactory factory = ((SchemaInfoFactory[]) target)[i];
            if (factory.isSupported(type)) {
                return factory.schemaInfoFor(type);
            }
        }
        // A null return is reached only if raise returns instead of throwing.
        Failures.raise("No factory is available for message type: ".concat(type.getName()));
        return null;
    }

    public final boolean isDebugLoggable() {
        MeasurementLogger logger = ((MeasurementService) target).logger;
        MeasurementService.checkLoggerReady(logger);
        // Level 3 is Log.DEBUG, checked against the service logger's tag.
        return Log.isLoggable(logger.getLogTag(), 3);
    }

    @Override
    public final boolean isSupported(Class type) {
        // Answers true when either of the two factories supports the type, matching the lookup
        // order of schemaInfoFor.
        for (int i = 0; i < 2; i++) {
            if (((SchemaInfoFactory[]) target)[i].isSupported(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onMessage(InvocationHandler portHandler, InvocationHandler messageHandler) {
        // The boundary message is converted first; a null message, null data or missing callback
        // each end the call without action.
        WebMessageData message = WebMessageAdapters.toWebMessage(
                (WebMessageBoundaryInterface) BoundaryCasts.castToSuppLibClass(WebMessageBoundaryInterface.class, messageHandler));
        if (message != null) {
            WebMessageBridge bridge = (WebMessageBridge) this.target;
            WebMessagePortBoundaryInterface port = (WebMessagePortBoundaryInterface) BoundaryCasts.castToSuppLibClass(
                    WebMessagePortBoundaryInterface.class, portHandler);
            String data = message.getData();
            if (data != null) {
                MessageCallback callback = (MessageCallback) ((CallbackHolder) bridge.listenerHolder).callback;
                if (callback != null) {
                    callback.invoke(data);
                }
            }
        }
    }

    @Override
    public final MotionVector velocityFromNanos(long playTimeNanos, MotionVector initialValue, MotionVector targetValue,
            MotionVector initialVelocity) {
        return ((VectorizedFloatSpec) target).velocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final MotionVector endVelocity(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return ((VectorizedFloatSpec) target).endVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final void zza(List list) {
        // A null or empty output list is ignored; the first packet's timestamp identifies which
        // request it answers.
        if (list != null && !list.isEmpty()) {
            long timestamp = ((zzhv) list.get(0)).zzb();
            int count = InferenceStats.count;
            MetricsClock.tick();
            MetricsClock.tick();
            int mode = InferenceMode.current;
            ConcurrentHashMap pendingRequests = ((SegmenterSession) this.target).pendingRequests;
            Checks.checkNotNull(pendingRequests);
            // Removing, not reading, the entry makes each request complete at most once; output
            // whose timestamp has no pending entry is dropped.
            PendingSegmentation pending = (PendingSegmentation) pendingRequests.remove(Long.valueOf(timestamp));
            if (pending != null) {
                TaskSource taskSource = pending.taskSource;
                try {
                    if (false) {
                        throw (SegmentationException) null;
                    }
                    // A SegmentationException thrown from here through the packet reads fails the
                    // task through setException instead of propagating.
                    Checks.checkCondition("The output of Segmentation contains more than one packet, which is not expected.",
                            list.size() == 1);
                    zzhv packet = (zzhv) list.get(0);
                    int width = zzhy.zzb(packet);
                    int height = zzhy.zza(packet);
                    // Four bytes per pixel in native order; example: 640 by 480 allocates 640 *
                    // 480 * 4 = 1,228,800 bytes.
                    ByteBuffer buffer = ByteBuffer.allocateDirect(width * height << 2).order(ByteOrder.nativeOrder());
                    zzhy.zzd(packet, buffer);
                    // The mask takes the filled buffer with the packet's width and height.
                    taskSource.setResult(new SegmentationMask(buffer, width, height));
                    return;
                } catch (SegmentationException e) {
                    taskSource.setException(e);
                    return;
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
