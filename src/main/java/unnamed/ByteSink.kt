/*
 * Declares a byte sink that is also a WritableByteChannel and exposes its buffer; each write
 * method except the Source overload returns a ByteSink, so calls can be chained.
 */
package unnamed

import okio.Buffer
import okio.ByteString
import okio.Source

import java.nio.channels.WritableByteChannel

/**
 * A sink that writes through an internal buffer.
 */
interface ByteSink : Sink, WritableByteChannel {
    /**
     * Returns this sink's internal buffer.
     */
    fun getBuffer(): Buffer

    override fun flush()

    fun emit(): ByteSink

    fun emitCompleteSegments(): ByteSink

    fun write(byteString: ByteString): ByteSink

    fun writeUtf8(string: String): ByteSink

    /**
     * Takes the offset and byte count before the source array, unlike the single-array overload
     * below.
     */
    fun write(offset: Int, byteCount: Int, source: ByteArray): ByteSink

    fun write(source: ByteArray): ByteSink

    fun write(source: Source): Long

    fun writeByte(b: Int): ByteSink

    fun writeShort(s: Int): ByteSink

    fun writeInt(i: Int): ByteSink

    fun writeDecimalLong(v: Long): ByteSink

    fun writeLong(v: Long): ByteSink

    fun writeLongLe(v: Long): ByteSink

    fun writeIntLe(i: Int): ByteSink
}
