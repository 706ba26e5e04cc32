/*
 * Continuation frame for ScreenViewModel.process. It keeps the owner, the last result and a label,
 * and on resume it stores the result and calls process again with itself.
 */
package unnamed;

public final class ScreenViewModelContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final ScreenViewModel owner;

    public ScreenViewModelContinuation(ScreenViewModel screenViewModel, SuspendFrame frame) {
        super(frame);
        this.owner = screenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
