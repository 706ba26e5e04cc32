/*
 * Resumes a suspended FlowCollector4 emit: invokeSuspend stores the resumed value, sets the sign
 * bit of label to mark a resumption, and calls emit again passing itself.
 */
package unnamed;

public final class EmitContinuation7 extends ContinuationImpl {
    public final FlowCollector4 emitter;
    public Object result;
    public int label;

    public EmitContinuation7(FlowCollector4 FlowCollector, ResumableContinuation6 ResumableContinuation) {
        super(ResumableContinuation);
        emitter = FlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
