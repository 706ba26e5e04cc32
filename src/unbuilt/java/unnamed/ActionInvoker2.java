/*
 * Adapts one of two WorkSpecQuery callbacks to a one-argument function: kind 0 forwards the
 * ArrayMap argument to handleStart, and any other kind forwards it to handleStop, both with the
 * stored CoroutineScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker2 implements Function1 {
    public final byte kind;
    public final WorkSpecQuery handler;
    public final CoroutineScope target;

    public ActionInvoker2(WorkSpecQuery workSpecQuery, CoroutineScope coroutineScope, byte kind) {
        this.kind = kind;
        this.handler = workSpecQuery;
        this.target = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        CoroutineScope coroutineScope = this.target;
        WorkSpecQuery workSpecQuery = this.handler;
        // The cast makes a non-ArrayMap argument throw ClassCastException, and the getClass() call
        // below throws NullPointerException on null before either handler runs.
        ArrayMap arrayMap = (ArrayMap) obj;
        switch (kind) {
            case 0:
                arrayMap.getClass();
                workSpecQuery.handleStart(coroutineScope, arrayMap);
                return Unit.INSTANCE;
            default:
                arrayMap.getClass();
                workSpecQuery.handleStop(coroutineScope, arrayMap);
                return Unit.INSTANCE;
        }
    }
}
