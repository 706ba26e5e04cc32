/*
 * Wraps one of several reset or cleanup actions as a function object, chosen by the type byte and
 * applied to the held obj. invoke builds a fresh copy bound to the given completion and runs
 * invokeSuspend at once, ignoring the value argument. Each branch casts obj to its own type, so a
 * type byte that does not match obj fails with ClassCastException. Every branch returns Unit
 * except type 2, which returns obj.
 */
package unnamed

import app.salo.YopeApplication
import com.appsflyer.AppsFlyerLib
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation

class StartupCoroutine(
    private val obj: Any?,
    private val completion: Continuation<Any?>?,
    private val type: Byte
) : (Any?, Continuation<Any?>) -> Any? {

    /**
     * Keeps obj and type and takes only the new completion; value is dropped.
     */
    fun create(value: Any?, completion: Continuation<Any?>?): StartupCoroutine =
        StartupCoroutine(obj, completion, type)

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        create(value, completion).invokeSuspend(Unit)

    /**
     * result is not read; the outcome depends only on type and obj.
     */
    fun invokeSuspend(result: Any?): Any? {
        // Type 5 and any value not listed fall to the else branch.
        when (type.toInt()) {
            0 -> {
                val store = obj as DateRangeStore
                store.navigator.reset()
            }
            1 -> {
                val continuation = obj as ResumableContinuation6
                ResumableContinuation6.refresh(continuation)
            }
            2 -> {
                return obj
            }
            3 -> {
                val owner = obj as LifecycleBindingOwner
                val helper = owner.binding
                // With no binding, the field is only set to null.
                if (helper != null) {
                    val lifecycleOwner = helper.lifecycle
                    helper.job.cancel(null)
                    val observer = helper.observer
                    if (observer != null && lifecycleOwner != null) {
                        lifecycleOwner.removeObserver(observer)
                    }
                    // The helper is registered as an observer itself, so it is removed apart from
                    // its inner observer.
                    if (lifecycleOwner != null) {
                        lifecycleOwner.removeObserver(helper)
                    }
                }
                owner.binding = null
            }
            4 -> {
                val state = obj as SnapshotMutableLongState
                state.writeValue(0L)
            }
            6 -> {
                val uploader = obj as SessionReplayUploader
                try {
                    val storage = uploader.networkClient
                    val activeFileUri = storage.prefs.getString("persistent-storage-current-file-uri", null)
                    val stored = storage.storedFileNames()

                    // For example, stored files a and b with active file b give a list holding
                    // only a.
                    val orphaned = stored.filter { it != activeFileUri }
                    uploader.logger.debug(LogMessage(orphaned, activeFileUri, 9))
                    // Without other stored files, only the active file is kept, if it still exists
                    val validFiles = if (orphaned.isEmpty()) {
                        if (activeFileUri != null) {
                            val activeFile = File(storage.directory, activeFileUri)
                            val size = if (!activeFile.exists()) {
                                storage.logger.error(NsfwDetected(activeFileUri, 5))
                                -1L
                            } else {
                                activeFile.length()
                            }
                            // A missing file gives -1 and yields an empty list, while an existing
                            // zero-length file still passes.
                            if (size >= 0L) {
                                storage.rollover()
                                ListConverter.of(activeFileUri)
                            } else EmptyFileList
                        } else EmptyFileList
                    } else orphaned

                    uploader.pendingEvents = validFiles
                } catch (e: FileNotFoundException) {
                    e.message?.let { uploader.logger.error(NsfwDetected(it, 3)) }
                }
            }
            else -> {
                val socketClient = obj as RealtimeSocketClient
                // Each value is closed and its entry removed through the iterator, so the map is
                // emptied during traversal.
                val iterator = socketClient.events.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    entry.value.close()
                    iterator.remove()
                }
            }
        }
        return Unit
    }
}
