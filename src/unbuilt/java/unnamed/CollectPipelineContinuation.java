/*
 * Resumption state for SuspendFlow.collect: invokeSuspend stores the resumed value, sets the sign
 * bit of label and calls collect again, passing itself.
 */
package unnamed;

public final class CollectPipelineContinuation extends bl3 {

    public Object result;
    public int label;
    public final SuspendFlow pipe;

    public CollectPipelineContinuation(SuspendFlow pipe, zk3 completion) {
        super(completion);
        this.pipe = pipe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.pipe.collect(null, this);
    }
}
