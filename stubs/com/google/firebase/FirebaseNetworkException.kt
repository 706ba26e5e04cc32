// Stands in for com.google.firebase.FirebaseNetworkException of Firebase (firebase-common), which
// Maven Central doesn't serve: a Firebase call that failed for want of a network. Nothing in the
// build throws one.
package com.google.firebase

class FirebaseNetworkException(message: String) : FirebaseException(message)
