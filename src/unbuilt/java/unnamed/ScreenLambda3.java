/*
 * Defers a call to one of two themed components, chosen by kind. Kind 0 calls
 * ThemedComponents.themedLabel with the payload as a String, and any other kind calls
 * themedSurface with the payload as a LabelResource. The other captured values are passed through
 * unchanged; only the changed mask gets its low bit set first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda3 implements Function2 {
    public final byte kind;
    public final Modifier2 modifier;
    public final boolean flag;
    public final boolean enabled;
    /**
     * The payload type must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object payload;
    public final ComposableSlot state;
    public final ComposableSlot callback;
    public final StyleSpec style;
    public final Function0 action;
    public final int changed;
    public final byte defaults;

    /**
     * The parameter visible is stored in flag, and both components receive enabled before flag.
     */
    public ScreenLambda3(Modifier2 modifier, boolean enabled, boolean visible, Object payload, ComposableSlot state,
                          ComposableSlot callback, StyleSpec style, Function0 action, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flag = visible;
        this.payload = payload;
        this.state = state;
        this.callback = callback;
        this.style = style;
        this.action = action;
        this.changed = changed;
        // Only the low 8 bits of defaults are kept, so 0x1FF is stored as -1.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                String text = (String) this.payload;
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).intValue();
                // changed | 1 sets the low bit, so a mask of 6 becomes 7 before
                // updateChangedFlags.
                ThemedComponents.themedLabel(this.modifier, this.enabled, this.flag, text, this.state, this.callback, this.style,
                        this.action, composer, BitMaskUtils.updateChangedFlags(this.changed | 1), (byte) this.defaults);
                return Unit.INSTANCE;
            default:
                LabelResource label = (LabelResource) this.payload;
                UiComposer composer2 = (UiComposer) arg1;
                ((Integer) arg2).intValue();
                ThemedComponents.themedSurface(this.modifier, this.enabled, this.flag, label, this.state, this.callback, this.style,
                        this.action, composer2, BitMaskUtils.updateChangedFlags(this.changed | 1), (byte) this.defaults);
                return Unit.INSTANCE;
        }
    }
}
