/*
 * Suspension frame for DialogState.awaitScreenResult: it keeps the resumed value, re-enters that
 * method with itself, and wraps a String result in IdWrapper.
 */
package unnamed;

public final class AwaitResultContinuation extends ContinuationImpl
{
    public Object result;
    public int label;

    public final DialogState repository;

    public AwaitResultContinuation(DialogState dialogState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = dialogState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.repository.awaitScreenResult(this);
        // A suspended marker passes through unchanged; only a completed result is cast to String,
        // so any other type throws ClassCastException.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        String str = (String) obj2;
        return new IdWrapper(str);
    }
}
