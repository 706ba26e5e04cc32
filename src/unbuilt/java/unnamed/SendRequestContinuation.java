/*
 * Resumes a suspended TaggedHolder2.sendRequest call: invokeSuspend records the result, sets
 * label's top bit, and calls sendRequest again with null and itself.
 */
package unnamed;

public final class SendRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedHolder2 holder;

    public SendRequestContinuation(TaggedHolder2 holder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE; // 1 shl 31
        return holder.sendRequest(null, this);
    }
}
