// Stands in for com.google.firebase.auth.GetTokenResult of Firebase Authentication (firebase-auth),
// which Maven Central doesn't serve: the outcome of FirebaseUser.getIdToken, holding the token.
package com.google.firebase.auth

class GetTokenResult(val token: String?)
