/*
 * Adapts a RealBufferedSink to java.io.OutputStream. Writes go into the sink's buffer, and then
 * complete segments are emitted. Writes on a closed sink throw IOException, while flush on a
 * closed sink does nothing.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream

class BufferedSinkOutputStream(@JvmField val sink: RealBufferedSink) : OutputStream() {
  @Throws(IOException::class)
  override fun write(b: Int) {
    if (sink.closed) throw IOException("closed")
    // The byte comes in as an Int, and only its low 8 bits are kept, so 0x1FF writes 0xFF.
    sink.buffer.writeByte((b and 0xff).toByte())
    sink.emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun write(data: ByteArray, offset: Int, byteCount: Int) {
    if (sink.closed) throw IOException("closed")
    sink.buffer.write(data, offset, byteCount)
    sink.emitCompleteSegments()
  }

  override fun flush() {
    if (!sink.closed) {
      sink.flush()
    }
  }

  override fun close() = sink.close()

  override fun toString() = "${sink}.outputStream()"
}
