/*
 * Models the login credential for each supported provider as one sealed class, so a decoder can
 * map its serial name, such as "google", back to the matching subclass.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class LoginCredential {

    @Serializable
    @SerialName("snapchat")
    data class Snapchat(
        @SerialName("id_token") val idToken: String
    ) : LoginCredential()

    /**
     * Facebook alone needs two values, and decoding fails if either is missing, since neither
     * field has a default.
     */
    @Serializable
    @SerialName("facebook")
    data class Facebook(
        @SerialName("user_token") val userToken: String,
        @SerialName("app_id") val appId: String
    ) : LoginCredential()

    @Serializable
    @SerialName("google")
    data class Google(
        @SerialName("id_token") val idToken: String
    ) : LoginCredential()

    @Serializable
    @SerialName("firebase")
    data class Firebase(
        @SerialName("id_token") val idToken: String
    ) : LoginCredential()
}
