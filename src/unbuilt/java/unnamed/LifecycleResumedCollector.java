/*
 * Coroutine body that marks activeState active only when a target is present and the observed
 * lifecycle state is RESUMED. create copies the three captured references into a fresh instance
 * bound to the given continuation. invoke builds that instance and runs it at once with Unit, so
 * the body completes without suspending and returns Unit.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifecycleResumedCollector extends SuspendLambdaBase implements Function2 {
    public final ActiveStateHolder activeState;
    public final ResumeTarget target;
    public final ObservableValue lifecycleState;

    public LifecycleResumedCollector(ActiveStateHolder activeState, ResumeTarget target, ObservableValue lifecycleState, ResumableContinuation6 resumableContinuation6) {
        super(2, resumableContinuation6);
        this.activeState = activeState;
        this.target = target;
        this.lifecycleState = lifecycleState;
    }

    @Override
    public final ResumableContinuation6 create(Object obj, ResumableContinuation6 resumableContinuation6) {
        return new LifecycleResumedCollector(this.activeState, this.target, this.lifecycleState, resumableContinuation6);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LifecycleResumedCollector) create((CoroutineContextProvider) scope, (ResumableContinuation6) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // A null target forces inactive whatever the lifecycle state is, and STARTED with a target
        // also yields false.
        boolean resumed = this.target != null && (Lifecycle.State) this.lifecycleState.getValue() == Lifecycle.State.RESUMED;
        this.activeState.setActive(resumed);
        return Unit.INSTANCE;
    }
}
