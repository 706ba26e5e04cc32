/*
 * Holds the suspended state of StateHolder.collect and, when the coroutine resumes, re-enters
 * collect with itself.
 */
package unnamed;

public final class CollectContinuation34
extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateHolder source;

    public CollectContinuation34(StateHolder source, ResumableContinuation6 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption for collect.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
