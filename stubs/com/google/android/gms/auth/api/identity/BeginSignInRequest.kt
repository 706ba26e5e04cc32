// Stands in for com.google.android.gms.auth.api.identity.BeginSignInRequest of Google Identity
// Services (play-services-auth), which Maven Central doesn't serve: the one-tap request and its
// Google ID-token options, built as SignInStateHolder builds them.
package com.google.android.gms.auth.api.identity

/**
 * Holds only the Google ID-token options and the auto-select flag; Google's request also carries
 * password request options, which this stub has no member for.
 */
class BeginSignInRequest private constructor(
    val googleIdTokenRequestOptions: GoogleIdTokenRequestOptions,
    val isAutoSelectEnabled: Boolean,
) {
    class Builder {
        private var options = GoogleIdTokenRequestOptions.builder().build()
        private var autoSelect = false

        fun setGoogleIdTokenRequestOptions(options: GoogleIdTokenRequestOptions): Builder = apply { this.options = options }

        fun setAutoSelectEnabled(enabled: Boolean): Builder = apply { autoSelect = enabled }

        fun build(): BeginSignInRequest = BeginSignInRequest(options, autoSelect)
    }

    class GoogleIdTokenRequestOptions private constructor(
        val isSupported: Boolean,
        val filterByAuthorizedAccounts: Boolean,
        val serverClientId: String?,
    ) {
        class Builder {
            private var supported = false
            private var filterByAuthorized = true
            private var serverClientId: String? = null

            fun setSupported(supported: Boolean): Builder = apply { this.supported = supported }

            fun setFilterByAuthorizedAccounts(filter: Boolean): Builder = apply { filterByAuthorized = filter }

            fun setServerClientId(id: String): Builder = apply { serverClientId = id }

            fun build(): GoogleIdTokenRequestOptions = GoogleIdTokenRequestOptions(supported, filterByAuthorized, serverClientId)
        }

        companion object {
            @JvmStatic
            fun builder(): Builder = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
