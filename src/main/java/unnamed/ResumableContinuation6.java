/*
 * Declares a coroutine context accessor and a resumeWith entry point that takes an untyped result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract interface ResumableContinuation6 {
    public abstract CoroutineContext getContext();

    public abstract void resumeWith(Object i);
}
