/*
 * Runs one of two listener behaviours, chosen by which constructor built the object. The
 * two-argument form sets kind 0, which patches a tracker's pending format with the stored
 * overrides. The one-argument form sets kind 1, which forwards the overrides to an
 * OverrideListener.
 */
package unnamed;

public final class FormatOverrideAction implements ListenerAction {
    public FormatOverrideAction(EventSource source, FormatOverride overrides) {
        this.kind = 0;
        this.overrides = overrides;
    }

    @Override // unnamed.ListenerAction
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                FormatTracker tracker = (FormatTracker) obj;
                TaggedHolder3 pending = tracker.pendingFormat;
                if (pending != null) {
                    androidx.media3.common.b format = (androidx.media3.common.b) pending.first;
                    // Only a pending format whose x is -1 is rebuilt; in every other case the
                    // pending pair is left as it is.
                    if (format.x == -1) {
                        FormatBuilder builder = format.a();
                        FormatOverride overrides = this.overrides;
                        builder.overrideFirst = overrides.first;
                        builder.overrideSecond = overrides.second;
                        // The copied builder carries both override values, and the new pair keeps
                        // the old second string and uses tag 6.
                        tracker.pendingFormat = new TaggedHolder3(new androidx.media3.common.b(builder), (String) pending.second, (byte) 6);
                    }
                }
                int first = this.overrides.first;
                return;
            }
            // Any kind other than 0 notifies the listener.
            default:
                ((OverrideListener) obj).onOverride(this.overrides);
                return;
        }
    }

    public final byte kind;
    public final FormatOverride overrides;

    public FormatOverrideAction(FormatOverride overrides) {
        this.kind = 1;
        this.overrides = overrides;
    }
}
