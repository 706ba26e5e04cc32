/*
 * Two-argument suspend lambda that reads a lifecycle state holder once and enables the message
 * sender only while the state is RESUMED. It finishes in one step without suspending. create
 * copies the captured sender and state holder into a new instance bound to the given continuation,
 * and invoke runs that copy with Unit. To check the state again, the lambda must be invoked again.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResumedStateCollector extends SuspendLambdaBase implements Function2 {
    public final MessageSender target;
    public final bhb lifecycleState;

    public ResumedStateCollector(MessageSender target,
                                 bhb lifecycleState,
                                 Continuation resumableContinuation6) {
        super(2, resumableContinuation6);
        this.target = target;
        this.lifecycleState = lifecycleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumableContinuation6) {
        return new ResumedStateCollector(this.target, this.lifecycleState, resumableContinuation6);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an nn3 or null, or the cast throws; create then ignores it.
        return ((ResumedStateCollector) create((nn3) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Any other state, including STARTED, disables the target.
        boolean resumed = (Lifecycle.State) this.lifecycleState.getValue() == Lifecycle.State.RESUMED;
        this.target.setEnabled(resumed);
        return Unit.INSTANCE;
    }
}
