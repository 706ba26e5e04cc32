/*
 * Lazily builds one of four log messages from a stored long, choosing the template by kind, so the
 * text is formatted only when invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SnapshotLogMessage extends LambdaBase implements Function0 {
    /**
     * Values 0, 1 and 2 select their own templates; any other value selects the latency-skip
     * message.
     */
    public final byte kind;
    public final long value;

    public SnapshotLogMessage(long j, byte b) {
        super(0);
        this.kind = b;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StringBuilderHelper.appendLong(this.value, "Adding event: size=");
            case 1:
                return ColorStopKt.formatLong(this.value, "snapshot complete (", " ms)");
            case 2:
                return ColorStopKt.formatLong(this.value, "Processing latency: ", " ms");
            default:
                return ColorStopKt.formatLong(this.value, "Skipping snapshot processing since processing latency (", ") > (500)");
        }
    }
}
