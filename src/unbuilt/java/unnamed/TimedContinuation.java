/*
 * Continuation for PagerRepository.loadPage: on resume it stores the result, sets the sign bit of
 * flags and calls loadPage again with 0L and itself.
 */
package unnamed;

public final class TimedContinuation extends ContinuationImpl {
    public final PagerRepository owner;
    public int flags;
    public Object result;
    public long timeout;

    public TimedContinuation(PagerRepository pagerRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = pagerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadPage(0L, this);
    }
}
