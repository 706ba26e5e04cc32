// Stands in for com.google.firebase.FirebaseException of Firebase (firebase-common), which Maven
// Central doesn't serve: the base of the Firebase errors that PhoneAuthError maps. Nothing in the
// build throws one.
package com.google.firebase

open class FirebaseException(message: String) : Exception(message)
