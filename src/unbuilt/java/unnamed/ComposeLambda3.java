/*
 * A two-argument callback that, when invoked with a composer and a changed value, calls one of
 * three composables picked by kind and passes it the captured target and the checked and enabled
 * flags. Each constructor's parameter list sets kind to 0, 2 or 1, and kind does not change after
 * construction. Kind 2 also runs its own skip check and remembers a toggle handler built from the
 * captured Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final /* synthetic */ byte kind;
    public final Object target;
    public final boolean checked;
    public final boolean enabled;

    /**
     * Kind 0: target must be a Modifier2, and invoke later draws it through
     * SegmentedBarKt.IconLabel.
     */
    public ComposeLambda3(Modifier2 target, boolean checked, boolean enabled, int marker) {
        this.kind = 0;
        this.target = target;
        this.checked = checked;
        this.enabled = enabled;
    }

    public ComposeLambda3(boolean checked, boolean enabled, Function0 target) {
        this.kind = 2;
        this.checked = checked;
        this.enabled = enabled;
        this.target = target;
    }

    /**
     * Kind 1 takes enabled as an int where any nonzero value means true, e.g. 2 gives true and 0
     * gives false.
     */
    public ComposeLambda3(Modifier2 target, boolean checked, int marker, int enabledFlag) {
        this.kind = 1;
        this.target = target;
        this.checked = checked;
        this.enabled = enabledFlag != 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // enabled as 0 or 1; kind 1 passes this int straight to statusIcon, while kind 0 turns it
        // back into a boolean.
        int enabledFlag = this.enabled ? 1 : 0;
        boolean checked = this.checked;
        Object payload = this.target;
        switch (kind) {
            case 0:
                {
                Modifier2 modifier = (Modifier2) payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SegmentedBarKt.IconLabel(modifier, checked, enabledFlag != 0, composer, BitMaskUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1:
                {
                Modifier2 modifier = (Modifier2) payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RecapComposables.statusIcon(BitMaskUtils.changedFlags(1), enabledFlag, composer, modifier, checked);
                return Unit.INSTANCE;
            }
            default:
                {
                Function0 function = (Function0) payload;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Example: changed 2 gives shouldRun false and forceFlag 0, and changed 3 gives
                // true and 1. The switch is drawn only when X returns true for these; otherwise
                // the group is skipped.
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.X(forceFlag, shouldRun)) {
                    // The handler is rebuilt when f(function) is true or the remembered slot is
                    // still empty, so the switch always gets an ActionLambda3 wrapping the
                    // captured function.
                    boolean functionChanged = composerImpl.f(function);
                    Object handler = composerImpl.rememberedValue();
                    if (functionChanged || handler == ComposerEmpty.INSTANCE) {
                        handler = new ActionLambda3(function, (byte) 14);
                        composerImpl.updateRememberedValue(handler);
                    }
                    Function1 toggleHandler = (Function1) handler;
                    ToggleSwitch.render(null, this.checked, this.enabled, toggleHandler, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            }
        }

}
