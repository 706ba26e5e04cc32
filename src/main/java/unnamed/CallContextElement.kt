/*
 * Coroutine context element, found under its companion Key, that carries another CoroutineContext
 * in callContext so code later in the call can read it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public class CallContextElement(callContext: CoroutineContext) : CoroutineContext.Element {

    public companion object Key : CoroutineContext.Key<CallContextElement>

    public override val key: CoroutineContext.Key<*> get() = Key

    public val callContext: CoroutineContext = callContext

}
