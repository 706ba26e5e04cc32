/*
 * Builds a Shape3 status value for a Group from a number and a second argument, in one of two
 * modes chosen by kind. Each invoke call makes a new instance with the same group and mode, stores
 * the number in value and the second argument in extra, and runs its body at once. Neither body
 * suspends.
 */
package unnamed;

import kotlin.Unit;

public final class GroupStatusLambda extends SuspendLambdaBase implements SuspendFunction {
    public long value;
    public Object extra;
    public final byte kind;
    public final Group group;

    public GroupStatusLambda(Group group, ResumableContinuation6 resumableContinuation6, byte kind) {
        this.kind = kind;
        this.group = group;
        super(3, resumableContinuation6);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Number number = (Number) obj;
        // Kind 0 expects a StatusPair as the second argument; every other kind expects a Long,
        // which may be null.
        switch (this.kind) {
            case 0: {
                long longValue = number.longValue();
                StatusPair status = (StatusPair) obj2;
                ResumableContinuation6 continuation = (ResumableContinuation6) obj3;
                GroupStatusLambda lambda = new GroupStatusLambda(this.group, continuation, (byte) 0);
                lambda.value = longValue;
                lambda.extra = status;
                return lambda.invokeSuspend(Unit.a);
            }
            default: {
                long longValue = number.longValue();
                Long other = (Long) obj2;
                ResumableContinuation6 continuation = (ResumableContinuation6) obj3;
                GroupStatusLambda lambda = new GroupStatusLambda(this.group, continuation, (byte) 1);
                lambda.value = longValue;
                lambda.extra = other;
                return lambda.invokeSuspend(Unit.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                StatusPair status = (StatusPair) this.extra;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the resume value carries a failure, before any other
                // work is done.
                ResultKt.throwOnFailure(obj);
                // The last flag tells whether value has reached the last reply's position, taken
                // as 0 when getLast() returns null. For a last position of 40, value 40 gives true
                // and value 39 gives false.
                GroupReply lastReply = this.group.replies.getLast();
                long lastPosition = lastReply != null ? lastReply.position : 0L;
                return new Shape3(this.group, status.first, status.second, this.value >= lastPosition);
            }
            default: {
                Long other = (Long) this.extra;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Passes 1 when value is 0 and 0 otherwise, then false, then whether other is
                // non-null.
                return new Shape3(this.group, this.value == 0L ? 1 : 0, false, other != null);
            }
        }
    }
}
