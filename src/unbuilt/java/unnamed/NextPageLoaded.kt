/*
 * Search event: the next page of results arrived for a query.
 */
package unnamed

data class NextPageLoaded(val query: String, val result: Result): SearchEvent()
