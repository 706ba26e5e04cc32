// Stands in for com.google.firebase.auth.FirebaseAuthException of Firebase Authentication
// (firebase-auth), which Maven Central doesn't serve: an auth error with its code (ERROR_...), the
// member PhoneAuthError reads. The phone verification stand-ins report their refusals with one.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)
