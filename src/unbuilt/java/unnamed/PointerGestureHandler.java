/*
 * Pointer input handler that gives the pointer scope to Coroutines.d with two lambdas built on the
 * same MutableState: one with onStart and the coroutine scope, the other with onEnd and onCancel.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final MutableState state;
    public final Function0 onStart;
    public final rga scope;
    public final Function0 onEnd;
    public final Function0 onCancel;

    public PointerGestureHandler(MutableState mutableState, Function0 function0, rga coroutineScope, Function0 function02, Function0 function03) {
        this.state = mutableState;
        this.onStart = function0;
        this.scope = coroutineScope;
        this.onEnd = function02;
        this.onCancel = function03;
    }

    @Override
    public final Object invoke(tvc pointerScope, ResumableContinuation6 resumableContinuation) {
        MutableState state;
        Object result = Coroutines.d(pointerScope, null, new DispatchingLambda5(state = this.state, onStart, scope, (byte) 21),
                new ResumableQueryLambda(state, onEnd, onCancel, null, (byte) 4), null, resumableContinuation, 9);
        // The suspension marker is passed straight back to the caller; any other result ends the
        // handler with Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

}
