package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the suspend-function frames: Kotlin's ContinuationImpl (internal to Kotlin source), which
 * runs invokeSuspend when the frame resumes and hands the outcome to the completion.
 */
public abstract class ContinuationImplBase extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationImplBase(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    @SuppressWarnings("unchecked")
    public ContinuationImplBase(Continuation<?> completion, CoroutineContext context) {
        super((Continuation<Object>) completion, context);
    }
}
