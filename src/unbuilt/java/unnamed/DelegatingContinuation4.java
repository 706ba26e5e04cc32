/*
 * Continuation frame that stores the value it is resumed with and re-enters
 * SessionHandler.process, passing itself so the call can pick up again.
 */
package unnamed;

public final class DelegatingContinuation4 extends bl3 {
    public final SessionHandler owner;
    public int label;
    public Object result;

    public DelegatingContinuation4(SessionHandler sessionHandler, bl3 continuation) {
        super(continuation);
        this.owner = sessionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
