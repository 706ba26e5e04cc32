/*
 * Turns a composable call into a two-argument function of Composer and Integer. Mode 0 draws
 * ComposeUtils5.PageIndicator with both ints, and mode 1 draws IndicatorComposables.ProgressLabel
 * with firstArg.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TwoModeAction implements Function2 {
    public final byte mode;
    public final int firstArg;
    public final int secondArg;
    public final Modifier handler;

    /**
     * Putting the Modifier first selects mode 1, where secondArg carries the flags fed to
     * updateChangedFlags.
     */
    public TwoModeAction(Modifier handler, int firstArg, int secondArg) {
        this.mode = 1;
        this.handler = handler;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Putting an int first selects mode 0; the third int is not stored.
     */
    public TwoModeAction(int firstArg, int secondArg, int unused, Modifier handler) {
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
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils5.PageIndicator(this.firstArg, this.secondArg, flags, (Composer) obj, this.handler);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // secondArg is OR-ed with 1 first; for example, 6 becomes 7, and 1 stays 1.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.secondArg | 1);
                IndicatorComposables.ProgressLabel(this.firstArg, flags, (Composer) obj, this.handler);
                return Unit.INSTANCE;
        }
    }
}
