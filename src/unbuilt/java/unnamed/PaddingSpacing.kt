/*
 * Maps an MA1 padding to superclass arguments: 2 for ZERO else 1, and 2 for SPACE else null.
 * Equality and hashing follow padding alone.
 */
package unnamed

internal class PaddingSpacing(val padding: MA1) : sI2<sB2>(
    tB2.b_3,

    if (padding == MA1.ZERO) 2 else 1,

    if (padding == MA1.SPACE) 2 else null
) {
    override fun equals(other: Any?): Boolean =
        other is PaddingSpacing && padding == other.padding

    override fun hashCode(): Int = padding.hashCode()
}
