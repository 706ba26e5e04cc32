/*
 * Each call sets the captured mutable value to Boolean.FALSE and returns Unit; repeated calls
 * leave it false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFalseAction implements Function0 {

    public final MutableValue state;

    public SetFalseAction(MutableValue showStartDateDialog) {
        this.state = showStartDateDialog;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        state.setValue(bool);
        return Unit.INSTANCE;
    }

}
