/*
 * Uploads batches of session replay events over HTTP and decides what happens to the stored data
 * block afterwards. sendEvents runs a chain of gates: capture enabled, not opted out, parsable
 * block uri, session in sample, and device id present. Each failed gate returns a locally built
 * HttpResponse without any network call. If all gates pass, it posts the events and adds the byte
 * count to the throttler's daily total. handleResponse takes a response and a block uri, and
 * either clears the block itself or hands both to uploadBlock, which clears the block on 200 or
 * 402 and updates the atomic counters. Construction also registers a JVM shutdown hook holding
 * this uploader.
 */
package unnamed

import com.amplitude.android.sessionreplay.Diagnostics
import com.amplitude.android.sessionreplay.SessionReplayInternal
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel

class SessionReplayUploader internal constructor(
    private val sessionReplay: SessionReplayInternal,
    private val networkClient: ReplayStorage,
    private val dispatchers: SessionReplayScheduler,
    private val logger: SessionReplayLogger,
    private val bandwidthThrottler: BandwidthThrottler,
) {
    // Counters
    private val attempts = AtomicInteger(0)
    /**
     * lastSuccessTime holds the epoch milliseconds of the latest 200 response. failureCount resets
     * to 0 on a 200, so it counts error responses since the last success.
     */
    private val lastSuccessTime = AtomicLong(0L)
    private val failureCount = AtomicInteger(0)
    private val discardCount = AtomicInteger(0)

    private var isClosed = false

    private var isFlushing = false

    // Unbounded channels
    private val blockChannel = Channel<String>(Channel.UNLIMITED)
    private val retryChannel = Channel<Pair<String, Int>>(Channel.UNLIMITED)

    val globalSeqNumber = AtomicInteger(1)

    var pendingEvents: List<Any> = emptyList()

    init {
        // Shutdown hook bound to this uploader
        val sessionReplayShutdownHook =
            WorkerThread(
                type = 2,
                sessionReplayUploader = this,
            )
        // The hook thread is created with this uploader at construction, so each instance adds one
        // more hook to the runtime.
        Runtime.getRuntime().addShutdownHook(sessionReplayShutdownHook)
    }

    /**
     * This is the main function responsible for uploading data
     */
    fun sendEvents(
        e: ArrayList<Any>,
        dataBlockUri: String,
    ): HttpResponse {
        if (!sessionReplay.resolvedCaptureEnabled) return HttpResponse("Session replay is disabled", 4)
        if (sessionReplay.optOut)
            return HttpResponse("Session is opted out", 4)
        // parseDataBlockUri yields null for a uri it cannot read. That case is reported to
        // diagnostics and logged before the early return.
        val dataBlockMetaData = SessionReplayInternal.parseDataBlockUri(dataBlockUri)
        if (dataBlockMetaData == null) {
            Diagnostics.trackError("InvalidDataBlockUri", "upload")

            sessionReplay.sessionReplayLogger.logError { "Invalid data block uri: $dataBlockUri" }
            return HttpResponse("Invalid session replay storage block uri", 4)
        }
        val sessionId = dataBlockMetaData.sessionId
        val sequenceId = dataBlockMetaData.sequenceNumber

        // Sampling is checked with the session id taken from the block uri.
        if (!sessionReplay.sampler.isInSample(
                sessionId,
            )
        ) {
            return HttpResponse(
                "Session not in sample",
                4,
            )
        }

        sessionReplay.sessionReplayLogger.logDebug { "Uploading ${e.size} events" }

        if (sessionReplay.internalOptions.logPayloads) {
            sessionReplay.logger?.debug(
                sessionReplay.prettyGson.d(
                    e,
                ),
            )
        }

        // The device id is checked only after the sample check. The elvis operator returns early
        // when it is null.
        val deviceId = sessionReplay.deviceId ?: return HttpResponse("Device ID is not set", 4)

        val server = sessionReplay.sessionReplayServer
        val serverInfo = sessionReplay.getServerUrl(sessionReplay.serverZone)

        // The body wraps the events in a map with version 2.
        val payload =
            SessionReplayServer.gson.d(
                mapOf(
                    "version" to 2,
                    "events" to e,
                ),
            )

        // The session id and sequence number parsed from the uri go out as query parameters, and
        // the API key goes out as a bearer token.
        val response =
            HttpRequest(
                "POST",
                serverInfo,
                payload,
                mapOf(
                    "Content-Type" to "application/json",
                    "Accept" to "*/*",
                    "Authorization" to "Bearer ${sessionReplay.apiKey}",
                    "X-Client-Version" to "2",
                    "X-Client-Bundle-Id" to sessionReplay.context.packageName,
                    "X-Client-Sample-Rate" to sessionReplay.resolvedSampleRate.toString(),
                    "X-Sampling-Hash-Alg" to "xxhash32",
                    "X-Client-Library" to sessionReplay.library,
                    "X-Client-Platform" to "Android"
                ),
                listOf(
                    QueryParameter("device_id", deviceId),
                    QueryParameter("session_id", sessionId),
                    QueryParameter("seq_number", sequenceId.toString()),
                    QueryParameter("mobile_translation", "false"),
                ),
                server.logger,
            ).execute()

        val throttler = sessionReplay.bandwidthThrottler
        var uploadedBytes = response.byteCount
        // Accumulate the uploaded bytes for the current day
        if (throttler.enabled && uploadedBytes != 0) {
            val today = BandwidthThrottler.DATE_FORMAT.format(Date())
            if (throttler.currentDate == today) {
                uploadedBytes += throttler.bytesToday
                throttler.bytesToday = uploadedBytes
            } else {
                throttler.bytesToday = uploadedBytes
            }
            // The record is the date string and running total joined by a pipe, stored under the
            // key upload-history.
            throttler.storage.write("upload-history", "$today|$uploadedBytes")
        }
        sessionReplay.sessionReplayLogger.logDebug { "Uploaded ${e.size} events: ${response.code}" }

        return response
    }

    /**
     * Handles the server response for an uploaded data block
     */
    suspend fun handleResponse(
        response: HttpResponse,
        dataBlockUri: String,
    ) {
        val code = response.code
        // 402 is tested first, so a 402 response whose body reads Session Not In Sample is still
        // treated as a quota discard.
        if (code == 402) {
            uploadBlock(
                response = response,
                dataBlock = dataBlockUri,
            )
            return
        }
        // The body must match exactly, including case. Any other 4xx body falls through to
        // uploadBlock, which keeps the block for a retry.
        if (code in 400..499 && response.body == "Session Not In Sample") {
            // The server rejected the session as not in sample, so the data block is dropped
            val replayLogger = sessionReplay.sessionReplayLogger
            val output = replayLogger.logger
            if (output != null && replayLogger.isEnabled(LogLevel.INFO)) {
                output.info("Server rejected session as not in sample. Clearing data block.")
            }
            val replayDispatchers = dispatchers
            // The clear runs on launchDispatcher, and await suspends until it finishes, so the
            // block is gone before handleResponse returns. No counter changes on this path.
            replayDispatchers.sessionReplay.async(replayDispatchers.launchDispatcher) {
                sessionReplay.sessionReplayStorage.clearDataBlock(dataBlockUri)
            }.await()
            return
        }
        uploadBlock(
            response = response,
            dataBlock = dataBlockUri,
        )
    }

    suspend fun uploadBlock(
        response: HttpResponse,
        dataBlock: String,
    ) {
        // Successful and quota-exceeded blocks are removed, others are kept for a retry
        if (response.code == 200 || response.code == 402) {
            // The storage clear is awaited before the counters below are updated.
            dispatchers.sessionReplay.async(dispatchers.launchDispatcher) {
                sessionReplay.sessionReplayStorage.clearDataBlock(dataBlock)
            }.await()
        }
        // Example: a 500 response leaves the block in storage, logs an error and raises
        // failureCount by one. A later 200 clears the block and resets failureCount to 0.
        when (response.code) {
            200 -> {
                this.lastSuccessTime.set(System.currentTimeMillis())
                this.failureCount.set(0)
            }

            402 -> {
                this.logger.warn("Quota exceeded (${response.code}). Discarding data block without retry.")
                this.discardCount.incrementAndGet()
            }
            else -> {
                this.logger.error("Error response: ${response.code}. Keeping data block for next upload attempt.")
                this.failureCount.incrementAndGet()
            }
        }
    }
}
