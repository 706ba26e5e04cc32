// Stands in for com.google.firebase.auth.PhoneAuthProvider of Firebase Authentication
// (firebase-auth), which Maven Central doesn't serve: the SMS code request, its callbacks and the
// credential for a typed code. With no Firebase Auth service here no code is sent: every request
// ends at once in onVerificationFailed.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

class PhoneAuthProvider private constructor() {
    /** Handed to onCodeSent; passing it back asks for the same number's code again. */
    class ForceResendingToken

    abstract class OnVerificationStateChangedCallbacks {
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}

        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)

        abstract fun onVerificationFailed(exception: FirebaseException)
    }

    companion object {
        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential = PhoneAuthCredential()

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            options.callbacks.onVerificationFailed(
                FirebaseAuthException("ERROR_INTERNAL_ERROR", "Firebase Authentication is not available"),
            )
        }
    }
}
