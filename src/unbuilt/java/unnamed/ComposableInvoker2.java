/*
 * Restart callback that calls ComposeHelpers6.ScreenScaffold again with the modifier, value, flags
 * and action it was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2 implements Function2 {
    public final Modifier2 modifier;
    public final int value;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 action;
    public final short changedBits;

    public ComposableInvoker2(Modifier2 modifier, int value, boolean enabled, boolean visible, Function0 action, int changedBits) {
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.visible = visible;
        this.action = action;
        // Narrowed to short, so only the low 16 bits of the caller's flags are kept.
        this.changedBits = (short) changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked for null. The stored flags get their lowest bit set
        // before they pass through BitMaskUtils.updateChangedFlags.
        int changed = BitMaskUtils.updateChangedFlags(this.changedBits | 1);
        ComposeHelpers6.ScreenScaffold(this.modifier, this.value, this.enabled, this.visible, this.action, composer, changed);
        return Unit.a;
    }
}
