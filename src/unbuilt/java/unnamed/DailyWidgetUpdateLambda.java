/*
 * Suspend lambda of two arguments that ignores the incoming widget state and completes with the
 * original value of the Daily state it captured. invoke builds a fresh copy through create and
 * runs invokeSuspend on that copy, so each call starts from its own instance.
 */
package unnamed;

import app.salo.platform.widget.group.GroupHomeScreenWidgetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DailyWidgetUpdateLambda extends SuspendLambdaBase implements Function2 {
    public final GroupHomeScreenWidgetState.Daily daily;

    public DailyWidgetUpdateLambda(GroupHomeScreenWidgetState.Daily daily, ResumableContinuation continuation) {
        super(2, continuation);
        this.daily = daily;
    }

    @Override
    public final ResumableContinuation create(Object value, ResumableContinuation continuation) {
        // The value argument is dropped; only the captured daily is carried into the copy.
        return new DailyWidgetUpdateLambda(this.daily, continuation);
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((DailyWidgetUpdateLambda) create((GroupHomeScreenWidgetState) state, (ResumableContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GroupHomeScreenWidgetState.Daily daily = this.daily;
        return daily.getOriginal();
    }
}
