/*
 * Facebook sign-in credentials, serializable as a SocialAuth subtype; toString shows both fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FacebookAuth(
    val userToken: String,
    val appId: String,
) : SocialAuth() {

    /**
     * Fills appId with a fixed constant.
     */
    constructor(userToken: String) : this(userToken, "YOUR_FACEBOOK_APP_ID")

    override fun toString(): String = "Facebook(userToken=$userToken, appId=$appId)"
}
