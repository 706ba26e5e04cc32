/*
 * Flow that collects its upstream through a TransformingCollector, which wraps the downstream
 * collector together with the stored context, flag and transform function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransformingFlow implements BaseFlow {
    public final boolean flag;
    public final ThreadContextHolder context;
    public final Function2 transform;
    public final BaseFlow upstream;

    public TransformingFlow(BaseFlow upstream, ThreadContextHolder context, boolean boolean2, Function2 function2) {
        this.upstream = upstream;
        this.context = context;
        this.flag = boolean2;
        this.transform = function2;
    }

    @Override
    public Object collect(FlowCollector5 collector, ResumableContinuation6 continuation) {
        TransformingCollector safeCollector = new TransformingCollector(collector, this.context, this.flag, this.transform);
        Object obj = this.upstream.collect(safeCollector, continuation);
        // The suspension marker is passed back so the caller suspends too; any other upstream
        // result is replaced with Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
