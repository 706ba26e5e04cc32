/*
 * Resume frame for FlowSource.fetch: invokeSuspend records the resumed value, sets the sign bit of
 * state, then calls fetch again with itself as continuation.
 */
package unnamed;

public final class SourceContinuation extends bl3 {
    public final FlowSource source;
    public Object result;
    public int state;

    public SourceContinuation(FlowSource source, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.fetch(this);
    }
}
