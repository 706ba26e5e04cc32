/*
 * Holds the suspended state of a TakeCollector emit call. invokeSuspend stores the resumed value,
 * then re-enters collector.emit with itself so that emit can resume from its saved label.
 */
package unnamed;

public final class EmitContinuation62 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TakeCollector collector;

    public EmitContinuation62(TakeCollector collector, ResumableContinuation6 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
