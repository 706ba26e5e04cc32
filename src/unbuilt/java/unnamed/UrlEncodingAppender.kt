/*
 * Appends the URL-encoded form of one byte to a shared builder per call, so feeding it each byte
 * in turn encodes a whole sequence.
 */
package unnamed

internal class UrlEncodingAppender(
    private val plusForSpace: Boolean,
    private val output: StringBuilder,
    private val encodeReserved: Boolean
) : Function1<Byte, Unit> {
    override fun invoke(p1: Byte) {
        val stringBuilder = output
        // Byte 32 is the ASCII space, written as '+' in form style or as %20 otherwise.
        if (p1 == 32.toByte()) {
            when {
                plusForSpace -> output.append('+')
                else -> stringBuilder.append("%20")
            }
        } else when {
            // Unreserved bytes, and reserved bytes when encodeReserved is false, are copied as the
            // character with that code; all others go through percentEncode.
            `UNRESERVED`.contains(p1) ||
                    (!encodeReserved && `RESERVED`.contains(p1)) ->
                stringBuilder.append(p1.toInt().toChar())

            else -> stringBuilder.append(percentEncode(p1))
        }
    }
}
