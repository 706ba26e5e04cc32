/*
 * Detects and reports rage clicks, which are series of repeated clicks on one target held as
 * ClickSeries. evictStaleClicks uses click timestamps to decide whether a series stays open, drops
 * its oldest click, or is finished and removed from pendingClicks. sendRageClickEvent turns a
 * finished series into an analytics event with formatted times, duration, position and per-click
 * details. isSessionReplayRecording checks the registered signal-provider plugins for active
 * session replay.
 */
package unnamed;

import com.amplitude.android.plugins.SessionReplayPlugin;
import com.amplitude.android.sessionreplay.SessionReplayInternal;
import com.amplitude.core.platform.InterfaceSignalProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class RageClickDetector {
    public static final ThreadLocalFormat DATE_FORMAT = new ThreadLocalFormat((byte) 2);
    public final com.amplitude.unified.a analytics;
    public final ErrorLogger2 logger;
    public final RageClickConfig config;
    public final float threshold;
    public final Object lock = new Object();
    public final LinkedHashMap pendingClicks = new LinkedHashMap();
    public final LinkedHashMap clickSeries = new LinkedHashMap();
    public final ArrayDeque recentClicks = new ArrayDeque(32);
    public long lastClickTime = 0;
    public Job3 session;
    public boolean pending;

    /**
     * @param analytics Analytics instance for plugin discovery and event sending
     * @param logger Logger for diagnostics
     */
    public RageClickDetector(com.amplitude.unified.a analytics, ErrorLogger2 logger, float thresh, RageClickConfig config) {
        logger.getClass();
        this.analytics = analytics;
        this.logger = logger;
        this.config = config;
        // The stored threshold is the argument scaled by 50, so 0.4 becomes 20.0.
        this.threshold = thresh * 50.0f;
    }

    public static String formatTime(long epochMillis) {
        Object obj = DATE_FORMAT.get();
        obj.getClass();
        String format = ((SimpleDateFormat) obj).format(new Date(epochMillis));
        format.getClass();
        return format;
    }

    /**
     * Looks at the third-newest click. With fewer than three clicks, or when that click is under
     * 1000 ms before now, the series stays open and null is returned. For example, five clicks
     * whose third-newest is 1200 ms old close the series.
     */
    public final ClickSeries evictStaleClicks(String targetKey, ClickSeries state, long now) {
        ArrayList list = state.clicks;
        int index = list.size() - 3;
        if (index < 0 || now - ((ClickPoint) list.get(index)).time < 1000) {
            return null;
        }
        // Exactly three clicks with a stale oldest click: drop that click and move the series'
        // begin time and position to the new first click, keeping the series open.
        if (index == 0) {
            list.remove(0);
            state.clickCount = list.size();
            ClickPoint first = (ClickPoint) CollectionsKt.first(list);
            state.beginTime = first.time;
            state.x = first.x;
            state.y = first.y;
            return null;
        }
        // With four or more clicks the series ends and leaves pendingClicks. It is returned for
        // reporting only if clickCount is at least 4.
        this.pendingClicks.remove(targetKey);
        boolean enough = state.clickCount >= 4;
        return enough ? state : null;
    }

    public final boolean isSessionReplayRecording() {
        ArrayList plugins = this.analytics.p(InterfaceSignalProvider.class);
        if (plugins.isEmpty()) {
            return false;
        }
        Iterator it = plugins.iterator();
        while (it.hasNext()) {
            InterfaceSignalProvider provider = (InterfaceSignalProvider) it.next();
            Object result;
            try {
                FailureTag companion = VerificationResult.COMPANION;
                // A failed cast or any error in the check is caught and counted as not recording.
                SessionReplayPlugin plugin = (SessionReplayPlugin) provider;
                boolean shouldRecord;
                // The state is read while holding the plugin's g monitor, and all four conditions
                // must hold.
                synchronized (plugin.g) {
                    SessionReplayInternal internal;
                    shouldRecord = plugin.l() && plugin.M && (internal = plugin.K) != null && internal.shouldRecord();
                }
                result = shouldRecord;
            } catch (Throwable e) {
                FailureTag companion = VerificationResult.COMPANION;
                result = new Failure2(e);
            }
            Boolean valueOf = Boolean.FALSE;
            if (result instanceof Failure2) {
                result = valueOf;
            }
            boolean recording = (Boolean) result;
            if (recording) {
                return true;
            }
        }
        return false;
    }

    public final void sendRageClickEvent(ClickSeries state) {
        ViewTarget target = state.target;
        String key = state.key;
        target.getClass();
        Map actionProperties = ViewTrackingUtils.buildActionProperties(target, key, target.source.name);
        Pair beginTime = TuplesKt.to("[Amplitude] Begin Time", formatTime(state.beginTime));
        Pair endTime = TuplesKt.to("[Amplitude] End Time", formatTime(state.endTime));
        // begin 1000 and end 2500 give a duration of 1500 ms.
        Pair duration = TuplesKt.to("[Amplitude] Duration", state.endTime - state.beginTime);
        // Coordinates are truncated to int, so 12.7 becomes 12.
        Pair x = TuplesKt.to("[Amplitude] X", (int) state.x);
        Pair y = TuplesKt.to("[Amplitude] Y", (int) state.y);
        Pair clickCount = TuplesKt.to("[Amplitude] Click Count", state.clickCount);
        Iterable clicks = state.clicks;
        ArrayList list = new ArrayList(ListSizeHelper.sizeOrDefault(clicks, 10));
        Iterator iterator = clicks.iterator();

        while (iterator.hasNext()) {
            ClickPoint point = (ClickPoint) iterator.next();
            // Each click becomes its own map of X, Y and formatted Time, in list order.
            list.add(kotlin.collections.a.c(new Pair[]{TuplesKt.to("[Amplitude] X", (int) point.x), TuplesKt.to("[Amplitude] Y", (int) point.y), TuplesKt.to("Time", formatTime(point.time))}));
        }

        // The action properties and rage-click fields are passed to kotlin.collections.a.h, and
        // the result goes to analytics.w under the event name.
        Map eventProperties = kotlin.collections.a.h(actionProperties, kotlin.collections.a.c(new Pair[]{beginTime, endTime, duration, x, y, clickCount, TuplesKt.to("[Amplitude] Clicks", list)}));
        this.analytics.w("[Amplitude] Rage Click", eventProperties);
        String msg = "Rage click detected with " + state.clickCount + " clicks";
        this.logger.debug(msg);
    }

}
