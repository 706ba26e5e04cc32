package unnamed

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/** The files' name for Wire's generated-code helpers (immutableCopyOf, and sanitize for toString). */
object ProtoUtil {
    @JvmStatic
    fun <T> immutableCopyOf(name: String, list: List<T>): List<T> = com.squareup.wire.internal.immutableCopyOf(name, list)

    @JvmStatic
    fun sanitize(values: List<String>): String = com.squareup.wire.internal.sanitize(values)
}

/**
 * The files' base of a Wire message without a builder: unknownFields() and the cached hash
 * (0 = not computed) under the names the messages use.
 */
abstract class ProtoMessage2(adapter: ProtoAdapter<out ProtoMessage2>, unknownFields: ByteString) :
    com.squareup.wire.Message<ProtoMessage2, Nothing>(
        @Suppress("UNCHECKED_CAST") (adapter as ProtoAdapter<ProtoMessage2>),
        unknownFields,
    ) {
    protected var cachedHashCode: Int
        get() = hashCode
        set(value) {
            hashCode = value
        }

    @JvmName("-unknownFields")
    fun unknownFields(): ByteString = unknownFields

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")
}
