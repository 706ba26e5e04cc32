/*
 * Composable callback that reads the Composer from its first argument and renders
 * ChatSplitViewKt.SplitChatHost with the captured params and both callbacks, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda2 implements Function2 {
    public final byte mode;
    public final OnboardingFandomsParams content;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public SwitchLambda2(OnboardingFandomsParams content, Function0 onPrimary, Function0 onSecondary, int unused, byte mode) {
        this.mode = mode;
        this.content = content;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte mode = this.mode;
        Function0 onSecondary = this.onSecondary;
        Function0 onPrimary = this.onPrimary;
        OnboardingFandomsParams content = this.content;
        // The second argument must be an Integer; it is null-checked through getClass and
        // otherwise ignored.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The 0 case and every other mode make the identical call, so mode does not change what is
        // rendered.
        switch (mode) {
            case 0:
                ChatSplitViewKt.SplitChatHost(content, onPrimary, onSecondary, composer, BitMaskUtils.c(1));
                return Unit.a;
            default:
                ChatSplitViewKt.SplitChatHost(content, onPrimary, onSecondary, composer, BitMaskUtils.c(1));
                return Unit.a;
        }
    }

}
