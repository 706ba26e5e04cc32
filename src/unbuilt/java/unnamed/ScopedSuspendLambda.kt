package unnamed

/**
 * Stores the fetched count in counter before the closed check, so the count updates even for a
 * closed scope. Otherwise it runs a ScopeTask, then posts a KeyedCount if notify is set.
 */
suspend fun scopedSuspendLambda(counter: FloatRef, source: FlowSource, scope: ClosableScope, key: Any?, notify: Boolean) {
    val provider = source.countProvider()
    counter.value = (provider.fetchCount() as Number).toInt()
    if (scope.closed.get()) {
        Logger2.illegalState("This scope has already been closed.")
        return
    }
    ContextSwitch.runWith(scope.context, ScopeTask(scope, key, null))
    if (notify) {
        source.events.post(KeyedCount(key?.hashCode() ?: 0, counter.value, key))
    }
}
