// Stands in for com.google.android.gms.auth.api.identity.SignInCredential of Google Identity
// Services (play-services-auth), which Maven Central doesn't serve: the chosen account's credential,
// of which the app reads the Google ID token.
package com.google.android.gms.auth.api.identity

class SignInCredential(val googleIdToken: String?)
