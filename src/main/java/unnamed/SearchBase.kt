package unnamed

/** A school search step; SearchEvent carries the request to run. */
sealed class SearchBase
