/*
 * Abstract base that asks subclasses for view lookup by id and a showing check, with a companion
 * holding two ComposableLambda constants and one suspend routine. runSessionFlow launches a
 * polling job, a guarded compose task and a watch task in the given scope. It builds a child scope
 * from the parent context plus a fresh job and an error handler, and suspends until a ready flag
 * turns true. It then gives the cache a dispatching lambda, and tears the helpers down in a fixed
 * order afterwards.
 */
package unnamed

import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

public abstract class RoomSessionSupport() {
  public abstract fun findViewById(id: Int): View

  public abstract fun isShowing(): Boolean

  public companion object {
    public val DEFAULT_TEXT_STYLE: ComposableLambda = ComposableLambda(
        -1369669410,
        false,
        SpecParams(25)
    )

    public val ALT_TEXT_STYLE: ComposableLambda = ComposableLambda(
        -1239682586,
        false,
        SpecParams(26)
    )

    /**
     * Starts the session helpers, waits until [ready] turns true, then runs the cache with a
     * dispatching lambda. The helpers are torn down whether this finishes or fails.
     */
    public suspend fun runSessionFlow(
      scope: TimeoutScope,
      context: Context,
      cache: CacheEntry,
      config: SessionConfig,
      hooks: SessionHooks,
    ) {
      val guard = SessionGuard(scope)
      val job = scope.launch(block = PollingTask(2, null, 17))
      val parent = scope.parentScope
      val parentContext = parent.coroutineContext
      val resultHolder = ResultHolder()
      val ready = MutableStateFlow(false)
      val errorHandler = ErrorReportingHandler(scope, cache, context)
      val session = ContextChecks.createJob()
      // A completion handler wrapping the new job is attached only when the parent context carries
      // a ConfigRequest.KEY element; otherwise nothing is attached.
      val parentHolder = (parentContext[ConfigRequest.KEY]) as ApiRequestHolder?
      parentHolder?.addCompletionHandler(DispatchingLambda7(6, session))
      // With CoroutineContext.plus, later elements replace earlier ones that share a key.
      val childContext = parentContext.plus(session).plus(errorHandler)
      val childScope = ScopeLauncher(childContext)
      val sink = ResultSink(resultHolder)
      val composeHost = ComposeHost(childScope, sink)
      try {
        scope.launch(guard, block = CoroutineBody(composeHost, cache, context, childScope, scope, null, 16))
        scope.launch(block = SessionWatchTask(childScope, cache, ready, context, resultHolder, scope, config, null))
        val readyCheck = PollingTask(2, null, 16)
        // Only SessionWatchTask receives ready here, so that task must set it to true or this call
        // never returns.
        PagingUtils.awaitFirst(ready, readyCheck)
        val lambda = DispatchingLambda(scope, config, cache, guard)
        cache.execute(context, lambda)
      } finally {
        // Runs on success, failure or cancellation, so the compose host, guard, polling job and
        // child scope are released even if the cache throws.
        composeHost.dispose()
        guard.release()
        job.cancel(null)
        childScope.close()
      }
    }
  }
}
