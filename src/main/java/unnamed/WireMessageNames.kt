package unnamed

import com.squareup.wire.internal.sanitize

/** Wire's sanitize for the messages whose repeated string fields are typed List<*>. */
@Suppress("UNCHECKED_CAST")
fun sanitize(values: List<*>): String = sanitize(values as List<String>)
