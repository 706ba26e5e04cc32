/*
 * A one-argument suspend lambda that yields the current clock time shifted by a fixed offset.
 * invoke binds a fresh copy to the given completion callback and runs its body at once, and that
 * body never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ElapsedTimeSupplier extends SuspendLambdaBase implements Function1 {
    public final long offset;

    public ElapsedTimeSupplier(long offset, SuspendCallback completion) {
        super(1, completion);
        this.offset = offset;
    }

    @Override
    public final SuspendCallback create(SuspendCallback completion) {
        return new ElapsedTimeSupplier(this.offset, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is taken as the completion callback, and Unit.INSTANCE is passed as the
        // starting result.
        return ((ElapsedTimeSupplier) create((SuspendCallback) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        // The result is the current epoch milliseconds plus the offset, boxed as a Long. For
        // example, a clock at 1000 with an offset of 5000 gives 6000, and a negative offset gives
        // an earlier time.
        return new Long(ClockSource.INSTANCE.now().toEpochMillis() + this.offset);
    }
}
