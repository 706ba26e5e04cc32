/*
 * Holds resume state for Registry.process: invokeSuspend records the result, sets labelBits' sign
 * bit, then calls process again with null, false and itself.
 */
package unnamed;

public final class SuspendingFlowState extends bl3 {
    public boolean flag;
    public Object result;
    public int labelBits;
    public final Registry owner1;
    public MediaConsumer consumer;

    public SuspendingFlowState(Registry owner, bl3 continuation) {
        super(continuation);
        this.owner1 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner1.process(null, false, this);
    }
}
