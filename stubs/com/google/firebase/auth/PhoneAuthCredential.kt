// Stands in for com.google.firebase.auth.PhoneAuthCredential of Firebase Authentication
// (firebase-auth), which Maven Central doesn't serve: the credential of a verified phone number
// (PhoneAuthWrapper holds one). Nothing in the build reads its members.
package com.google.firebase.auth

class PhoneAuthCredential : AuthCredential()
