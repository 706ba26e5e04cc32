package unnamed

/** A lookup by query (MultiTaskRunner variant 5 sends one with no page token). */
data class LookupRequest(val query: String, val pageToken: String?)

/** The answer to a [LookupRequest]: the id the query stands for. */
data class LookupResult(val id: String)

/** Reports that [id] was resolved (StatusReporter's input). */
data class IdUpdate(val id: String)
