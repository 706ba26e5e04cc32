// Stands in for com.google.firebase.auth.AuthCredential of Firebase Authentication (firebase-auth),
// which Maven Central doesn't serve: the credential a sign-in method hands over (CredentialWrapper
// holds one). Nothing in the build reads its members, and with Firebase Auth not served nobody
// signs in through it.
package com.google.firebase.auth

abstract class AuthCredential
