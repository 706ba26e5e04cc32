/*
 * Holds the result of a Facebook login: the access token, an optional authentication token, and
 * the permissions granted and denied.
 */
package unnamed

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

data class LoginResult(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
) {
    /**
     * Lets callers pass the three required values positionally, because the defaulted
     * authenticationToken sits between required parameters in the primary constructor.
     */
    constructor(
        accessToken: AccessToken,
        recentlyGrantedPermissions: Set<String>,
        recentlyDeniedPermissions: Set<String>
    ) : this(
        accessToken = accessToken,
        authenticationToken = null,
        recentlyGrantedPermissions = recentlyGrantedPermissions,
        recentlyDeniedPermissions = recentlyDeniedPermissions
    )
}
