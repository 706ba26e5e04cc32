// Stands in for com.google.firebase.auth.PhoneAuthProvider of Firebase Authentication
// (firebase-auth), which Maven Central doesn't serve: the SMS code request, its callbacks and the
// credential for a typed code. Firebase's phone verification is not rebuilt: a request for a number
// issues a six-digit code under a new verification id and logs it (tag PhoneAuthProvider) as the SMS
// would bring it; FirebaseAuth.signInWithCredential accepts only that code.
package com.google.firebase.auth

import android.util.Log
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class PhoneAuthProvider private constructor() {
    /** Handed to onCodeSent; passing it back asks for the same number's code again. */
    class ForceResendingToken

    abstract class OnVerificationStateChangedCallbacks {
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}

        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)

        abstract fun onVerificationFailed(exception: FirebaseException)
    }

    /** A code sent to [phoneNumber]. */
    internal class Issued(val phoneNumber: String, val code: String)

    companion object {
        /** The codes sent, by verification id. */
        internal val issued = ConcurrentHashMap<String, Issued>()

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential = PhoneAuthCredential(verificationId, smsCode)

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val number = options.phoneNumber
            if (number == null || !number.startsWith("+") || number.count { it.isDigit() } < 7) {
                options.callbacks.onVerificationFailed(FirebaseAuthException("ERROR_INVALID_PHONE_NUMBER", "Not a phone number: $number"))
                return
            }
            val verificationId = UUID.randomUUID().toString()
            val code = (SecureRandom().nextInt(900_000) + 100_000).toString()
            issued[verificationId] = Issued(number, code)
            Log.i("PhoneAuthProvider", "SMS to $number: your code is $code")
            options.callbacks.onCodeSent(verificationId, options.forceResendingToken ?: ForceResendingToken())
        }
    }
}
