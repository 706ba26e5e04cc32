/*
 * Holds the suspend state of a SwitchingFlow2 collect call: invokeSuspend stores the resumed
 * result, sets the sign bit of label, and calls collect again with a null first argument and this
 * frame.
 */
package unnamed;

public final class CollectContinuation27 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlow2 owner;

    public CollectContinuation27(SwitchingFlow2 switchingFlow2, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.owner = switchingFlow2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
