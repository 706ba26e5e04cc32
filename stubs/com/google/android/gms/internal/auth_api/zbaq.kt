// Stands in for com.google.android.gms.internal.auth_api.zbaq, Google Identity Services' one-tap
// client (play-services-auth, which Maven Central doesn't serve), as SignInFactory makes it. Google's
// sign-in is not rebuilt: a one-tap request succeeds with the account chooser's PendingIntent, whose
// intent names the device's one Google account by its ID token; the chooser picks that account at
// once, so the intent is also the result the activity gives back, from which the credential is read.
package com.google.android.gms.internal.auth_api

import android.app.PendingIntent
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
    override fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult> {
        val chooser = Intent("com.google.android.gms.auth.api.identity.CHOOSE_ACCOUNT")
            .setPackage(context.packageName)
            .putExtra(ID_TOKEN, "google-account-of-this-device")
        return Tasks.forResult(BeginSignInResult(PendingIntent.getActivity(context, 0, chooser, PendingIntent.FLAG_IMMUTABLE)))
    }

    override fun getSignInCredentialFromIntent(data: Intent?): SignInCredential =
        SignInCredential(data?.getStringExtra(ID_TOKEN) ?: throw IllegalArgumentException("No credential in the result"))

    override fun signOut(): Task<Void> = Tasks.forResult(null)

    private companion object {
        const val ID_TOKEN = "google_id_token"
    }
}
