/*
 * Serializable page of user ids, with its page number and whether a further page exists.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ItemsPage(
    val items: List<UserId>,
    val page: Int,
    val hasNext: Boolean,
) {
    override fun toString(): String = "Data(items=$items, page=$page, hasNext=$hasNext)"
}
