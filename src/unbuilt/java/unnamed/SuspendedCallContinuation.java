/*
 * Continuation for a suspending call to PushMessageHandler.processMessageData. On resumption it
 * stores the result, flags the state and re-enters the method with itself. A result that is not
 * the suspension marker is wrapped in a VerificationResult.
 */
package unnamed;

public final class SuspendedCallContinuation extends ContinuationImpl {
    public PushMessageHandler helperTarget;
    public MediaBase cached;
    public Object result;
    public int state;
    public final PushMessageHandler owner;

    public SuspendedCallContinuation(PushMessageHandler owner, ContinuationImpl d) {
        super(d);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method that it is resuming this continuation, not
        // starting a new call.
        this.state |= Integer.MIN_VALUE;
        Object signIn$default = owner.processMessageData(null, this);
        if (signIn$default == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return signIn$default;
        }
        return new VerificationResult(signIn$default);
    }
}
