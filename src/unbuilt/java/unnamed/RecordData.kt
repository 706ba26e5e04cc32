/*
 * Pairs an output path with a duration in milliseconds.
 */
package unnamed

data class RecordData(
    val output: OutputPath,
    val durationMs: Long,
)
