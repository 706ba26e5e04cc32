/*
 * Forwards primitive values to an OutputWriter. Bytes, shorts and ints are widened to Long and
 * written through writeLong, and strings go either through writeQuoted or unchanged through write.
 * No method in this class reads needsComma, and the open members let subclasses change how values
 * and separators are handled.
 */
package unnamed

public open class PrimitiveWriter(public val writer: OutputWriter) {
    public var needsComma: Boolean = true

    open fun enableSeparator() {
        needsComma = true
    }

    open fun disableSeparator() {
        needsComma = false
    }

    /**
     * Leaves the same state as disableSeparator: needsComma becomes false.
     */
    open fun clearSeparator() {
        needsComma = false
    }

    open fun writeByte(value: Byte) {
        writer.writeLong(value.toLong())
    }

    fun writeChar(value: Char) {
        writer.writeChar(value)
    }

    open fun writeInt(value: Int) {
        writer.writeLong(value.toLong())
    }

    open fun writeLong(value: Long) {
        writer.writeLong(value)
    }

    fun writeRawString(v: String) {
        writer.write(v)
    }

    open fun writeShort(value: Short) {
        writer.writeLong(value.toLong())
    }

    open fun writeString(value: String) {
        writer.writeQuoted(value)
    }

    open fun beginDocument() {
        // No-op.
    }

    open fun endDocument() {
        // No-op.
    }
}
