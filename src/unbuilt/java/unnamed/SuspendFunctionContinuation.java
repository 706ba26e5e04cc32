/*
 * Resume frame for resolveRange: invokeSuspend stores the resumed value, sets label's top bit, and
 * calls holder.resolveRange again with two nulls and this frame.
 */
package unnamed;

public final class SuspendFunctionContinuation extends ContinuationFrame {
    /**
     * None of these five fields is set within this class.
     */
    public GroupId startId;
    public GroupId endId;
    public MutexLock lock;
    public RepliesToIdResponse response;
    public long time;
    public Object result;
    public int label;
    public final MultiPurposeHolder holder;

    public SuspendFunctionContinuation(MultiPurposeHolder multiPurposeHolder, ContinuationFrame continuation) {
        super(continuation);
        this.holder = multiPurposeHolder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.holder.resolveRange(null, null, this);
    }
}
