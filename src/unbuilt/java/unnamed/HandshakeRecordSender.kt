package unnamed

import kotlin.Unit

/**
 * Writes [buffer] into the handshake record being built.
 */
internal class HandshakeRecordSender(
    private val buffer: Buffer2
) : Function1<DigestState, Unit> {
    /**
     * Writes the buffer captured at construction into the given sink on every call.
     */
    override fun invoke(sink: DigestState) {
        sink.write(buffer)
    }
}
