// Stands in for com.google.android.gms.internal.auth_api.zbaq, Google Identity Services' one-tap
// client (play-services-auth, which Maven Central doesn't serve), as SignInFactory makes it. There
// is no Google account service here: a one-tap request fails, and so does reading a credential.
package com.google.android.gms.internal.auth_api

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.auth.api.identity.SignInOptions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class zbaq(private val context: Context, private val options: SignInOptions) : SignInClient {
    override fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult> =
        Tasks.forException(IllegalStateException("Google Identity Services is not available"))

    override fun getSignInCredentialFromIntent(data: Intent?): SignInCredential =
        throw IllegalStateException("Google Identity Services is not available")

    override fun signOut(): Task<Void> = Tasks.forResult(null)
}
