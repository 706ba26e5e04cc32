// Stands in for com.google.android.gms.auth.api.Auth (play-services-auth, which Maven Central
// doesn't serve): the Google sign-in API that GoogleSignInClientFactory builds its client for.
package com.google.android.gms.auth.api

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Api

object Auth {
    @JvmField
    val GOOGLE_SIGN_IN_API: Api<GoogleSignInOptions> =
        Api("Auth.GOOGLE_SIGN_IN_API", object : Api.AbstractClientBuilder<Api.Client, GoogleSignInOptions>() {}, Api.ClientKey())
}
