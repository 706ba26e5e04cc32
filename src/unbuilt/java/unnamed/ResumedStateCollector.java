/*
 * Coroutine body that sets target's enabled flag to whether the lifecycle state holder currently
 * reads RESUMED. invoke makes a fresh instance through create with the same target and holder,
 * then runs invokeSuspend once. That body returns Unit without ever suspending.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResumedStateCollector extends SuspendLambdaBase implements Function2 {
    public final MessageSender target;
    public final bhb lifecycleState;

    public ResumedStateCollector(MessageSender target,
                                 bhb lifecycleState,
                                 ResumableContinuation6 resumableContinuation6) {
        // Arity 2 matches invoke's two arguments.
        super(2, resumableContinuation6);
        this.target = target;
        this.lifecycleState = lifecycleState;
    }

    @Override
    public final ResumableContinuation6 create(Object obj, ResumableContinuation6 resumableContinuation6) {
        return new ResumedStateCollector(this.target, this.lifecycleState, resumableContinuation6);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumedStateCollector) create((nn3) obj, (ResumableContinuation6) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        on3 coroutineSingletons = on3.COROUTINE_SUSPENDED;
        oyl.d(obj);
        // This is a reference comparison with the enum constant, so a null or any other state
        // disables the target.
        boolean resumed = (Lifecycle.State) this.lifecycleState.getValue() == Lifecycle.State.RESUMED;
        this.target.setEnabled(resumed);
        return Unit.INSTANCE;
    }
}
