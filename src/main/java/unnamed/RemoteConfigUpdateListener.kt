package unnamed

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/**
 * Remote Config's realtime listener for a [RemoteConfigFetcher] (its attachCallback adds it): on a
 * config update it activates the new values in a coroutine and then tells [callback] that the
 * values may have changed. A listening error changes nothing.
 */
class RemoteConfigUpdateListener(
    private val fetcher: RemoteConfigFetcher,
    private val callback: VariantCallback?,
) : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        IoScope.launchJob {
            // A failed activation still tells the callback: the flags are read again either way.
            runCatching { fetcher.refreshFeatures() }
            callback?.onVariantsChanged()
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
    }
}
