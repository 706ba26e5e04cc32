/*
 * Value class around a raw Long unit tag, with a companion that compares raw values and names
 * them. toString delegates to rawToString, so a wrapped value prints as Unspecified, Sp, Em or
 * Invalid.
 */
package unnamed

// Class: TextUnitKind
@JvmInline
// Super types: []
value class TextUnitKind private constructor(private val packedValue: Long) {

    companion object {

        val SpUnit: Long = 0x1_0000_0000L

        val EmUnit: Long = 0x2_0000_0000L

        fun fromRaw(
            rawValue: Long,
        ): TextUnitKind {
            return TextUnitKind(rawValue)
        }

        fun isSameRaw(
            a: Long,
            b: Long,
        ): Boolean {
            return a == b
        }

        fun rawToString(
            rawValue: Long,
        ): String {
            // Only exact equality matches: 0 gives Unspecified, SpUnit gives Sp and EmUnit gives
            // Em, while any other bit pattern, such as SpUnit plus 1, falls to Invalid.
            return when {
                isSameRaw(rawValue, 0L) -> {
                    "Unspecified"
                }

                isSameRaw(rawValue, SpUnit) -> {
                    "Sp"
                }

                isSameRaw(rawValue, EmUnit) -> {
                    "Em"
                }

                else -> {
                    "Invalid"
                }
            }
        }
    }

    override fun toString(): String {
        return rawToString(packedValue)
    }
}
