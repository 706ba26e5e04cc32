/*
 * Resumes SharedFlowCollector.emit: invokeSuspend saves the resumed value in result, ORs the sign
 * bit into stateBits without changing its lower bits, and calls emit again with null and this
 * object.
 */
package unnamed;

public final class SharedFlowEmitContinuation extends ContinuationImpl
{
    public final SharedFlowCollector owner;
    public Object result;

    public int stateBits;

    public SharedFlowEmitContinuation(SharedFlowCollector collector, Continuation2 completion)
    {
        super(completion);
        owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        stateBits = stateBits | 0x80000000;
        return owner.emit(null, this);
    }
}
