package unnamed;

public final class ResumableCoroutineState extends ContinuationImpl {
    public int flags;
    public Buffer2 listener;
    public Object result;
    public SessionHolder store;

    public ResumableCoroutineState(ResumableContinuation6 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption with this state object.
        this.flags |= Integer.MIN_VALUE;
        return StreakRestoreScreens.awaitResult(null, this);
    }
}
