/*
 * Holds a scheduler and a clock from its caller plus an initially empty pending-work map; the
 * third constructor argument is not kept.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = uba.f("DelayedWorkTracker");
    public final av6 scheduler;
    public final vij clock;
    public final HashMap pendingWork;

    public DelayedWorkTracker(av6 scheduler, vij clock, fjk unused) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.pendingWork = new HashMap();
    }
}
