/*
 * Resumption state for ChatViewModel.process, with buffer keeping a SchoolData across suspension.
 * invokeSuspend stores the result, sets label's sign bit and calls process again.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl {
    public SchoolData buffer;
    public Object result;
    public int label;
    public final ChatViewModel owner;

    public ResumeContinuation2(ChatViewModel chatViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
