/*
 * AbstractScope subclass that only hands its CoroutineContext to the parent constructor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope extends AbstractScope {
   public ContextScope(CoroutineContext context) {
      super(context);
   }
}
