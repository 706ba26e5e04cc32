package unnamed

import com.squareup.wire.internal.sanitize

/** toString helpers of the Wire messages: labelled, sanitized string fields. */
object Outlines {
    /** Adds "label" followed by the sanitized value, as Wire's generated toString does. */
    @JvmStatic
    fun addLabeled(value: String, label: String, out: MutableList<String>) {
        out.add(label + sanitize(value))
    }
}
