/*
 * An event carrying an inbox state whose text form names it OnUpdated.
 */
package unnamed

data class OnUpdated2(val state: InboxState) : FeedEvent() {
    override fun toString(): String = "OnUpdated(state=$state)"
}
