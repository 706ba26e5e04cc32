/*
 * When run, asks the owner to refresh the token, passing the stored callback.
 */
package unnamed

import com.facebook.AccessToken

internal class TokenRefreshRunnable(
    private val owner: TokenRefresher,
    private val callback: AccessToken.a
) : Runnable {
    override fun run() {
        owner.refreshToken(callback)
    }
}
