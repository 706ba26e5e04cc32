// Stands in for com.google.firebase.auth.FirebaseAuth of Firebase Authentication (firebase-auth),
// which Maven Central doesn't serve: the process-wide entry (getInstance), its signed-in user, the
// sign-in with a credential and the sign-out. A phone credential signs in when its code is the one
// PhoneAuthProvider issued for its verification; the user is that phone number's, and its ID token
// names it. Any other credential or code is refused.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    /** The signed-in Firebase user, or null. */
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val issued = (credential as? PhoneAuthCredential)?.let { PhoneAuthProvider.issued[it.verificationId] }
        if (issued == null || issued.code != (credential as PhoneAuthCredential).smsCode) {
            return Tasks.forException(FirebaseAuthException("ERROR_INVALID_VERIFICATION_CODE", "The code is not the one sent"))
        }
        val user = PhoneUser(issued.phoneNumber)
        currentUser = user
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser = user
        })
    }

    fun signOut() {
        currentUser = null
    }

    /** The user a phone number signed in as; its ID token names the number. */
    private class PhoneUser(private val phoneNumber: String) : FirebaseUser() {
        override fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(phoneNumber))
    }

    companion object {
        @Volatile
        private var instance: FirebaseAuth? = null

        @JvmStatic
        fun getInstance(): FirebaseAuth =
            instance ?: synchronized(this) { instance ?: FirebaseAuth().also { instance = it } }
    }
}
