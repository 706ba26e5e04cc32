/*
 * Shared mutable upload state with batch, events, retry count and status code sets.
 */
package unnamed

object UploadState {
    var currentBatch: UploadBatch? = null
    lateinit var transformedEvents: List<TrackingDatapoint>
    var retryCount = 0
    val successCodes = hashSetOf(200, 202)
    val retryableCodes = hashSetOf(503, 504, 429)
}
