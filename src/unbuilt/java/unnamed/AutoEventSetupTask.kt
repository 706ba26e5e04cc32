/*
 * Refreshes a stored auto_event_setup_enabled flag from a Graph request on the app node, keyed by
 * the device's advertiser id. Any failed precondition ends the labeled block early without storing
 * anything. Either way, isFetching is cleared afterwards, while a thrown error goes to CrashShield
 * instead.
 */
package unnamed

import android.os.Bundle
import com.facebook.GraphRequest

class AutoEventSetupTask(private val timestampMs: Long) : Runnable {
    override fun run() {
        // When CrashShield already flags AutoEventSetup, the task does nothing, and that includes
        // leaving isFetching untouched.
        if (CrashShield.isObjectCrashing(AutoEventSetup::class.java)) return

        try {
            kotlin.run setup@{
                if (!AutoEventSetup.advertiserIdCollection.isEnabled()) return@setup

                val appId = AppInfo.applicationId()
                val enabledSelfOrGlobal =
                    SettingsManager.querySettings(appId, false) ?: return@setup

                if (!enabledSelfOrGlobal.automaticLogging) return@setup

                val advertiserId =
                    AdvertiserIdProvider.fromContext(AppInfo.applicationContext())
                        ?.takeIf { it.advertiserId != null }
                        ?.advertiserId
                        ?: return@setup

                val parameters =
                    Bundle().apply {
                        putString("advertiser_id", advertiserId)
                        putString("fields", "auto_event_setup_enabled")
                    }

                val response =
                    GraphRequest.c.g(null, "app", null)
                        .also { it.parameters = parameters }
                        .c()

                val result = response.b ?: return@setup

                AutoEventSetup.autoEventSetupEnabled.also {
                    // A missing or non-boolean field reads as false, and the timestamp recorded is
                    // the one given at construction, not the time of the response.
                    it.value = result.optBoolean("auto_event_setup_enabled", false)
                    it.lastTimestamp = timestampMs

                    AutoEventSetup.saveSetting(it)
                }
            }
            AutoEventSetup.isFetching.set(false)
        } catch (error: Throwable) {
            CrashShield.handleThrowable(error, AutoEventSetup::class.java)
        }
    }
}
