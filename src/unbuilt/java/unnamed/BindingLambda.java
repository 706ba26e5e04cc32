/*
 * Stores the arguments of one composable call and replays that call when it is invoked with a
 * composer and a changed value. The kind byte picks the target. Kind 0 calls
 * ComposeImageHelpers.ImageWithState, with first, second and callback cast to Boolean, GroupMedia
 * and ReadableState. Any other kind calls ContentComponents.drawLabeledIcon, with them cast to
 * Painter, String and Function0. Both paths pass the same modifier, enabled and flags, plus a
 * changed value rebuilt from the stored one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BindingLambda implements Function2 {
    public final byte kind;
    public final Modifier2 modifier;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object callback;
    public final int changed;
    public final byte flags;

    /**
     * flags arrives as an int and is narrowed to a byte, so only its low eight bits survive;
     * 0x1FF, for example, becomes -1 as a byte.
     */
    public BindingLambda(Modifier2 modifier, Object first, Object second, boolean enabled, Object callback,
                         int changed, int flags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Boolean first = (Boolean) this.first;
                GroupMedia second = (GroupMedia) this.second;
                ReadableState callback = (ReadableState) this.callback;
                Composer p10 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The stored changed value gets its lowest bit set before updateChangedFlags. The
                // incoming changedArg is only cast and null-checked and never feeds the result.
                int o = BitMaskUtils.updateChangedFlags(changed | 1);
                ComposeImageHelpers.ImageWithState(this.modifier, first, second, this.enabled, callback, p10, o, this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Painter first = (Painter) this.first;
                String second = (String) this.second;
                Function0 callback = (Function0) this.callback;
                Composer p10 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int o = BitMaskUtils.updateChangedFlags(changed | 1);
                ContentComponents.drawLabeledIcon(this.modifier, first, second, this.enabled, callback, p10, o, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
