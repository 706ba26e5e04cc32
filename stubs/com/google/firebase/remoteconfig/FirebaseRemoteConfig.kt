// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config isn't served by
// Maven Central): the members the app's code calls (the flag source RemoteConfigFetcher). It has
// no server and no in-app defaults: no parameter has a value (each reads as the static source,
// 0, with an empty value), a fetch activates nothing, and no config update ever arrives, so the
// listeners it keeps are never called.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CopyOnWriteArraySet
import unnamed.ValueSource

class FirebaseRemoteConfig private constructor() {
    private val listeners = CopyOnWriteArraySet<ConfigUpdateListener>()

    @Volatile
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    /** The value of [key]: none is ever fetched or set, so the static source's empty value. */
    fun getValue(key: String): ValueSource = StaticValue

    /** The keys starting with [prefix] among the activated and default values: there are none. */
    fun getKeysByPrefix(prefix: String): Set<String> = sortedSetOf()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Fetches the server's values: there is no server, so it brings none. */
    fun fetch(): Task<Void?> = Tasks.forResult(null)

    /** Activates the last fetched values; false, as no fetch ever brings any. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners.add(listener)
        return ConfigUpdateListenerRegistration { listeners.remove(listener) }
    }

    private object StaticValue : ValueSource {
        override fun asBoolean(): Boolean = false

        override fun asLong(): Long = 0L

        override fun asString(): String = ""

        override val source: Int = 0
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

/** Removes a listener added with addOnConfigUpdateListener. */
fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

/** Told when the server's config changes (never, here), or that listening failed. */
interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}

/** The keys a config update changed. */
class ConfigUpdate(val updatedKeys: Set<String>)

/** A Remote Config failure. */
class FirebaseRemoteConfigException(message: String) : Exception(message)
