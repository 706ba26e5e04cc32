// Stands in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth,
// which Maven Central doesn't serve): the Google sign-in client GoogleSignInClientFactory builds
// for an activity. There is no Google account service here; the client only holds its options.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.api.Api

class GoogleSignInClient(
    val context: Context,
    val activity: Activity?,
    val api: Api<GoogleSignInOptions>,
    val options: GoogleSignInOptions,
    val settings: Any,
)
