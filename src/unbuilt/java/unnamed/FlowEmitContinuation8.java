/*
 * Continuation frame for MultiModeCollector.emit that also keeps a FlowCollector in L$0 across a
 * suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector L$0;
    public final MultiModeCollector this$0;

    public FlowEmitContinuation8(MultiModeCollector MultiModeCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = MultiModeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the sign bit of label lets emit recognise the resumption and read L$0 and
        // result back from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
