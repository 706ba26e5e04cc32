// Stands in for com.google.firebase.auth.PhoneAuthOptions of Firebase Authentication
// (firebase-auth), which Maven Central doesn't serve: the settings of an SMS code request, as
// PhoneAuthProvider.verifyPhoneNumber takes them.
package com.google.firebase.auth

import android.app.Activity
import java.util.concurrent.TimeUnit

class PhoneAuthOptions private constructor(
    val auth: FirebaseAuth,
    val phoneNumber: String?,
    val timeoutMs: Long,
    val activity: Activity?,
    val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
    val forceResendingToken: PhoneAuthProvider.ForceResendingToken?,
) {
    class Builder(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var timeoutMs = 0L
        private var activity: Activity? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
        private var token: PhoneAuthProvider.ForceResendingToken? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }

        fun setTimeout(timeout: Long, unit: TimeUnit) = apply { timeoutMs = unit.toMillis(timeout) }

        fun setActivity(activity: Activity) = apply { this.activity = activity }

        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) =
            apply { this.callbacks = callbacks }

        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken) = apply { this.token = token }

        fun build() = PhoneAuthOptions(auth, phoneNumber, timeoutMs, activity, requireNotNull(callbacks), token)
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}
