/*
 * Holds the suspended state of ChannelSetupTask.awaitDelay; each resume records the delivered
 * value and calls awaitDelay again with this object.
 */
package unnamed;

public final class AwaitDelayContinuation extends ContinuationImpl {
    public SetupParams params;
    public Object result;
    public int flow;
    public final ChannelSetupTask owner;

    public AwaitDelayContinuation(ChannelSetupTask task, ContinuationImpl continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags that the call is being resumed through this continuation.
        this.flow |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument, so the only state handed back is this
        // continuation and its fields.
        return this.owner.awaitDelay(null, this);
    }
}
