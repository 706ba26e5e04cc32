/*
 * Turns a two-argument call into AbstractBarcodeWriter.renderLabelButton. invoke casts its first
 * argument to qa3 and checks that the second is a non-null Integer. It then forwards source, tag,
 * timeoutMs, action and mode with flags from changedFlags(9).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskInvoker implements Function2 {
    public final l8c source;
    public final String tag;
    public final long timeoutMs;
    public final Function0 action;
    public final byte mode;

    public TaskInvoker(l8c source, String tag, long timeoutMs, Function0 action, int unusedOuter, int mode) {
        this.source = source;
        this.tag = tag;
        this.timeoutMs = timeoutMs;
        this.action = action;
        // Narrowing the int to a byte wraps values outside -128 to 127, so 300 becomes 44.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        qa3 composer = (qa3) o1;
        ((Integer) o2).getClass();
        int mask = BitMaskUtils.changedFlags(9);
        AbstractBarcodeWriter.renderLabelButton(source, tag, timeoutMs, action, composer, mask, mode);
        return Unit.INSTANCE;
    }
}
