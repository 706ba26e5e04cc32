/*
 * Resume state for the suspending HttpRequestTarget.execute. On resume it saves the result, sets
 * label's sign bit, and calls execute again passing itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation5 extends bl3
{
    public Object result;
    public int label;
    public final HttpRequestTarget owner;

    public ResumableContinuation5(HttpRequestTarget httpRequestTarget, bl3 completion) {
        super(completion);
        this.owner = httpRequestTarget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute((ResumableContinuation5) this);
    }
}
