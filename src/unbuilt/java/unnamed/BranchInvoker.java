/*
 * Acts as a no-argument callback that picks between two actions by the current value of a boolean
 * toggle, and always returns Unit. When the toggle reads true it resets the flag through
 * FlagResetter; otherwise it triggers the StateHolder. The mode byte is stored, but every mode
 * value runs the same logic.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BranchInvoker implements Function0 {
    public final byte mode;
    public final FlagResetter resetter;
    public final StateHolder stateHolder;
    public final ToggleState flag;

    public BranchInvoker(FlagResetter resetter, StateHolder stateHolder, ToggleState flag, byte mode) {
        this.mode = mode;
        this.resetter = resetter;
        this.stateHolder = stateHolder;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        return switch (this.mode) {
            case 0 -> {
                // getValue is cast to Boolean, so the toggle must hold a non-null Boolean or the
                // unboxing fails.
                if ((Boolean) this.flag.getValue()) {
                    FlagResetter.resetFlag(this.resetter);
                } else {
                    StateHolder.trigger(this.stateHolder);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                if ((Boolean) this.flag.getValue()) {
                    FlagResetter.resetFlag(this.resetter);
                } else {
                    StateHolder.trigger(this.stateHolder);
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
