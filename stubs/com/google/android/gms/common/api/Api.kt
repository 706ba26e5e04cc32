// Stands in for com.google.android.gms.common.api.Api (play-services-base, which Maven Central
// doesn't serve): names one Play services API that a client is built for.
package com.google.android.gms.common.api

class Api<O>(val name: String)
