/*
 * Holds the suspended state of EventFlow2.collect. invokeSuspend stores the resume result, marks
 * the label as a resumption and calls collect again with this object.
 */
package unnamed;

public final class EventFlowState extends ContinuationImpl {
    public final EventFlow2 source;
    public Object result;
    public int label;

    public EventFlowState(EventFlow2 eventFlow2, ResumableContinuation6 continuation) {
        super(continuation);
        this.source = eventFlow2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
