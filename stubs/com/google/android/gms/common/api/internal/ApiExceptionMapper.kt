// Stands in for com.google.android.gms.common.api.internal.ApiExceptionMapper (play-services-base,
// which Maven Central doesn't serve): the default StatusExceptionMapper that a client's settings
// are built with (MainThreadHolder, the sign-in client in TaskDispatcher2).
package com.google.android.gms.common.api.internal

class ApiExceptionMapper : StatusExceptionMapper
