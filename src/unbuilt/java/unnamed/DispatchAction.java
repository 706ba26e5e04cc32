/*
 * No-argument function that applies a stored one-argument action to a stored target and returns
 * Unit, discarding whatever the action returns. The mode byte chooses the argument at call time;
 * mode 0 and the default branch behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    public final byte mode;
    public final Function1 action;
    public final ActionTarget target;

    public DispatchAction(Function1 action, ActionTarget target, byte mode) {
        this.mode = mode;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ActionTarget target = this.target;
        Function1 action = this.action;
        // Mode 1 passes the target's value instead of the target itself.
        switch (mode) {
            case 0:
                action.invoke(target);
                return Unit.INSTANCE;
            case 1:
                // target.value is read when invoke runs, not at construction, so the action sees
                // its current value.
                action.invoke(target.value);
                return Unit.INSTANCE;
            default:
                action.invoke(target);
                return Unit.INSTANCE;
        }
    }
}
