/*
 * Holds resume state for SwitchingFlow2.collect: on resume it stores the result, sets the top bit
 * of state while keeping its lower bits, and re-enters collect passing itself.
 */
package unnamed;

public final class CollectContinuation16 extends ContinuationImpl {
    public final SwitchingFlow2 flow;
    public Object value;
    public int state;

    public CollectContinuation16(SwitchingFlow2 switchingFlow2, Continuation continuation) {
        super(continuation);
        this.flow = switchingFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
