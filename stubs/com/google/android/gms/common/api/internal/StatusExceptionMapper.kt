// Stands in for com.google.android.gms.common.api.internal.StatusExceptionMapper (play-services-base,
// which Maven Central doesn't serve): the mapper a Play services client's settings carry, turning a
// failed call's status into the exception its task fails with. The app only hands one on.
package com.google.android.gms.common.api.internal

interface StatusExceptionMapper
