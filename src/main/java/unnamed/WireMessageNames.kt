package unnamed

import com.squareup.wire.Message
import com.squareup.wire.internal.sanitize
import okio.ByteString

/** The files' obfuscated names for Wire's message base class and okio's ByteString. */
typealias y4b<M, B> = Message<M, B>
typealias ql1 = ByteString

/** Wire's sanitize for the messages whose repeated string fields are typed List<*>. */
@Suppress("UNCHECKED_CAST")
fun sanitize(values: List<*>): String = sanitize(values as List<String>)
