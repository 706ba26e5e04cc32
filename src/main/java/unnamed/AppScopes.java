/*
 * Holds one app-wide coroutine scope on the background dispatcher, whose supervisor job stops one
 * failing child from cancelling the rest.
 */
package unnamed;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;

public abstract class AppScopes {
  public static final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(SupervisorKt.SupervisorJob(null), AppDispatchers.background));

}
