/*
 * Holds the suspended state of a ModeSwitchFlow.collect call: invokeSuspend stores the resumed
 * value, sets the sign bit of stateBits, then re-enters collect with null and this object.
 */
package unnamed;

public final class CollectContinuation53 extends ContinuationImpl {
    public Object result;
    public final ModeSwitchFlow flow;
    public int stateBits;

    public CollectContinuation53(ModeSwitchFlow modeSwitchFlow, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = modeSwitchFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
