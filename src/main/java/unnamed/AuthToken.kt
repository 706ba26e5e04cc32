/*
 * Holds an access and refresh string pair, serialized under a fixed name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.salo.domain.auth.AuthToken")
data class AuthToken(val access: String, val refresh: String) {
    companion object{}
}
