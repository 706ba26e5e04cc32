/*
 * Continuation for a suspended emit call on the stored MappingCollector. On resume it records the
 * result, sets the sign bit of label, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation49 extends BaseContinuation {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public EmitContinuation49(MappingCollector mappingCollector, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
