package unnamed

import java.io.PrintWriter
import java.io.StringWriter

/** A throwable as log text: its full stack trace, causes included. */
object ThrowableLogs {
    @JvmStatic
    fun asLog(throwable: Throwable): String {
        val writer = StringWriter(256)
        PrintWriter(writer, false).use { throwable.printStackTrace(it) }
        return writer.toString()
    }
}
