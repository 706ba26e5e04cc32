/*
 * A page event asking to select the page with pageId. Two such events are equal when their ids
 * match.
 */
package unnamed

class SelectPageEvent(val pageId: String) : PageEvent() {
    override fun equals(other: Any?) = this === other ||
        other is SelectPageEvent &&
        pageId == other.pageId

    override fun hashCode() = pageId.hashCode()

    override fun toString() = "SelectPage(id=$pageId)"
}
