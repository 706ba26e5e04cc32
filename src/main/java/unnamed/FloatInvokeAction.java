/*
 * Zero-argument callback that hands its stored float, boxed, to a one-argument function, then
 * returns Unit and drops the function's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatInvokeAction implements Function0 {
    public final Function1 block;
    public final float value;
    @Override
    public final Object invoke() {
        block.invoke(Float.valueOf(value));
        return Unit.INSTANCE;
    }

    public FloatInvokeAction(Function1 function1, float f) {
        this.block = function1;
        this.value = f;
        
    }
}
