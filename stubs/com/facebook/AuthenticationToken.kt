// Stands in for com.facebook.AuthenticationToken of the Facebook Android SDK, which isn't on the
// class path: the current token, which FacebookLoginHandler's cancel clears. Sign-in with Facebook is
// not rebuilt.
package com.facebook

class AuthenticationToken(val token: String) {
    companion object {
        @Volatile
        var current: AuthenticationToken? = null
            private set

        @JvmStatic
        fun setCurrentAuthenticationToken(token: AuthenticationToken?) {
            current = token
        }
    }
}
