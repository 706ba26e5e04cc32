// Stands in for com.google.firebase.messaging.ServiceStarter (firebase-messaging, which Maven
// Central doesn't serve): the process-wide helper the message broadcast path asks whether the app
// holds the WAKE_LOCK permission before it keeps the device awake for a delivered message.
package com.google.firebase.messaging

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

class ServiceStarter private constructor() {
    private var hasWakeLockPermission: Boolean? = null

    /** Checks WAKE_LOCK once and keeps the answer; a missing permission is logged at debug level. */
    @Synchronized
    fun hasWakeLockPermission(context: Context): Boolean {
        val granted = hasWakeLockPermission
            ?: (context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED)
                .also { hasWakeLockPermission = it }
        if (!granted && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK")
        }
        return granted
    }

    companion object {
        private var instance: ServiceStarter? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ServiceStarter = instance ?: ServiceStarter().also { instance = it }
    }
}
