// Stands in for com.google.firebase.auth.PhoneAuthCredential of Firebase Authentication
// (firebase-auth), which Maven Central doesn't serve: the credential of a phone number, the
// verification that sent its code and the code typed (PhoneAuthWrapper holds one).
package com.google.firebase.auth

class PhoneAuthCredential(val verificationId: String, val smsCode: String) : AuthCredential()
