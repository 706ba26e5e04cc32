/*
 * Re-runs AuthScreens.showErrorState with the captured modifier, state, click handler and flags,
 * taking the composer from the first argument; the second argument is unboxed and then ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeClickAction implements Function2 {

    public final androidx.compose.ui.d modifier;
    public final AddMediaToGroupState state;
    public final Function0 onClick;
    public final int flags;
    public final int changedFlags;

    public ComposeClickAction(androidx.compose.ui.d modifier, AddMediaToGroupState state, Function0 onClick, int flags, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // The stored flags get bit 1 set before mixBits, while changedFlags is passed on as
        // stored.
        int flags = BitMixKt.mixBits(this.flags | 1);
        AuthScreens.showErrorState(modifier, state, onClick, composer, flags, changedFlags);
        return Unit.INSTANCE;
    }
}
