/*
 * One Function1 whose mode byte, fixed at construction, picks one of twelve unrelated
 * single-argument callbacks acting on target. Each case casts target to the type it expects, so a
 * mode paired with the wrong target throws ClassCastException. Most cases return Unit; mode 7
 * returns a string or null, mode 9 a Boolean and the default branch the target's collection. Null
 * checks use getClass(), which throws NullPointerException on null.
 */
package unnamed;

import com.amplitude.android.plugins.AndroidLifecyclePlugin;
import com.amplitude.core.platform.Plugin;

import java.net.URLEncoder;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class MultiModeAction extends LambdaBase implements Function1 {
    public final byte mode;
    public final Object target;

    public MultiModeAction(byte mode, Object target) {
        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Function0 function0 = (Function0) obj;
                function0.getClass();
                AmplitudeRegistry amplitudeRegistry = AmplitudeRegistry.INSTANCE;
                com.amplitude.unified.a amplitude = (com.amplitude.unified.a) this.target;
                // The block and the Amplitude instance are wrapped in a PluginActionTask and
                // handed to AmplitudeRegistry.runIfCurrent together with that instance.
                amplitudeRegistry.runIfCurrent(amplitude, new PluginActionTask(function0, amplitude, (byte) 0));
                return Unit.INSTANCE;
            case 1:
                Plugin plugin = (Plugin) obj;
                plugin.getClass();
                Holder holder = (Holder) this.target;
                // Remember only the first lifecycle plugin found
                if (holder.value == null && plugin instanceof AndroidLifecyclePlugin) {
                    holder.value = plugin;
                }
                return Unit.INSTANCE;
            case 2:
                ((InstallStateListener2) obj).getClass();
                ((Closer) ((ValueHolder5) this.target)).close(null);
                return Unit.INSTANCE;
            case 3:
                ViewTarget viewTarget = (ViewTarget) obj;
                viewTarget.getClass();
                ((TargetHolder) this.target).viewTarget = viewTarget;
                return Unit.INSTANCE;
            case 4:
                TrackingFlags trackingFlags = (TrackingFlags) obj;
                trackingFlags.getClass();
                Settings settings = (Settings) this.target;
                // A fresh set replaces enabledEvents instead of editing the old one; its order is
                // sessions, app lifecycles, deep links, screen views for the flags that are set,
                // so all four false gives an empty set.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                if (trackingFlags.sessions) {
                    linkedHashSet.add(EventType.SESSIONS);
                }
                if (trackingFlags.appLifecycles) {
                    linkedHashSet.add(EventType.APP_LIFECYCLES);
                }
                if (trackingFlags.deepLinks) {
                    linkedHashSet.add(EventType.DEEP_LINKS);
                }
                if (trackingFlags.screenViews) {
                    linkedHashSet.add(EventType.SCREEN_VIEWS);
                }
                settings.enabledEvents = linkedHashSet;
                return Unit.INSTANCE;
            case 5:
                Map map = (Map) obj;
                map.getClass();
                ManagedStore managedStore = (ManagedStore) this.target;
                // Clear, putAll and notifyChanged all run under the holder's lock, so code locking
                // the same holder never sees the map half replaced.
                synchronized (managedStore.holder) {
                    managedStore.holder.entries.clear();
                    StateHolder stateHolder = managedStore.holder;
                    stateHolder.getClass();
                    stateHolder.entries.putAll(map);
                    StateHolder.notifyChanged(managedStore.holder);
                }
                return Unit.INSTANCE;
            case 6:
                // Only a true argument triggers the send; false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    ((AnalyticsTracker) this.target).flushChannel.trySend_JP2dKIU("#!upload");
                }
                return Unit.INSTANCE;
            case 7:
                String str = (String) obj;
                // A key missing from the JSON object yields null, with no pair built.
                Object opt = ((JSONObject) this.target).opt(str);
                if (opt == null) {
                    return null;
                }
                try {
                    // Key and value are URL-encoded separately and joined by "="; key "a b" with
                    // value 1 gives "a+b=1", and an encoding failure yields null.
                    return URLEncoder.encode(str, "UTF-8") + "=" + URLEncoder.encode(opt.toString(), "UTF-8");
                } catch (Exception unused) {
                    return null;
                }
            case 8:
                Throwable th = (Throwable) obj;
                ((TaskHandle) this.target).cancel(false);
                return Unit.INSTANCE;
            case 9:
                // Compares by reference, so an equal but distinct PlaybackHook gives false.
                return Boolean.valueOf(((PlaybackHook) obj) == ((PlaybackHook) this.target));
            case 10:
                PendingContinuation continuation = (PendingContinuation) this.target;
                FailureTag failureTag = VerificationResult.defaultTag;
                // obj, as given, is the result the pending continuation is resumed with.
                continuation.resumeWith(obj);
                return Unit.INSTANCE;
            default:
                ArrayList arrayList = (ArrayList) obj;
                arrayList.getClass();
                AbstractCollection items = ((CollectorHolder) this.target).items;
                // Appends to the target's own collection and returns that same collection.
                items.addAll(arrayList);
                return items;
        }
    }
}
