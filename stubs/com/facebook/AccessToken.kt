// Stands in for com.facebook.AccessToken of the Facebook Android SDK, which isn't on the class path:
// the token a login gives (FacebookLoginHandler reads its token) and the current token, which
// FacebookLoginHandler's cancel clears. Sign-in with Facebook is not rebuilt.
package com.facebook

class AccessToken(val token: String) {
    companion object {
        @Volatile
        var current: AccessToken? = null
            private set

        @JvmStatic
        fun setCurrentAccessToken(token: AccessToken?) {
            current = token
        }
    }
}
