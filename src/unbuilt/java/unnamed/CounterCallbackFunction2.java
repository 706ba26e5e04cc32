/*
 * A two-argument function that renders CounterContent for a fixed host and callback, taking a
 * Composer and a boxed Integer. Both branches do the same work, so every mode renders the same way
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CounterCallbackFunction2 implements Function2 {
    public final byte mode;
    public final Function1 callback;
    public final CounterState host;

    public CounterCallbackFunction2(CounterState host, Function1 function1, int i, byte b) {
        this.mode = b;
        this.host = host;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        byte b = this.mode;
        Function1 function1 = this.callback;
        switch (b) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // The flags passed to render come from ChangedFlags.update(9), not from the
                // incoming integer.
                int flags = ChangedFlags.update(9);
                CounterContent.render(this.host, function1, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int flags = ChangedFlags.update(9);
                CounterContent.render(this.host, function1, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
