package unnamed;

public final class SuspendedStateMachine extends ContinuationImpl {
    public Object result;
    public final FlowSource owner;
    public int label;
    public LockHandle lock;
    public boolean started;

    public SuspendedStateMachine(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(false, this);
    }
}
