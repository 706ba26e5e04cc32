/*
 * Writes a signature block to a DigestState: the hash and sign algorithm codes as two bytes, then
 * a signature over a copy of the key holder's buffer, prefixed by its length as a short.
 */
package unnamed

import java.security.Signature

internal class HandshakeSignatureSender(
    private val algorithms: SignatureAlgorithms,
    private val keyHolder: KeyHolder,
    private val signature: Signature
) : (DigestState) -> Unit{
    override fun invoke(output: DigestState) {
        val signature = signature
        output.writeByte(algorithms.hash.code)
        output.writeByte(algorithms.sign.code)

        val keyBytes = PacketCopier.copy(keyHolder.buffer)
        try {
            signature.update(PacketReader.readBytes(keyBytes))
        } finally {
            // Releases the copy even if reading or update throws.
            keyBytes.release()
        }

        val signatureBytes = signature.sign()
        ShortWriter.writeShort(output, signatureBytes.size.toShort())
        ByteArrayWriter.writeFully(output, signatureBytes, 0, signatureBytes.size)
    }
}
