// Stands in for com.google.firebase.FirebaseTooManyRequestsException of Firebase (firebase-common),
// which Maven Central doesn't serve: a Firebase call refused for too many requests. Nothing in the
// build throws one.
package com.google.firebase

class FirebaseTooManyRequestsException(message: String) : FirebaseException(message)
