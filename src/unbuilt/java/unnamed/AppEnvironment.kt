/*
 * Gives one access point to the app's shared services and Android Context, plus a debug flag.
 */
package unnamed

import android.content.Context

interface AppEnvironment {
    fun getStorage(): AppStorage
    fun getNetwork(): AppNetwork
    fun isDebug(): Boolean
    fun getPreferences(): AppPreferences
    fun getConfig(): AppConfig
    fun getContext(): Context
}
