/*
 * On close, releases the text builder and then the header table; subclasses cannot override this.
 */
package unnamed

import java.io.Closeable

abstract class ResponseHolder(
    val headers: HeaderTable,
    val builder: TextBuilder,
) : Closeable {
    final override fun close() {
        builder.release()
        headers.release()
    }
}
