/*
 * Serializable ICE server entry: a URL with optional username, credential and credential type.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class IceServerData(
    val url: String,
    val username: String? = null,
    val credential: String? = null,
    val credentialType: String? = null
) {


}
