/*
 * Decodes a search reply: the JSON "search" array becomes entries, each holding only a title.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Response2(@SerialName("search") val entries: List<Entry>) {
    // One Wikidata wbsearchentities hit.
    @Serializable
    data class Entry(val title: String)

    override fun toString(): String = "Response(entries=$entries)"
}
