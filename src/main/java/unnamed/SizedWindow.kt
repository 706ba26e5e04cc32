/*
 * Pairs a value with the start index and size of a window.
 */
package unnamed

public class SizedWindow<out T>(
    public val start: Int,
    public val size: Int,
    public val value: T,
) {
    /**
     * Throws IllegalArgumentException for a negative start or a size below 1.
     */
    init {
        require(start >= 0) { "startIndex should be >= 0, but was $start" }
        require(size > 0) { "size should be >0, but was $size" }
    }
}
