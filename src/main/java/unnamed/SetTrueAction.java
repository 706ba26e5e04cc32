/*
 * A no-argument callback that writes true into the MutableState captured at construction and
 * returns Unit; repeated calls leave the same value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final MutableState state;

    public SetTrueAction(MutableState showStartDateDialog) {
        this.state = showStartDateDialog;
    }

    @Override
    public final Object invoke() {
        Boolean valueBool = Boolean.TRUE;
        state.setValue(valueBool);
        return Unit.INSTANCE;
    }
}
