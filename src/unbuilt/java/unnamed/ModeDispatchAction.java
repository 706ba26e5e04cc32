/*
 * A two-argument composable callback that draws LoadingOverlay for its target state and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeDispatchAction implements Function2 {
    public final byte mode;
    public final UiState target;

    public ModeDispatchAction(UiState target, int ignored, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Every mode value, 0 or any other, reaches the same LoadingOverlay call, with flags from
        // updateChangedFlags(9).
        switch (mode) {
            default: {
                int flags = BitMaskUtils.updateChangedFlags(9);
                CardComposablesKt.LoadingOverlay(this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        int flags = BitMaskUtils.updateChangedFlags(9);
        CardComposablesKt.LoadingOverlay(this.target, composer, flags);
        return Unit.INSTANCE;
    }
}
