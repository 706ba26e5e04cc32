/*
 * Runs as a suspend lambda whose kind byte selects one of four tasks. Each task casts first and
 * second to the types it needs: a dual text fetch, a task run whose result goes to a callback, a
 * file read with a default value, or an SDP answer exchange.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import realtimekit.org.webrtc.MediaConstraints

class SuspendWorker3(private val first: Any?,
                     private val second: Any?,
                     private val kind: Byte) : suspend () -> Any? {

    /**
     * Stores the source in second with kind 2, which is the slot and branch that runThird reads.
     */
    constructor(store: FileSource) : this(null, store, 2)

    /**
     * Kinds 0 to 2 map to the first three tasks; any other value, such as 3 or -1, runs runFourth.
     */
    override suspend fun invoke(): Any? = when (kind.toInt()) {
        0 -> runFirst()
        1 -> runSecond()
        2 -> runThird()
        else -> runFourth()
    }

    /**
     * If either fetch fails, its error is rethrown, so a FetchOutcome is only returned when both
     * texts are obtained.
     */
    suspend fun runFirst(): Any? {
        val request = second as FetchRequest
        val service = (first as FetchCoordinator).service
        val firstText = when (val result = service.fetch((request as DualFetchRequest).primary)) {
            is FetchSuccess -> (result.value as TextValue).text
            is FetchFailure -> throw result.error
        }
        val secondaryQuery = request.secondary
        // Without a secondary query the first text is used for both parts.
        val secondText = if (secondaryQuery == null) {
            firstText
        } else {
            when (val result = service.fetch(secondaryQuery)) {
                is FetchSuccess -> (result.value as TextValue).text
                is FetchFailure -> throw result.error
            }
        }
        // The timestamp is taken after both fetches have finished.
        return FetchOutcome(
            FetchRecord(text = firstText, createdAt = WallClock.system.now().toEpochMillis()),
            secondText)
    }

    suspend fun runSecond(): Any? {
        val input = first as TaskInput
        val handle: TaskHandle? = null
        val runner = second as TaskRunner
        val callback = runner.callback
        // In the merged context, elements of the current coroutineContext replace elements of
        // runner.context that have the same key. Whatever onResult or onError returns becomes this
        // task's result.
        return runCatching {
            @Suppress("UNCHECKED_CAST")
            withContext(
                runner.context + coroutineContext,
                TaskBlock(input, runner, handle, null) as suspend CoroutineScope.() -> Any?)
        }.fold(
            onSuccess = { callback.onResult(it) },
            onFailure = { callback.onError(it) })
    }

    /**
     * A missing file leads to one retry if the file now exists; other exceptions from the first
     * read propagate.
     */
    suspend fun runThird(): Any? {
        val store = second as FileSource
        try {
            return FileInputStream(store.file).use { store.serializer.readFrom(it) }
        } catch (e: FileNotFoundException) {
            val file = store.file
            val serializer = store.serializer
            // The file may have been created after the first attempt; otherwise fall back to the default.
            if (file.exists()) {
                try {
                    return FileInputStream(store.file).use { serializer.readFrom(it) }
                } catch (ex: Exception) {
                    // A second FileNotFoundException is rewrapped with the parent directory; any
                    // other exception is rethrown unchanged.
                    throw if (ex is FileNotFoundException) FileErrors.describeMissing(store.file.parent, ex) else ex
                }
            }
            return serializer.defaultValue
        }
    }

    /**
     * The remote offer is applied before the answer is created, and the altered answer is then set
     * as the local description.
     */
    suspend fun runFourth(): Any? {
        val session = first as RtcSession
        val offer = second as SessionDesc
        session.transport._pc.setRemoteDescription(offer)
        val connection = session.transport._pc
        // Suspends until SdpCallback resumes the continuation with the created answer.
        val answer = suspendCoroutine<SessionDesc> { continuation ->
            connection.peerConnection.createAnswer(SdpCallback(10, continuation), MediaConstraints())
        }
        val document = SdpDocument(answer.sdp)
        // Audio sections get a single NACK feedback for their first payload type.
        document.mediaSections = ArrayList(document.mediaSections.map { section ->
            if (section.mediaLine?.mediaType == "audio") {
                val mediaLine = section.mediaLine!!
                // With formats such as "111 103 9", this yields "111"; toInt throws if that token
                // is not numeric.
                val payloadType = mediaLine.formats.split(" ").first()
                // Replaces any feedback lines the section already had.
                section.feedbacks = mutableListOf(SdpFeedback(payloadType.toInt().toString(), "nack", null))
            }
            section
        })
        // Keeps the answer's type and re-encodes the modified sections.
        val munged = SessionDesc(answer.type, document.encode())
        session.transport._pc.setLocalDescription(munged)

        return munged
    }

}
