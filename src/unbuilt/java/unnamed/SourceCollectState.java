package unnamed;

public final class SourceCollectState extends ContinuationImpl {
    public final BufferedFlow source;
    public Object result;
    public int label;

    public SourceCollectState(BufferedFlow bufferedFlow, ResumableContinuation6 continuation) {
        super(continuation);
        this.source = bufferedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
