package unnamed

/** What MultiTaskRunner variant 5 resolves: the query it looks up, resolves and reports. */
data class ResolveEvent(val query: String)
