/*
 * Resumption record for StreakRestoreScreens.awaitResult. invokeSuspend saves the resumed value,
 * sets the sign bit of flags and re-enters awaitResult with a null first argument and this object;
 * its listener and store fields are not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCoroutineState extends ContinuationImpl {
    public int flags;
    public Buffer2 listener;
    public Object result;
    public SessionHolder store;

    public ResumableCoroutineState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return StreakRestoreScreens.awaitResult(null, this);
    }
}
