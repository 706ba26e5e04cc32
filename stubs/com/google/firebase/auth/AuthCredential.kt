// Stands in for com.google.firebase.auth.AuthCredential of Firebase Authentication (firebase-auth),
// which Maven Central doesn't serve: the credential a sign-in method hands over (CredentialWrapper
// holds one); FirebaseAuth's stand-in signs in with a phone credential.
package com.google.firebase.auth

abstract class AuthCredential
