/*
 * Copies the source into the channel, then flushes it without closing.
 */
package unnamed

internal class FlushWithoutClosePropagation(val channel: RequestOutput) {
    suspend operator fun invoke(scope: DataSource2) {
        scope.source.copyTo(channel, Long.MAX_VALUE)

        channel.flush()
    }
}
