/*
 * Wraps an Int code for text direction in an inline value class, with five named directions plus
 * Unspecified. toString prints each known code by its name.
 */
package unnamed

@JvmInline
public value class TextDirection private constructor(public val value: Int) {
    override fun toString(): String {
        // Any other code, for example 7, falls to the else branch and prints Invalid.
        return when (this) {
            Ltr -> "Ltr"
            Rtl -> "Rtl"
            Content -> "Content"
            ContentOrLtr -> "ContentOrLtr"
            ContentOrRtl -> "ContentOrRtl"
            Unspecified -> "Unspecified"
            else -> "Invalid"
        }
    }

    public companion object {
        public val Ltr: TextDirection = TextDirection(1)
        public val Rtl: TextDirection = TextDirection(2)
        public val Content: TextDirection = TextDirection(3)
        public val ContentOrLtr: TextDirection = TextDirection(4)
        public val ContentOrRtl: TextDirection = TextDirection(5)
        /**
         * Int.MIN_VALUE lies outside the 1 to 5 range of the named directions, so it cannot
         * collide with any of them.
         */
        public val Unspecified: TextDirection = TextDirection(Int.MIN_VALUE)
    }
}
