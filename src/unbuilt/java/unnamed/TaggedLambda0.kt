/*
 * Holds many small zero-argument bodies behind one class, chosen by kind, each of which casts
 * target to the type it needs. Some bodies build an object from the target, such as report stores
 * for ANR and crash data, their report directories, a replay session or a Compose target finder.
 * Others format a log message from the target's fields, and kind 12 only acts on a WebView. The
 * secondary constructor binds an AnalyticsConnectorPlugin to kind 0 and discards the weak
 * reference. If kind and target type do not match, the cast throws a ClassCastException.
 */
package unnamed

import android.content.Context
import android.webkit.WebView

import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import com.amplitude.android.plugins.AnalyticsConnectorPlugin
import com.amplitude.android.sessionreplay.config.ConfigManager

import java.io.File
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ArrayBlockingQueue

import kotlin.Unit

// Zero-argument lambda shared by several call sites: [kind] selects the body and
// [target] is the captured value that body works on.
class TaggedLambda0(
    val kind: Byte,
    val target: Any?,
) : LambdaBase(0), Function0<Any?> {

    constructor(plugin: AnalyticsConnectorPlugin, reference: WeakReference<*>) : this(0, plugin)

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val bridge = (target as AnalyticsConnectorPlugin).connector.bridge
                val receiver = TaggedLambda1(18, 1)
                // Draining under the bridge's lock moves all currently queued entries into a new
                // list in one step; entries added afterwards stay queued for a later drain.
                val list = synchronized(bridge.lock) {
                    ArrayList<Any?>().also { (bridge.queue as ArrayBlockingQueue<Any?>).drainTo(it) }
                }
                val iterator = list.iterator()
                // An empty queue gives Unit, and only the first drained entry is examined.
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        receiver.invoke(null)
                        throw NullPointerException()
                    }
                    Unreachable.trap()
                    null
                } else {
                    Unit
                }
            }
            1 -> {
                MessageBuilder40(target as MessageSource)
            }
            2 -> {
                val watcher = target as AnrWatcher
                // Uses the application context rather than the watcher's own context, and
                // requireNonNull throws if it is null.
                AnrReportStore(
                    Objects.requireNonNull(watcher.context.applicationContext),
                    watcher.instanceName,
                )
            }
            3 -> {
                // Report directory inside the app's private "amplitude" directory; null on failure.
                val store = target as AnrReportStore
                try {
                    val dir = store.context
                        .getDir("amplitude", Context.MODE_PRIVATE)
                    // URL-encoding keeps the instance name as one file-name component, e.g. a
                    // slash becomes %2F instead of starting a subdirectory. The result of mkdirs
                    // is ignored, so the File is returned even if the directory was not created.
                    File(dir, "com.amplitude.anr_report-" + URLEncoder.encode(store.instanceName, "UTF-8"))
                        .also { it.mkdirs() }
                } catch (e: Exception) {
                    // Any failure, including from getDir or the encoding, yields null instead of a
                    // File.
                    null
                }
            }
            4 -> {
                "Uploading " + (target as ArrayList<*>).size + " rrweb events."
            }
            // Gives null when the list is empty or no entry's view is attached.
            5 -> {
                // First entry whose view is attached.
                (target as List<*>).firstOrNull {
                    (it as RootEntry).view.isAttached
                } as RootEntry?
            }
            6 -> {
                ComposeTargetFinder((target as ComposeViewTargetLocator).a)
            }
            7 -> {
                val watcher = target as CrashWatcher
                CrashReportStore(Objects.requireNonNull(watcher.context), watcher.instanceName)
            }
            8 -> {
                // Report directory inside the app's private "amplitude" directory.
                val store = target as CrashReportStore
                // Unlike kind 3, this body has no try/catch, so any failure reaches the caller.
                File(
                    store.context.getDir("amplitude", Context.MODE_PRIVATE),
                    "com.amplitude.crash_report-" + URLEncoder.encode(store.instanceName, "UTF-8"),
                ).also { it.mkdirs() }
            }
            9 -> {
                "[Webview] Clearing WebViewData for URL: " + (target as WebViewEntry).url
            }
            10 -> {
                val h = target as ReplayHost
                val environment = h.environment
                val client = h.client
                ReplaySession(
                    environment,
                    h,
                    client.a,
                    h.scope,
                    client.f,
                    environment.config,
                    environment.storageRef.get(),
                )
            }
            11 -> {
                "Missing remote config, using " + (target as ConfigManager).configSource + " config"
            }
            12 -> {
                (target as? WebView)?.goBack()
                Unit
            }
            13 -> {
                ((target as LazyHolder).lazyValue as LazyValue).value as ReplayComponent
            }
            14 -> {
                "Upload already in progress. Waiting for pending upload to complete. uri=" +
                    (target as UploadTask).uri
            }
            15 -> {
                "AndroidViewBitmapRendering: Getting base64 for bitmap rendering, viewType: " + (target as RenderViewType)
            }
            16 -> {
                // simpleName is null for anonymous classes, and the message then shows the text
                // null.
                val name = (target as ViewCapture).view::class.simpleName
                "View is not visible. Skipping. $name"
            }
            17 -> {
                // For example, a limit of 1000 with 1200 sent gives "Bandwidth limit of 1000 bytes
                // reached, already sent 1200 today".
                val tracker = target as BandwidthTracker
                "Bandwidth limit of " + tracker.limitBytes +
                    " bytes reached, already sent " + tracker.sentBytes + " today"
            }
            18 -> {
                "[FlutterView] Clearing FlutterViewData with iFrameNodeId: " + (target as FlutterViewEntry).iFrameNodeId
            }
            19 -> {
                // The file is read twice; length() gives 0 when the file does not exist.
                val holder = target as ValueHolder
                "Wrote to file: " +
                    (holder.value as File).path +
                    " size=" + (holder.value as File).length()
            }
            else -> {
                // Any kind above 19 falls here and treats target as a RemoteConfigError.
                val error = target as RemoteConfigError
                "Error fetching remote config: " + error.status +
                    " " + error.message
            }
        }
    }
}
