/*
 * Resumes SwitchingFlow2.collect: invokeSuspend saves the resumed value in result, ORs 0x80000000
 * into stateBits with its lower bits untouched, and re-enters collect with null and this object.
 */
package unnamed;

public final class SwitchingFlowCollectContinuation extends ContinuationImpl
{
    public final SwitchingFlow2 owner;
    public Object result;
    public int stateBits;

    public SwitchingFlowCollectContinuation(SwitchingFlow2 flow, Continuation2 completion)
    {
        super(completion);
        owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        stateBits = stateBits | 0x80000000;
        return owner.collect(null, this);
    }
}
