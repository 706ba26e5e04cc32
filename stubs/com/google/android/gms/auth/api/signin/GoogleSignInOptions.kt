// Stands in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (play-services-auth,
// which Maven Central doesn't serve), under the short member names GoogleSignInClientFactory reads:
// the default options (K) it starts from, their fields, and the scopes it adds (L email, M openid,
// N games lite, O games).
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import com.google.android.gms.common.api.Scope

class GoogleSignInOptions(
    version: Int,
    /** The scopes asked for. */
    @JvmField val b: ArrayList<Scope>,
    /** The account the sign-in is for, or null for any. */
    @JvmField val c: Account?,
    idTokenRequested: Boolean,
    /** Whether a server auth code is asked for. */
    @JvmField val e: Boolean,
    /** Whether the auth code forces a refresh token. */
    @JvmField val f: Boolean,
    /** The server client id, or null. */
    @JvmField val g: String?,
    /** The hosted domain, or null. */
    @JvmField val i: String?,
    extensions: Map<Int, Any>,
    /** The log session id, or null. */
    @JvmField val w: String?,
) : com.google.android.gms.common.api.Api.ApiOptions.Optional {
    /** The extensions, as a list. */
    @JvmField
    val v: ArrayList<Any> = ArrayList(extensions.values)

    companion object {
        @JvmField val L = Scope("email")
        @JvmField val M = Scope("openid")
        @JvmField val N = Scope("https://www.googleapis.com/auth/games_lite")
        @JvmField val O = Scope("https://www.googleapis.com/auth/games")

        /** The default sign-in: the user's id and basic profile. */
        @JvmField
        val K = GoogleSignInOptions(3, arrayListOf(M, Scope("profile")), null, true, false, false, null, null, emptyMap(), null)

        /** The extensions list back as a map keyed by position. */
        @JvmStatic
        fun g1(extensions: List<Any>?): Map<Int, Any> =
            extensions.orEmpty().withIndex().associate { it.index to it.value }
    }
}
