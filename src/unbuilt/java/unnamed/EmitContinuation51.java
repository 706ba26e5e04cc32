package unnamed;

public final class EmitContinuation51 extends ContinuationImpl {
    public final FlowCollector collector;
    public int label;
    public Object result;

    public EmitContinuation51(final FlowCollector collector, final ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so emit continues its state
        // machine instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
