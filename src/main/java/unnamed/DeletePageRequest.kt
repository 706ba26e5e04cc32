/*
 * A page action naming the page to delete, with a custom toString label.
 */
package unnamed

data class DeletePageRequest(
    val id: String,
) : PageAction() {
    override fun toString(): String = "RequestDeletePage(id=$id)"
}
