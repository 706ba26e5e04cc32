/*
 * Two-argument callback that draws a page indicator or a progress label, chosen by which
 * constructor built it. The second argument must be an Integer and its value is ignored; the first
 * is passed on as the qa3 value together with the stored ints and handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoModeAction implements Function2 {
    public final byte mode;
    public final int firstArg;
    public final int secondArg;
    public final Modifier2 handler;

    /**
     * Mode 1: firstArg is passed to ProgressLabel, and secondArg supplies the flag bits.
     */
    public TwoModeAction(Modifier2 handler, int firstArg, int secondArg) {
        this.mode = 1;
        this.handler = handler;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Mode 0: both ints are passed to PageIndicator in the same order.
     */
    public TwoModeAction(int firstArg, int secondArg, int unused, Modifier2 handler) {
        this.mode = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                flags = BitMaskUtils.updateChangedFlags(1);
                ComposeUtils5.PageIndicator(this.firstArg, this.secondArg, flags, (qa3) obj, this.handler);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // The low bit is forced on; with secondArg 6, updateChangedFlags receives 6 | 1 =
                // 7.
                flags = BitMaskUtils.updateChangedFlags(this.secondArg | 1);
                IndicatorComposables.ProgressLabel(this.firstArg, flags, (qa3) obj, this.handler);
                return Unit.INSTANCE;
        }
    }
}
