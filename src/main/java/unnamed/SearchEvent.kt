/*
 * Wraps a schools search request as a search event; equality, hash and text form all depend on the
 * request alone.
 */
package unnamed

class SearchEvent(val request: SearchSchoolsRequest) : SearchBase() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchEvent) return false

        return request == other.request
    }

    override fun hashCode(): Int {
        return request.hashCode()
    }

    override fun toString(): String {
        return "Search(request=$request)"
    }
}
