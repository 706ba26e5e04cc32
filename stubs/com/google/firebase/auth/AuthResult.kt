// Stands in for com.google.firebase.auth.AuthResult of Firebase Authentication (firebase-auth),
// which Maven Central doesn't serve: the outcome of a sign-in, holding the signed-in user.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}
