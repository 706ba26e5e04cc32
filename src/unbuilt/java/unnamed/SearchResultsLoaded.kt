/*
 * Records a search query and the interests found for it as a PlayerAction, equal to another only
 * when the query strings match and the interest lists match element by element.
 */
package unnamed

class SearchResultsLoaded(val query: String, val interests: List<Interest>): PlayerAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultsLoaded) return false

        if (query != other.query) return false
        if (interests != other.interests) return false

        return true
    }

    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + interests.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchResultsLoaded(query=$query, interests=$interests)"
    }
}
