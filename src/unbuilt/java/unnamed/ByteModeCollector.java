/*
 * Adapts ProfileScreen.ProfileContent to a two-argument callback: the first argument is passed
 * through as the qa3 value, the second must be an Integer whose value is ignored, and the stored
 * owner and action go with every call. Both mode branches make the same call, with flags from
 * BitMaskUtils.updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ByteModeCollector implements Function2 {
    public final byte mode;
    public final ProfileData owner;
    public final Function0 action;

    public ByteModeCollector(ProfileData owner, Function0 action, int signal, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                ProfileScreen.ProfileContent(this.owner, this.action, (qa3) obj, BitMaskUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                ProfileScreen.ProfileContent(this.owner, this.action, (qa3) obj, BitMaskUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
