package unnamed

import kotlin.jvm.internal.Intrinsics

/**
 * Fails with [expression] as message if [value] is null, otherwise returns a new empty builder.
 */
fun newStringBuilder(value: String?, expression: String): StringBuilder {
    // Throws before any builder exists; value is never appended.
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return StringBuilder()
}
