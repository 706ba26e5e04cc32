/*
 * A serializable school record holding a name, an optional avatar URL and a country code.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RareSchool(
    val name: String,
    val avatarUrl: String?,
    val countryCode: String
) {
    companion object
}
