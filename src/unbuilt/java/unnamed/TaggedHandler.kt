/*
 * Adapts one target object to many callback interfaces. Methods that switch on tag choose their
 * behaviour by it, and every method casts target to the type it needs. An instance therefore works
 * only through the interface that fits its target; any other call fails with a ClassCastException.
 * onFileReady parses a tensor file, renames its keys, wraps them in KeyAliases, and then for each
 * rule either downloads that rule's file or passes it straight to a TaggedCallback.
 * flushTransportEvents runs its database work inside transactions; the other methods mostly hand
 * their arguments on to target.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Base64
import android.util.Log

import androidx.activity.result.ActivityResult

import app.salo.MainActivity

import com.appsflyer.share.deeplink.DeepLink
import com.appsflyer.share.deeplink.DeepLinkListener
import com.appsflyer.share.deeplink.DeepLinkResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture

import kotlin.collections.CollectionsKt
import kotlin.text.Charsets

import org.json.JSONObject

import realtimekit.org.webrtc.VideoFrame
import realtimekit.org.webrtc.VideoSink
import realtimekit.org.webrtc.VideoSource

/**
 * Both tag and target are fixed at construction, so a mismatch shows up only when a method runs.
 */
class TaggedHandler(@JvmField val tag: Byte, @JvmField val target: Any?) : Transform, ResultHandler, DeepLinkListener,
    EventSink2, ConsumerCallback, TimeSource2, Dispatcher, Listener, Observer2, TaskContinuation, VideoSink,
    OnCompleteListener<Any?>, RequestFactory, com.adjust.sdk.sig.s0 {

    override fun a(o: Any?): Any? {
        return com.adjust.sdk.sig.d.a(target as com.adjust.sdk.sig.d, o)
    }

    override fun accept(o: Any?) {
        (target as Collector).collect(o as CollectedItem)
    }

    override fun onResult(result: Any?) {
        (target as ResultCallback).invoke(result as ActivityResult)
    }

    override fun onFileReady(file: File) {
        val rules = target as ArrayList<*>
        val aliasMap = KeyAliases.aliases
        // File layout: 4-byte little-endian header length, a JSON header mapping names to shapes, then float data.
        val tensors: HashMap<String, Tensor>? = run parse@{
            // Parsing is skipped once ApiMarshaller is listed as crashed. A Throwable that is not
            // an Exception reports it, so later calls skip parsing too.
            if (!ClassRegistry.crashedClasses.contains(ApiMarshaller::class.java)) {
                try {
                    val stream: InputStream = FileInputStream(file)
                    // available() is taken as the file length, and the whole file is read into
                    // memory in one go.
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    if (available >= 4) {
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        val headerLength = header.getInt()
                        // offset starts just past the header. Each tensor's floats are read from
                        // there in turn, and offset moves forward by that tensor's size.
                        var offset = headerLength + 4
                        if (available >= offset) {
                            val json = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                            val names = json.names()
                            if (names != null) {
                                val count = names.length()
                                val keys = arrayOfNulls<String>(count)
                                for (index in 0 until count) {
                                    keys[index] = names.getString(index)
                                }
                                // Sorting makes the data section be read in name order. For a
                                // header of {"b":[2],"a":[3]}, a takes the first 12 bytes and b
                                // takes the next 8.
                                if (count > 1) {
                                    Arrays.sort(keys)
                                }
                                val result = HashMap<String, Tensor>()
                                for (index in 0 until count) {
                                    val key = keys[index]
                                    if (key != null) {
                                        val shapeArray = json.getJSONArray(key)
                                        val rank = shapeArray.length()
                                        val shape = IntArray(rank)
                                        var size = 1
                                        for (dim in 0 until rank) {
                                            shape[dim] = shapeArray.getInt(dim)
                                            size *= shape[dim]
                                        }
                                        // Each float takes 4 bytes. A shape of [2,3] gives a size
                                        // of 6, so 24 bytes are read.
                                        val byteCount = size shl 2
                                        val end = offset + byteCount
                                        // If any tensor runs past the end of the file, the whole
                                        // parse gives null rather than a partial map.
                                        if (end > available) {
                                            return@parse null
                                        }
                                        val data = ByteBuffer.wrap(bytes, offset, byteCount)
                                        data.order(ByteOrder.LITTLE_ENDIAN)
                                        val tensor = Tensor(shape)
                                        data.asFloatBuffer().get(tensor.data, 0, size)
                                        result[key] = tensor
                                        offset = end
                                    }
                                }
                                return@parse result
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Unreadable file: no tensors.
                } catch (e: Throwable) {
                    ClassRegistry.report(ApiMarshaller::class.java, e)
                }
            }
            // Reached when the class is listed as crashed, the file is under 4 bytes or shorter
            // than its header, the header has no names, or an exception was caught.
            null
        }
        val renamed: HashMap<String, Tensor>? = run rename@{
            if (tensors != null) {
                val result = HashMap<String, Tensor>()
                val aliases = if (!ClassRegistry.crashedClasses.contains(KeyAliases::class.java)) {
                    try {
                        KeyAliases.aliases
                    } catch (e: Throwable) {
                        ClassRegistry.report(KeyAliases::class.java, e)
                        null
                    }
                } else {
                    null
                }
                for (entry in tensors.entries) {
                    var key = entry.key
                    // A key found in the aliases is swapped for its alias. A null alias value
                    // drops the whole renamed map.
                    if (aliases!!.containsKey(entry.key)) {
                        key = aliases[entry.key] as String? ?: return@rename null
                    }
                    result[key] = entry.value
                }
                return@rename result
            }
            null
        }
        val keyAliases: KeyAliases? = if (renamed != null) {
            try {
                // If building KeyAliases throws an Exception, the result is null and no rule is
                // processed.
                KeyAliases(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (keyAliases != null) {
            for (item in rules) {
                val rule = item as RuleEntry
                // The rule's file name is the rule name, an underscore, and the result of
                // ColorStopKt.concat with the version and "_rule".
                val builder = StringBuilder().append(rule.name).append('_')
                val fileName = ColorStopKt.concat(rule.version, "_rule", builder)
                val url = rule.downloadUrl
                val callback = TaggedCallback(rule, keyAliases, 15.toByte())
                val ruleFile = File(ApiMarshaller.ruleDirectory(), fileName)
                // A download starts only when the rule has a URL and its file is missing, and the
                // callback goes to the download task. Otherwise the callback gets the file at
                // once, whether or not it exists.
                if (url != null && !ruleFile.exists()) {
                    FileDownloadTask(url, ruleFile, callback).execute()
                    continue
                }
                callback.onFileReady(ruleFile)
            }
        }
    }

    override fun create(configuration: DatabaseOptions): DatabaseProvider? {
        val context = target as Context
        val name = configuration.name as String?
        val callback = configuration.callback as Extra
        // A null or empty name never creates a helper. Errors.illegalArgument is called, and null
        // is returned if that call comes back.
        if (name != null && name.length != 0) {
            return NoBackupDatabaseHelper(context, name, callback, true, true)
        }
        Errors.illegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.")
        return null
    }

    override fun onAvailable(container: ComponentContainer) {
        val subscriber = target as RemoteConfigSubscriber
        // The subscriber is added to the handler's subscriber set before the config fetch starts.
        // The fetch task is then passed with the handler's executor and an EventSink2Handler that
        // holds the handler, the task and the subscriber.
        val handler = (container.get() as ComponentRegistry).get("firebase").rolloutsHandler
        (handler.subscribers as MutableSet<Any?>).add(subscriber)
        val task = (handler.configSource as TaskSource2).fetch()
        task.c(handler.executor as Executor, EventSink2Handler(handler, task, subscriber, 8.toByte()))
        // 3 is Log.DEBUG, so the message is written only when debug logging is on for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }
    }

    fun addSubscriber() {
        // Tag 14 adds target to applyObservers. Any other tag adds it to writeObservers and then
        // calls advance. Each field is reassigned while CallbackDispatcher.lock is held.
        when (tag.toInt()) {
            14 -> {
                val observer = target as Function2<*, *, *>
                synchronized(CallbackDispatcher.lock) {
                    CallbackDispatcher.applyObservers = CollectionsKt.g0(CallbackDispatcher.applyObservers as Iterable<*>, observer)
                }
            }
            else -> {
                val observer = target as CaseLambda
                synchronized(CallbackDispatcher.lock) {
                    CallbackDispatcher.writeObservers = CollectionsKt.g0(CallbackDispatcher.writeObservers as Iterable<*>, observer)
                }
                CallbackDispatcher.advance()
            }
        }
    }

    override fun setZoom(zoom: Float) {
        val controller = target as ZoomController
        val settings = controller.zoomHolder.settings
        // The zoom is written, and update(false) is called, only when the value changes.
        // applyState runs on every call.
        if (settings.zoom != zoom) {
            settings.zoom = zoom
            settings.update(false)
        }
        controller.applyState(controller.currentState)
    }

    override fun handleResult(task: Task<*>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun flushTransportEvents(): Any? {
        when (tag.toInt()) {
            // Tag 18 clears the dropped-event rows and stores the clock's current time as
            // last_metrics_upload_ms. Both run in one transaction, so they are committed together
            // or not at all.
            18 -> {
                val store = (target as UploadTask).store as EventStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val holder = target as TransportContextHolder
                val database = (holder.store as EventStore).getDatabase()
                database.beginTransaction()
                val list: ArrayList<TransportContext>
                try {
                    // Collects each transport context that still has at least one event. Extras
                    // are Base64-decoded with flags 0, and null extras stay null.
                    val cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>())
                    try {
                        list = ArrayList()
                        while (cursor.moveToNext()) {
                            val builder = TransportContext.builder()
                            builder.setBackendName(cursor.getString(1))
                            builder.priority = Priority.fromValue(cursor.getInt(2))
                            val extras = cursor.getString(3)
                            builder.extras = if (extras == null) null else Base64.decode(extras, 0)
                            list.add(builder.build())
                        }
                    } finally {
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Scheduling happens only after the transaction has ended, with 1 and false passed
                // for every context.
                for (context in list) {
                    (holder.scheduler as WorkScheduler).schedule(context, 1, false)
                }
                return null
            }
        }
    }

    override fun dispatchEvent(time: Long, clock: ClockSource2) {
        val snapshot = target as SnapshotState
        when (tag.toInt()) {
            // Tag 13 begins timing at the given time; any other tag ends it, in both cases for the
            // snapshot's current value.
            13 -> TimerController.begin(time, clock, snapshot.current)
            else -> TimerController.end(time, clock, snapshot.current)
        }
    }

    fun resolveValue(): Int {
        when (tag.toInt()) {
            // Tags 0 and 1 hash the target's value directly. Other tags read the runner's value
            // inside enter and exit on the current scope, with that scope's read observer. The
            // finally block restores the previous state even if getValue throws.
            0 -> return NumberUtils.hashOf((target as Density).getValue())
            1 -> return AnimationSpecFactory.hashOf((target as ScopeResult).getValue())
            else -> {
                val runner = target as ScopeRunner
                val scope = CoroutineContextUtils.current()
                val observer = if (scope != null) {
                    scope.getReadObserver()
                } else {
                    null
                }
                val previous = CoroutineContextUtils.enter(scope)
                try {
                    return ValueHasher.hashOf(runner.getValue())
                } finally {
                    CoroutineContextUtils.exit(scope, previous, observer)
                }
            }
        }
    }

    fun updateProgress(total: Long, downloaded: Long) {
        val reporter = (target as FileDownloader).reporter
        if (reporter != null) {
            val percent: Float
            // A total of -1 or 0 gives a percent of -1. Otherwise, with a total of 200 and 50
            // bytes downloaded, the percent is 25.0, and a download equal to the total gives
            // exactly 100.
            if (total != -1L && total != 0L) {
                val platformTag = Platform.tag
                percent = if (total == 0L || downloaded != total) {
                    100.0f * (downloaded.toFloat() / total)
                } else {
                    100.0f
                }
            } else {
                percent = -1.0f
            }
            reporter.progress.bytes = downloaded
            reporter.progress.percent = percent
            // A message is sent only when the total changes. The total is split into its high and
            // low 32 bits, so 5,000,000,000 becomes arg1 = 1 and arg2 = 705032704.
            if (total != reporter.total) {
                reporter.total = total
                val handler = reporter.handler
                if (handler != null) {
                    handler.obtainMessage(11, (total shr 32).toInt(), total.toInt(), reporter).sendToTarget()
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (tag.toInt()) {
            // Tag 22 completes the intent and tag 23 sets a null result. Any other tag cancels the
            // future without interrupting it.
            22 -> IntentHelper.complete(target as Intent)
            23 -> (target as TaskHolder).completion.setResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onError(message: String) {
        (target as ErrorListener).onFailure()
    }

    override fun onFrame(frame: VideoFrame) {
        VideoSource.b(target as VideoSource, frame)
    }
}
