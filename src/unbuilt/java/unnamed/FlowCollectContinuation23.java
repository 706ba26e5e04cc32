/*
 * Continuation for MultiModeCollector.emit: on resume it stores the result, sets the top bit of
 * label and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation23 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiModeCollector this$0;

    public FlowCollectContinuation23(MultiModeCollector multiModeCollector, Continuation resumableContinuation62) {
        super(resumableContinuation62);
        this.this$0 = multiModeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
