/*
 * Serves as a two-argument function that, on each call, pulls services from one ConnectionSource,
 * wraps them, and passes them with the caller's scope and search state into a new presenter.
 */
package unnamed

/** Builds an [InboxPresenter] from a scope holder and a search state. */
class ContextualFactory(
  private val source: ConnectionSource
) : (CoroutineScopeHolder, SearchState) -> InboxPresenter {

  override fun invoke(
    scope: CoroutineScopeHolder,
    initialRange: SearchState
  ): InboxPresenter {
    // Built anew on every invoke, so each presenter gets its own wrapper objects around the
    // source's services.
    val dependencies = GroupMediaDependencies(
      groupMediaIdsSource = GroupMediaIdsSource(source.groupMediaService()),
      featureFlagsProvider = source.featureFlagsProvider(),
    )

    return InboxPresenter(
      scopeHolder = scope,
      initialRange = initialRange,
      inboxDataProvider = source.inboxDataProvider(),
      eventFlowSource = EventFlowSource(source.eventFlow()),
      groupMediaDependencies = dependencies
    )
  }
}
