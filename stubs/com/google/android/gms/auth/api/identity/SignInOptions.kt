// Stands in for com.google.android.gms.auth.api.identity.SignInOptions of Google Identity Services
// (play-services-auth), which Maven Central doesn't serve: the options a one-tap client is made
// with (SignInFactory passes the defaults).
package com.google.android.gms.auth.api.identity

class SignInOptions
