package unnamed;

/**
 * Resume frame for SuspendCallOwner.a: the result goes into L$0, label gets its sign bit set to
 * mark a resume, and a is re-entered with this frame.
 */
public final class SuspendCallContinuation extends bl3 {
    public Object L$0;
    public int label;
    public final SuspendCallOwner this$0;

    public SuspendCallContinuation(SuspendCallOwner owner, bl3 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(this);
    }
}
