// Stands in for com.google.firebase.auth.FirebaseUser of Firebase Authentication (firebase-auth),
// which Maven Central doesn't serve: the signed-in user, asked by IdTokenFetcher for its ID token
// (FirebaseAuth's stand-in makes one for a verified phone number).
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

abstract class FirebaseUser {
    /** The user's ID token; forceRefresh fetches a new one even when the cached one is valid. */
    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>
}
