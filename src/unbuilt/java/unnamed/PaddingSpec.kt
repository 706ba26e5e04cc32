/*
 * The superclass arguments depend on the Separator, and ZERO and SPACE each select different
 * values. Equality and hashing use only padding and fillEnabled, with the hash computed as
 * padding's hash times 31 plus fillEnabled's hash.
 */
package unnamed

internal class PaddingSpec(
    val padding: Separator,
    val fillEnabled: Boolean = false
) : SpecBase<IntegerSlots>(
    IntegerSlotFields.slot,
    if (padding == Separator.ZERO) 4 else 1,
    null,
    if (padding == Separator.SPACE) 4 else null,
    4
) {

    override fun equals(other: Any?): Boolean {
        return if (other is PaddingSpec) {
            padding == other.padding && fillEnabled == other.fillEnabled
        } else false
    }

    override fun hashCode(): Int {
        return padding.hashCode() * 31 + fillEnabled.hashCode()
    }
}
