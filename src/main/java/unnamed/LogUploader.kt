package unnamed

/**
 * Where LogBatcher sends its batches of log lines.
 */
interface LogUploader {
    suspend fun postTelemetry(batch: TelemetryBatch)
}
