/*
 * Reads a value from a Command on demand, in one of two ways chosen by mode. Even modes 0 through
 * 12 read the value held by the command's state, cast to StateValue, and odd modes call
 * currentValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {
    public final byte mode;
    /**
     * The command is read on each invoke, so the result reflects its value at call time, not at
     * construction.
     */
    public final Command source;

    public LazyValueProvider(Command command, byte b) {
        this.mode = b;
        this.source = command;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Command command = this.source;
        // Every mode above 12 and every negative mode fall to the default and call currentValue.
        // For example, 13, 14 and -2 all behave like mode 1, so an even mode past 12 does not read
        // the state.
        switch (this.mode) {
            case 0:
                return ((StateValue) command.state).getValue();
            case 1:
                return command.currentValue();
            case 2:
                return ((StateValue) command.state).getValue();
            case 3:
                return command.currentValue();
            case 4:
                return ((StateValue) command.state).getValue();
            case 5:
                return command.currentValue();
            case 6:
                return ((StateValue) command.state).getValue();
            case 7:
                return command.currentValue();
            case 8:
                return ((StateValue) command.state).getValue();
            case 9:
                return command.currentValue();
            case 10:
                return ((StateValue) command.state).getValue();
            case 11:
                return command.currentValue();
            case 12:
                return ((StateValue) command.state).getValue();
            default:
                return command.currentValue();
        }
    }
}
