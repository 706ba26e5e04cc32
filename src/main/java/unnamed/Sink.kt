/*
 * Declares a byte destination fed from Okio Buffers that also works wherever Closeable or
 * Flushable is expected.
 */
package unnamed

import okio.Buffer
import okio.Timeout

import java.io.Closeable
import java.io.Flushable

interface Sink : Closeable, Flushable {
  fun write(source: Buffer, byteCount: Long)
  override fun flush()
  fun timeout(): Timeout
  override fun close()
}
