// Stands in for com.google.android.gms.auth.api.identity.BeginSignInResult of Google Identity
// Services (play-services-auth), which Maven Central doesn't serve: only the member the app reads,
// the PendingIntent that opens Google's account chooser (the one-tap client's stand-in makes one).
package com.google.android.gms.auth.api.identity

import android.app.PendingIntent

class BeginSignInResult(val pendingIntent: PendingIntent)
