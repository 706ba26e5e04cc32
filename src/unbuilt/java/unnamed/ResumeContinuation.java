/*
 * Holds the coroutine state for a suspending ResumeHandler.await call; on resumption it stores the
 * result and re-enters await with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public TaskLock lock;
    public TaskBuffer buffer;
    public Object result;
    public int label;
    public final ResumeHandler owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells await that it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }

    public ResumeContinuation(ResumeHandler resumeHandler, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.owner = resumeHandler;
    }
}
