/*
 * Applies new peer settings to a connection as a scheduled task. Under the writer lock and then
 * the connection lock, it merges or replaces the settings, stores them, schedules a listener
 * callback and picks which streams need a window change. Still holding the writer lock, it passes
 * the settings to the writer. After both locks are released, each picked stream's windowSize
 * shifts by the change in total().
 */
package unnamed

import java.io.IOException

internal class ApplySettingsTask(
    str: String,
    isDaemeon: Boolean,
    val reader: ConnectionReader,
    val replace: Boolean,
    val settings: PeerSettings
) : AbstractSource(str, isDaemeon) {
    override fun execute(): Long {
        var peerSettings: PeerSettings
        val reader = reader
        val replace = replace
        var settings = settings
        val settingsRef = LazyHolder<PeerSettings>()
        val connection0 = reader.connection
        var windowSizeDifference = 0L

        val streamsToNotify = synchronized(connection0.writer) {
            val pending = synchronized(connection0) {
                peerSettings = connection0.peerSettings
                // Without replace, a fresh object takes the old settings and then the new ones, in
                // that order.
                if (!replace) {
                    val temp = PeerSettings()
                    temp.applyFrom(peerSettings)
                    temp.applyFrom(settings)
                    settings = temp
                }
                settingsRef.value = settings
                // For example, an old total of 100 and a new total of 150 give +50, which is added
                // to every stream's windowSize. Going from 150 to 100 gives -50.
                windowSizeDifference =
                    settings.total().toLong() - peerSettings.total().toLong()
                val streams = if (windowSizeDifference == 0L || connection0.streams.isEmpty()) {
                    null
                } else {
                    connection0.streams.values.toTypedArray()
                }
                connection0.peerSettings = settingsRef.value
                connection0.writerExecutor.schedule(
                    object : AbstractSource(
                        "${connection0.name} onSettings",
                        true
                    ) {
                        override fun execute(): Long {
                            connection0.listener.onSettings(settingsRef.value)
                            return -1L
                        }
                    },
                    0L
                )
                streams
            }
            try {
                connection0.writer.applySettings(settingsRef.value)
            } catch (e: IOException) {
                // A write failure goes to failWith instead of being thrown, so the stream
                // adjustment below still runs.
                connection0.failWith(e)
            }
            pending
        }
        if (streamsToNotify != null) {
            for (stream in streamsToNotify) {
                synchronized(stream) {
                    stream.windowSize += windowSizeDifference
                    // Only a growing window wakes threads waiting on the stream's monitor.
                    if (windowSizeDifference > 0L) {
                        (stream as Object).notifyAll()
                    }
                }
            }
        }
        return -1L
    }
}
