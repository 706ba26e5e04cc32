/*
 * Captures the arguments of one ComposeHelpers.render call and replays them each time it is
 * invoked with a Composer and an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockInvoker implements Function2 {
    public final Function0 factory;
    public final boolean flag;
    public final LocationBase scope;
    public final Function1 action;
    public final int changed;
    public final byte defaults;

    public ComposableBlockInvoker(LocationBase locationBase, Function1 function1, boolean flag, Function0 function0, int changed, int defaults) {
        this.scope = locationBase;
        this.action = function1;
        this.flag = flag;
        this.factory = function0;
        this.changed = changed;
        // The narrowing cast keeps only the low eight bits, so a defaults of 200 is stored as -56.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest bit, so a stored 6 becomes 7 before updateChangedFlags
        // adjusts it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeHelpers.render(this.scope, this.action, this.flag, this.factory, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
