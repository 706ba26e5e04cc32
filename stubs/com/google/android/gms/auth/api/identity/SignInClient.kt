// Stands in for com.google.android.gms.auth.api.identity.SignInClient of Google Identity Services
// (play-services-auth), which Maven Central doesn't serve: the one-tap client's members that
// SignInStateHolder calls.
package com.google.android.gms.auth.api.identity

import android.content.Intent
import com.google.android.gms.tasks.Task

interface SignInClient {
    fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult>

    fun getSignInCredentialFromIntent(data: Intent?): SignInCredential

    fun signOut(): Task<Void>
}
