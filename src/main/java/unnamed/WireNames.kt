package unnamed

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

/** The files' obfuscated names for Wire's field encoding and proto syntax. */
typealias qq5 = com.squareup.wire.FieldEncoding
typealias cdh = com.squareup.wire.Syntax

/** The files' obfuscated name for Kotlin's DurationUnit. */
typealias tu4 = kotlin.time.DurationUnit

/**
 * The files' obfuscated name for Wire's generated-code helpers: c(name, list) is
 * immutableCopyOf and e(values) is sanitize (for toString).
 */
object xx8 {
    @JvmStatic
    fun <T> c(name: String, list: List<T>): List<T> = immutableCopyOf(name, list)

    @JvmStatic
    fun e(values: List<String>): String = sanitize(values)
}
