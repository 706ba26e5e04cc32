package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;
import java.io.Serializable;

public final class FlowCollectorState extends ContinuationImpl {
    public final CatchingFlowCollector source;
    public Serializable lastItem;
    public FlowCollector pending;
    public Object result;
    public int label;

    public FlowCollectorState(CatchingFlowCollector catchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.source = catchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
