/*
 * Holds a dotted version as an integer array, exposing the first three entries as major, minor and
 * patch (each -1 when absent) and any later entries as parts. isAtLeast compares only the first
 * three, while equality and hashing also include parts and require the same concrete subclass.
 */
package unnamed

public abstract class BinaryVersion(vararg numbers: Int) {

    public val numbers: IntArray = numbers

    public val major: Int = numbers.getOrElse(0) { -1 }
    public val minor: Int = numbers.getOrElse(1) { -1 }
    public val patch: Int = numbers.getOrElse(2) { -1 }

    /** Version numbers after the patch number. */
    public val parts: List<Int>

    init {
        // The 1024 limit is checked only when more than three numbers are given; parts starts
        // after index 2, so (1,2,3,4,5) gives parts [4,5].
        parts = if (numbers.size > 3) {
            require(numbers.size <= 1024) {
                "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}."
            }
            numbers.toList().subList(3, numbers.size)
        } else {
            emptyList()
        }
    }

    /**
     * A missing component counts as -1, so a version built from just (1) fails isAtLeast(1, 0, 0).
     */
    public fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean =
        when {
            this.major > major -> true
            this.major < major -> false
            this.minor > minor -> true
            this.minor < minor -> false
            else -> this.patch >= patch
        }


    public final override fun equals(other: Any?): Boolean =
        other != null && this::class == other::class &&
                major == (other as BinaryVersion).major &&
                minor == other.minor &&
                patch == other.patch &&
                parts == other.parts

    final override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + parts.hashCode()
        return result
    }

    final override fun toString(): String {
        // Output stops at the first -1, so (1,2,-1,4) prints as 1.2, and an empty array or one
        // starting with -1 prints as unknown.
        val onlyDefined = numbers.takeWhile { it != -1 }
        return when {
            onlyDefined.isEmpty() -> "unknown"
            else -> onlyDefined.joinToString(".")
        }
    }
}
