/*
 * Flow that, on each collect, wraps the downstream collector in a new TransformingCollector built
 * from the stored context, flag and transform, then collects upstream into that wrapper.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransformingFlow implements Flow {
    public final boolean flag;
    public final ThreadContextHolder context;
    public final Function2 transform;
    public final Flow upstream;

    public TransformingFlow(Flow upstream, ThreadContextHolder context, boolean boolean2, Function2 function2) {
        this.upstream = upstream;
        this.context = context;
        this.flag = boolean2;
        this.transform = function2;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        TransformingCollector safeCollector = new TransformingCollector(collector, this.context, this.flag, this.transform);
        Object obj = this.upstream.collect(safeCollector, continuation);
        // Handing COROUTINE_SUSPENDED straight back lets the caller suspend; any other completion
        // result is replaced with Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
