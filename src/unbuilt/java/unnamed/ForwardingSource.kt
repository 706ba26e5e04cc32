package unnamed

import java.io.IOException

/** A [Source] which forwards calls to another. Useful for subclasses that wish to decorate a source. */
abstract class ForwardingSource(

  /** [Source] delegate. */
  @JvmField
  val delegate: Source

) : Source {

  override fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)

  /**
   * Timeout and toString are final. Subclasses may decorate read and close only.
   */
  final override fun timeout(): Timeout = delegate.timeout()

  @Throws(IOException::class)
  override fun close() {
    delegate.close()
  }

  /**
   * Renders as the subclass's simple name around the delegate, e.g. Foo(delegate).
   */
  final override fun toString() = "${javaClass.simpleName}($delegate)"

}
