/*
 * Resumes OperatorFlow2.collect: invokeSuspend records the incoming value in result, sets the sign
 * bit of stateBits with its lower bits kept, and calls collect again with null and this object.
 */
package unnamed;

public final class OperatorFlowCollectContinuation extends ContinuationImpl
{
    public final OperatorFlow2 owner;
    
    public Object result;
    
    public int stateBits;

    public OperatorFlowCollectContinuation(OperatorFlow2 flow, Continuation2 completion)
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
