package unnamed

/**
 * Builds one HTTP request head in a buffer; bytes land in call order, so write the request line
 * before headers.
 */
class RequestWriter {
    private val buffer = PacketBuffer()

    /**
     * Writes a header with the given [name] and [value].
     */
    fun writeHeader(name: CharSequence, value: CharSequence) {
        with(buffer) {
            append(name)
            append(": ")
            append(value)
            // CR LF
            writeByte(13)
            writeByte(10)
        }
    }

    /**
     * Writes the request line `method uri version`, terminated by CR LF.
     */
    fun writeRequestLine(method: RequestMethod, uri: String, version: String) {
        with(buffer) {
            TextEncoding.writeText(this, method.value)
            // 32 is an ASCII space.
            writeByte(32)
            TextEncoding.writeText(this, uri)
            writeByte(32)
            TextEncoding.writeText(this, version)
            writeByte(13)
            writeByte(10)
        }
    }
}
