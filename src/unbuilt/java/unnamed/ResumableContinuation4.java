/*
 * Holds the suspended state of SessionRepository.refreshIfExpired, with the resumed result, a
 * state word and fields for values kept across suspension; invokeSuspend calls refreshIfExpired
 * again, passing itself.
 */
package unnamed;

public final class ResumableContinuation4 extends bl3 {
    public Object result;
    public int resultState;
    public Holder sourceA;
    public Holder sourceB;
    public SessionRepository flow;
    public final SessionRepository owner;
    
    public ResumableContinuation4(final SessionRepository owner, final bl3 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower state bits as
        // they were.
        this.resultState |= Integer.MIN_VALUE;
        final Object refreshIfExpired = this.owner.refreshIfExpired(null, this);
        return refreshIfExpired;
    }
}
