/*
 * Resumes a suspended SourceFlow collect: invokeSuspend stores the resumed value, sets the sign
 * bit of label to mark a resumption, and calls collect again passing itself.
 */
package unnamed;

public final class CollectContinuation5 extends ContinuationImpl {
    public final SourceFlow collector;
    public Object result;
    public int label;

    public CollectContinuation5(SourceFlow safeCollectFlow, ResumableContinuation6 completion) {
        super(completion);
        collector = safeCollectFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return collector.collect(null, this);
    }
}
