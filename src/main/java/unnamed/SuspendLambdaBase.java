package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the suspend lambda classes: Kotlin's SuspendLambda, which runs invokeSuspend as a state
 * machine and resumes the completion when it finishes.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    /** Takes any completion, as Kotlin's create(value, completion: Continuation<*>) hands it on. */
    @SuppressWarnings("unchecked")
    public SuspendLambdaBase(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    /**
     * The start call in the form the lambdas' invoke makes it, invokeSuspend(Unit): the raw resume
     * value Unit is Result.success(Unit).
     */
    public final Object invokeSuspend(Unit unit) {
        return invokeSuspend((Object) unit);
    }
}
