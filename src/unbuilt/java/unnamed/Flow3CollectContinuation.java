/*
 * Re-enters Flow3.collect when resumed: invokeSuspend keeps the value in result, ORs 0x80000000
 * into stateBits, leaving its lower bits as they were, and passes null and this object.
 */
package unnamed;

public final class Flow3CollectContinuation extends ContinuationImpl
{
	public final Flow3 owner;
    
    public Object result;
    
    public int stateBits;
	
    public Flow3CollectContinuation(Flow3 flow, Continuation2 completion)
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
