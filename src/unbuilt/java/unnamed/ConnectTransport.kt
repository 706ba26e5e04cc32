/*
 * Wraps the whole connect in one async trace section and the wait for the reply in an inner one.
 * Each section gets its own random cookie, so overlapping connects with the same label stay apart.
 * Both sections end in finally blocks, so they close whether the exchange succeeds or throws.
 */
package unnamed

import android.os.Trace

/**
 * Connects the transport of [session]: opens it, emits a connect request and completes it with the
 * description from the first matching response. Failures are logged and yield [Unit].
 */
internal class ConnectTransport(private val session: MediaTransport) {

    suspend fun connect(): Any? {
        val transportId = session.transportId
        val direction = session.direction
        lake.log(
            "Connecting media transport",
            LogLevel.Info,
            mapOf("transportId" to transportId),
        )
        // Trace section labels are cut to 127 characters
        val cookie = RandomSource.nextInt()
        val connectLabel = "Transport.connect.${direction.name}"
        val connectSection = if (connectLabel.length > 127) connectLabel.substring(0, 127) else connectLabel
        Trace.beginAsyncSection(connectSection, cookie)
        try {
            val transportResult = session.peerHolder.open()
            // The request goes out before the inner section starts, so that section times only the
            // wait for the reply.
            session.eventChannel.emit(
                SignalEnvelope(
                    ConnectRequest(
                        transportResult.localParameters()
                    )
                )
            )
            val rttCookie = RandomSource.nextInt()
            val rttLabel = "Transport.connect.socketRtt.${direction.name}"
            val rttSection = if (rttLabel.length > 127) rttLabel.substring(0, 127) else rttLabel
            Trace.beginAsyncSection(rttSection, rttCookie)
            val response: ConnectResponse
            try {
                // Only an envelope whose payload is a ConnectResponse satisfies the predicate,
                // which makes the cast on the next line hold.
                val envelope = session.commandChannel.firstMatching { it.payload is ConnectResponse }
                response = envelope.payload as ConnectResponse
            } finally {
                Trace.endAsyncSection(rttSection, rttCookie)
            }
            // Whatever the completion callback returns becomes the result of connect.
            return transportResult.completion().invoke(response.description)
        } catch (e: Exception) {
            lake.error(
                "Failed to connect media transport",
                mapOf("transportId" to transportId),
                e,
            )
            return Unit
        } finally {
            Trace.endAsyncSection(connectSection, cookie)
        }
    }
}
