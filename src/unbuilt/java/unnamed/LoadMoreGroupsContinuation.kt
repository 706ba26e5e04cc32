package unnamed

private class LoadMoreGroupsContinuation(
  private val presenter: PredefinedGroupsPresenter,
  private val request: PredefinedGroupsState.LoadMoreGroups,
) {
  suspend fun loadMoreGroups() {
    // Falls back to the current groups when loading fails
    val result = presenter.predefinedGroups.load(request.query).getOrNull() ?: request.query
    // The event is emitted even when loading fails, so listeners always get a NewGroups result.
    presenter.events.emit(PredefinedGroupsEvent.NewGroups(result))
  }
}
