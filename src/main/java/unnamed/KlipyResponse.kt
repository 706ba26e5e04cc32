/*
 * Serializable response pairing a success flag with one page of items.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class KlipyResponse(
    val isSuccess: Boolean,
    val data: ItemsPage,
)
