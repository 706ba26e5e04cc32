// Stands in for com.google.firebase.auth.FirebaseAuth of Firebase Authentication (firebase-auth),
// which Maven Central doesn't serve: the process-wide entry (getInstance), its signed-in user, the
// sign-in with a credential and the sign-out. With no Firebase Auth service here nobody is signed
// in: currentUser stays null and a sign-in with a credential fails.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    /** The signed-in Firebase user, or null. */
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Fails: there is no Firebase Auth service to exchange the credential with. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> =
        Tasks.forException(FirebaseAuthException("ERROR_INTERNAL_ERROR", "Firebase Authentication is not available"))

    fun signOut() {
        currentUser = null
    }

    companion object {
        @Volatile
        private var instance: FirebaseAuth? = null

        @JvmStatic
        fun getInstance(): FirebaseAuth =
            instance ?: synchronized(this) { instance ?: FirebaseAuth().also { instance = it } }
    }
}
