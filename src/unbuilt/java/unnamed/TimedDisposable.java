/*
 * When disposed, measures the whole seconds elapsed since startMillis on the SDK clock, builds an
 * attribute map through the supplied function, adds "duration", and tracks a CloseEvent for the
 * screen through ConfigStore.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class TimedDisposable implements Disposable {
    public final Function1 attributes;
    public final long startMillis;
    public final NavigationScreen tracker;

    public TimedDisposable(long startMillis, NavigationScreen tracker, Function1 attributes) {
        this.startMillis = startMillis;
        this.tracker = tracker;
        this.attributes = attributes;
    }

    @Override
    public final void dispose() {
        DurationCompanion companion = Duration.Companion;
        // The conversion truncates to whole seconds; for example, a start of 10000 and a now of
        // 12900 give 2900 ms and a duration of 2.
        long duration = Duration.inWholeUnits(DurationKt.toDuration(SdkDependentFactory.instance.clock().nowMillis() - this.startMillis, DurationUnit.MILLISECONDS), DurationUnit.SECONDS);
        LinkedHashMap map = new LinkedHashMap<>();
        // The function receives a fresh empty LinkedHashMap; whichever map it returns is the one
        // that gets the duration and is sent with the event.
        Map attributeMap = (Map) this.attributes.invoke(map);
        MapUtils.putLong(attributeMap, "duration", duration);
        NavigationScreen screen = this.tracker;
        CloseEvent event = new CloseEvent(screen, attributeMap);
        ConfigStore store = ConfigStore.INSTANCE;
        ConfigStore.track(event);
    }
}
