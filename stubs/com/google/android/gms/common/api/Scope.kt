// Stands in for com.google.android.gms.common.api.Scope (play-services-base, which Maven Central
// doesn't serve): one OAuth scope a Google sign-in asks for, equal to another of the same URI.
package com.google.android.gms.common.api

data class Scope(val scopeUri: String)
