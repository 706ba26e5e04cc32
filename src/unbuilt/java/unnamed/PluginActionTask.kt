/*
 * Packs many small actions into one callable: kind picks the branch, and primary and secondary are
 * cast to whatever that branch needs, so a mismatched pairing fails with ClassCastException only
 * when invoked. Some branches change state (recording reports, updating the identity store,
 * removing a listener, dispatching an action) and return Unit; the others build a String, either a
 * log message or the recording script. The secondary constructor fixes kind 8 and swaps argument
 * order so the task label becomes primary.
 */
package unnamed

import android.content.Context
import com.amplitude.android.plugins.AnalyticsConnectorIdentityPlugin
import com.amplitude.android.plugins.AnalyticsConnectorPlugin
import com.amplitude.android.sessionreplay.SessionReplayInternal
import com.amplitude.android.sessionreplay.config.ConfigManager
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.text.Charsets

internal class PluginActionTask(
    private val primary: Any?,
    private val secondary: Any?,
    private val kind: Byte,
) : LambdaBase(0), () -> Any? {

    constructor(instance: ConfigManager, task: String) : this(task, instance, 8.toByte())

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> {
                // primary is a supplier called here, so the reports are read when the task runs,
                // not when it is built; every report is registered and recorded under the same
                // event name.
                val reports = (primary as () -> Any?).invoke() as Iterable<String>
                val client = secondary as com.amplitude.unified.a
                for (report in reports) {
                    val tracker = client.e()
                    DiagnosticsTracker.register(tracker, "analytics.anr")
                    tracker.record("analytics.anr", mapOf("report" to report))
                }
                Unit
            }
            1 -> {
                val client = secondary as com.amplitude.unified.a
                (primary as AnalyticsConnectorIdentityPlugin).connector.identityStore
                    .setIdentity(IdentitySnapshot(client.b.a, client.b.b))
                Unit
            }
            2 -> {
                val store = (primary as AnalyticsConnectorPlugin).connector.identityStore
                val identity = (store.lock as ReentrantReadWriteLock).read {
                    store.identity as IdentitySnapshot
                }
                val operations = secondary as HashMap<String, Map<String, Any?>>
                // Copying keeps the stored snapshot's map untouched while the operations are
                // applied, and the new snapshot keeps the old user and device ids.
                val properties = LinkedHashMap(identity.userProperties)
                // Applies the identify operations on top of the current user properties.
                for ((operation, values) in operations) {
                    // Unknown operation keys are ignored; HashMap order is unspecified, so with
                    // both $set and $clearAll present the set values may survive or be wiped.
                    when (operation) {
                        "\$set" -> properties.putAll(values)
                        "\$clearAll" -> properties.clear()
                        "\$unset" -> for (entry in values.entries) {
                            // Only the keys of the $unset map matter; its values are ignored.
                            properties.remove(entry.key)
                        }
                    }
                }
                store.setIdentity(IdentitySnapshot(identity.userId, identity.deviceId, properties))
                Unit
            }
            3 -> {
                val owner = primary as ListenerOwner
                val listener = secondary as RegisteredListener
                // Takes the owner lock before the registry lock; other code holding both should
                // keep this order so the two can't deadlock.
                synchronized(owner) {
                    val registry = owner.registry
                    synchronized(registry) {
                        registry.tracer.trace("unregisterListener")
                        registry.listeners.remove(listener)
                        // Runs after the removal and inside the registry lock, so the recomputed
                        // state already excludes the listener.
                        registry.updateState()
                    }
                }
                Unit
            }
            // For example, a list of 3 events and a byteCount of 1200 give "Uploaded 3 rrweb
            // events, 1200 bytes uploaded.".
            4 -> "Uploaded ${(primary as ArrayList<*>).size} rrweb events, " +
                "${(secondary as UploadResult).byteCount} bytes uploaded."
            5 -> {
                val dispatcher = primary as ActionDispatcher
                dispatcher.dispatch(secondary as DispatchAction, dispatcher.currentState, false)
                Unit
            }
            6 -> {
                val context = primary as Context
                // Falls back to an empty script when the asset can't be read.
                val script = try {
                    context.assets.open("amp-rrweb.js").bufferedReader(Charsets.UTF_8).use { it.readText() }
                } catch (e: IOException) {
                    ""
                }
                // Replaces every occurrence of the placeholder; with the empty fallback the result
                // stays empty.
                script.replace("__AMP_HANDSHAKE_TOKEN__", (secondary as RrwebRecordingProvider).handshakeToken)
            }
            7 -> "Created meta event " + (primary as SessionReplayInternal).gson.d(secondary as MetaEvent)
            8 -> {
                val task = primary as String
                val manager = secondary as ConfigManager
                val configSource = manager.configSource
                val apiKey = manager.apiKey
                val optOut = manager.optOut
                val enableRemoteConfig = manager.enableRemoteConfig
                // samplingConfig and privacyConfig may be null, and then these values print as
                // "null".
                val captureEnabled = manager.sessionReplayConfig.samplingConfig?.captureEnabled
                val sampleRate = manager.sessionReplayConfig.samplingConfig?.sampleRate
                // trimIndent below drops the blank first and last lines and the shared 12-space
                // indent, so the dash lines and the task label start at column 0 and each field
                // line keeps a 2-space indent.
                val maskLevel = manager.sessionReplayConfig.privacyConfig?.maskLevel
                ("\n            -------------------------------------------\n            " + task +
                    "\n              configSource: " + configSource +
                    "\n              apiKey: " + apiKey +
                    "\n              optOut: " + optOut +
                    "\n              enableRemoteConfig: " + enableRemoteConfig +
                    "\n              captureEnabled: " + captureEnabled +
                    "\n              sampleRate: " + sampleRate +
                    "\n              maskLevel: " + maskLevel +
                    "\n            -------------------------------------------\n            ").trimIndent()
            }
            // Any kind outside 0..9, including negative bytes, falls through to the file-switch
            // message below.
            9 -> "Preparing data blocks for upload uris=" + (primary as ArrayList<*>) +
                " activeUri=" + (secondary as String)
            else -> "New Current file ${primary as String} is full, switching to new file ${secondary as String}"
        }
}
