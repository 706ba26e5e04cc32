/*
 * A three-argument function object that registers a timeout clause on a select. When invoked with
 * a TimeoutClause and a SelectState, it either completes the select at once or schedules a
 * handler. The handler runs through the delay of the select's coroutine context, and the returned
 * handle is kept on the state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ReflectedFunctionReference extends FunctionReferenceBase implements ComposeFunction3 {
    public static final ReflectedFunctionReference INSTANCE;

    static {
        // Single shared instance recording arity 3, the owner class, the method name and its JVM
        // signature.
        ReflectedFunctionReference block = new ReflectedFunctionReference(3, TimeoutClause.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
        INSTANCE = block;
    }

    @Override
    public final Object invoke(Object clauseObj, Object instanceObj, Object param) {
        TimeoutClause wait = (TimeoutClause) clauseObj;
        SelectState selectBuilder = (SelectState) instanceObj;
        long timeOut = wait.timeMillis;
        // A timeout of zero or less is not scheduled; the result is set to Unit immediately.
        if (timeOut <= 0) {
            selectBuilder.internalResult = Unit.INSTANCE;
        } else {
            ClauseHandler waitSelectClause = new ClauseHandler(selectBuilder, wait, (byte) 16);
            selectBuilder.getClass();
            CoroutineContext context = selectBuilder.context;
            CoroutineDelay delay = Delays.delayOf(context);

            // The handler fires after timeOut milliseconds on the context's delay, and its handle
            // is stored on the select state.
            TimeoutHandle disposableHandler = delay.invokeOnTimeout(timeOut, waitSelectClause, context);
            selectBuilder.disposableHandle = disposableHandler;
        }
        return Unit.INSTANCE;
    }

    public ReflectedFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
