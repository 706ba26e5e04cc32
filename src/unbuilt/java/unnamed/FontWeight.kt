/*
 * A font weight checked at construction to lie in 1..1000. It is compared, equated and hashed by
 * that integer alone, and the companion holds shared instances for common weights.
 */
package unnamed

public class FontWeight(public val weight: Int) : Comparable<FontWeight> {
    init {
        // The upper bound is exclusive at 1001, so 1000 passes while 0 and 1001 are rejected.
        if (!(1 <= weight && weight < 1001)) {
            PreconditionErrors.illegalArgument("Font weight can be in range [1, 1000]. Current value: $weight")
        }
    }

    public override operator fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    public override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is FontWeight -> return false
            ((if (weight == other.weight) 1 else 0) == 0) -> return false
            else -> return true
        }
    }

    /**
     * Returning the weight itself keeps hashing consistent with equals, which compares only the
     * weight.
     */
    public override fun hashCode(): Int = weight
    public override fun toString(): String = "FontWeight(weight=${weight})"

    public companion object {
        public val e: FontWeight = FontWeight(100)
        public val f: FontWeight = FontWeight(300)
        public val b: FontWeight = FontWeight(400)
        public val c: FontWeight = FontWeight(500)
        public val d: FontWeight = FontWeight(600)
        public val w: FontWeight = FontWeight(700)
        public val K: FontWeight = FontWeight(800)
        public val L: FontWeight = FontWeight(900)
        /**
         * g, i and v alias the 400, 500 and 600 instances, so they are the very same objects.
         */
        public val g: FontWeight = b
        public val i: FontWeight = c
        public val v: FontWeight = d

        init {
            ListFactory.of(e, FontWeight(200), f, g, i, v, w, K, L)
        }
    }
}
