package unnamed;

public final class CallbackContinuation extends ContinuationImpl {

    public final ComposeViewScope owner;

    public Object result;
    public int label;

    public CallbackContinuation(ComposeViewScope composeViewScope, ContinuationImpl binderContinuation) {
        super(binderContinuation);
        owner = composeViewScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call. Whatever runOnce returns is passed back to the
        // caller.
        this.label |= Integer.MIN_VALUE;
        return owner.runOnce(null, this);
    }
}
