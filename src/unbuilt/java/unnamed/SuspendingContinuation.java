/*
 * Continuation for a suspend call to SuspendCall.buildSections: it keeps the resume result and a
 * label, and on resumption calls buildSections again with itself, passing null as the first
 * argument.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public MusicPickerSeedsParams params;
    public Object result;
    public int label;
    public final SuspendCall call;

    public SuspendingContinuation(SuspendCall call, ContinuationImpl chatActivity) {
        super(chatActivity);
        this.call = call;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells buildSections that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.call.buildSections(null, this);
    }
}
