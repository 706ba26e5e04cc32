/*
 * Coroutine body with two modes chosen by the constructor used: mode 0 clamps the Float held in a
 * MutableState, and mode 1 calls a callback with high when the range is inverted. create copies
 * the mode, bounds and target onto a fresh continuation; invoke runs that copy's invokeSuspend,
 * which finishes without suspending in either mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoercionContinuation extends SuspendLambdaBase implements Function2 {
    /**
     * 0 means target is a MutableState; any other value means target is a Function1. Every switch
     * sends non-zero values to the callback branch.
     */
    public final byte mode;
    public final float low;
    public final float high;
    public final Object target;

    /**
     * Callback mode (mode 1). Low and high are only compared, not applied to anything.
     */
    public CoercionContinuation(float low, float high, Function1 callback, Continuation2 continuation) {
        super(2, continuation);
        this.mode = 1;
        this.target = callback;
        this.low = low;
        this.high = high;
    }

    /**
     * State mode (mode 0). The state must hold a Number, or the cast in invokeSuspend fails.
     */
    public CoercionContinuation(MutableState mutableState, float low, float high, Continuation2 continuation) {
        super(2, continuation);
        this.mode = 0;
        this.target = mutableState;
        this.low = low;
        this.high = high;
    }

    /**
     * Builds a new instance with the same mode and bounds bound to the given continuation; value
     * is ignored.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        switch (this.mode) {
            case 0: {
                return new CoercionContinuation(((MutableState) this.target), this.low, this.high, continuation);
            }
            default: {
                return new CoercionContinuation(this.low, this.high, ((Function1) this.target), continuation);
            }
        }
    }

    /**
     * Both branches run the same steps: create a bound copy, then run its body with Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.mode) {
            case 0: {
                return ((CoercionContinuation) this.create(((CoroutineContextProvider) scope), ((Continuation2) continuation))).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((CoercionContinuation) this.create(((CoroutineContextProvider) scope), ((Continuation2) continuation))).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Rethrows a failed result first. Mode 0 writes the value back through the state's setter even
     * when it was already inside the bounds.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                MutableState mutableState = (MutableState) this.target;
                float coerced = MathUtils.coerceIn(((Number) mutableState.getValue()).floatValue(), this.low, this.high);
                mutableState.setValue(new Float(coerced));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // Example: low 5 and high 3 call the callback with 3.0; low 1 and high 2 do
                // nothing.
                if (this.low > this.high) {
                    ((Function1) this.target).invoke(new Float(this.high));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
