/*
 * Turns a two-argument call into a RecapUi.RecapCard call. The constructor captures the scope,
 * sessionState, five callbacks and the enabled flag. invoke passes them on with its first argument
 * cast to qa3 and a flags value from BitMaskUtils.changedFlags(1), then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StartSessionFunction implements Function2 {
    /**
     * Selects the switch branch in invoke, but both branches make the identical RecapCard call, so
     * every value gives the same output.
     */
    public final byte type;
    public final Modifier2 scope;
    public final Group sessionState;
    public final Function1 onStart;
    public final Function2 onEvent;
    public final Function1 onCancel;
    public final Function1 onUpdate;
    public final boolean enabled;
    public final Function0 onDone;

    public StartSessionFunction(Modifier2 scope, Group sessionState, Function1 onStart, Function2 onEvent, Function1 onCancel, Function1 onUpdate, boolean enabled, Function0 onDone, int unusedOuter, byte type) {
        this.type = type;
        this.scope = scope;
        this.sessionState = sessionState;
        this.onStart = onStart;
        this.onEvent = onEvent;
        this.onCancel = onCancel;
        this.onUpdate = onUpdate;
        this.enabled = enabled;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.type) {
            case 0: {
                // A first argument that is not a qa3, or a second that is not an Integer, throws
                // ClassCastException. A null second argument fails on getClass() with
                // NullPointerException. The Integer's value is not passed on.
                qa3 composer = (qa3) o1;
                ((Integer) o2).getClass();
                RecapUi.RecapCard(this.scope, this.sessionState, this.onStart, this.onEvent, this.onCancel, this.onUpdate, this.enabled, this.onDone, composer, BitMaskUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                qa3 composer = (qa3) o1;
                ((Integer) o2).getClass();
                RecapUi.RecapCard(scope, sessionState, onStart, onEvent, onCancel, onUpdate, enabled, onDone, composer, BitMaskUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
