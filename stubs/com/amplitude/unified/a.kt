// Stands in for com.amplitude.unified.a, the client of Amplitude's unified Android SDK under the
// name the app's code gives it; Amplitude's unified-android artifact isn't served by Maven Central.
// ServiceFactory4 builds it from the application and a configuration function; it records nothing.
package com.amplitude.unified

import android.app.Application
import android.content.Context

@Suppress("ClassName")
class a(val context: Context, val configure: Any?) {
    /** Starts the client for [application] (AmplitudeInitializer); the stand-in sends nothing. */
    fun initialize(application: Application) {}

    /** Sets the user the events belong to; the stand-in keeps nothing. */
    fun setUserId(userId: String) {}

    /** Logs an event under its name (the startup hooks' analytics sink); the stand-in sends nothing. */
    fun logEvent(name: String) {}

    /** Tracks an event with its properties (experiment exposures); the stand-in sends nothing. */
    fun track(name: String, properties: Map<String, Any>) {}

    /** The plugins of [type] added to the client: the stand-in adds none. */
    fun <T> p(type: Class<T>): List<T> = ArrayList()
}
