/*
 * Keeps app events grouped by access token and app id pair, and serializes them through a proxy.
 * writeReplace swaps this object for a SerializationProxy that holds the map. The proxy's
 * readResolve then rebuilds a PersistedAppEvents during deserialization. Both writeReplace and
 * addEvents pass thrown errors to CrashShield instead of letting them propagate.
 */
package unnamed

import java.io.Serializable

/** Serializable store of app events grouped by access token and app id. */
class PersistedAppEvents() : Serializable {
    val events: HashMap<AccessTokenAppIdPair, MutableList<AppEvent>> = HashMap()

    /**
     * putAll copies the map entries, but the event lists themselves are shared with the caller's
     * map.
     */
    constructor(appEventMap: HashMap<AccessTokenAppIdPair, MutableList<AppEvent>>) : this() {
        events.putAll(appEventMap)
    }

    /**
     * If CrashShield flags this object or the proxy cannot be built, null is serialized in its
     * place.
     */
    private fun writeReplace(): Any? {
        if (CrashShield.isObjectCrashing(this)) {
            return null
        }
        return try {
            SerializationProxy(events)
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
            null
        }
    }

    fun addEvents(
        accessTokenAppIdPair: AccessTokenAppIdPair,
        appEvents: MutableList<AppEvent>
    ) {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            if (!events.containsKey(accessTokenAppIdPair)) {
                // A new key gets a copy of the list, so later changes to the caller's list do not
                // reach this store.
                events[accessTokenAppIdPair] = appEvents.toMutableList()
            } else {
                // For an existing key the events are appended to the stored list; duplicates are
                // kept.
                events[accessTokenAppIdPair]?.addAll(appEvents)
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
        }
    }

    /** This proxy class is used to serialize PersistedAppEvents. */
    class SerializationProxy(val proxyEvents: HashMap<AccessTokenAppIdPair, MutableList<AppEvent>>) : Serializable {

        /**
         * Runs during deserialization, so readers get a PersistedAppEvents and never the proxy.
         */
        private fun readResolve(): Any {
            return PersistedAppEvents(proxyEvents)
        }

        companion object
    }

    companion object
}
