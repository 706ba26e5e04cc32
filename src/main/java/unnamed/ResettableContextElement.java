/*
 * Coroutine context element whose opaque state object can be read and replaced.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ResettableContextElement extends CoroutineContext.Element {
    Object getState();

    void setState(Object obj);
}
