package unnamed;

public abstract class AppScopes {
  /**
   * Process-wide scope, built once when the class is first loaded.
   */
  public static final CoroutineScope2 appScope = ScopeFactory.create(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(SupervisorJobs.create(), DispatcherProvider.background));

}
