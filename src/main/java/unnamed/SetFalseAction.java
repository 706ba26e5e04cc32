/*
 * A no-argument callback that writes false into the MutableState captured at construction and
 * returns Unit; repeated calls leave the same value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFalseAction implements Function0 {

    public final MutableState state;

    public SetFalseAction(MutableState showStartDateDialog) {
        this.state = showStartDateDialog;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        state.setValue(bool);
        return Unit.INSTANCE;
    }

}
