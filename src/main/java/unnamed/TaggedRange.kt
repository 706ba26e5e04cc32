/*
 * Immutable span from start to end that carries an arbitrary item and a string label.
 */
package unnamed

data class TaggedRange(
    val start: Int,
    val end: Int,
    val item: Any?,
    val tag: String,
) {
    constructor(start: Int, end: Int, item: Any?) : this(start, end, item, "")

    init {
        // Equal bounds such as (4, 4) pass as an empty span, while (5, 4) throws
        // IllegalArgumentException.
        require(start <= end) { "Reversed range is not supported" }
    }

    /**
     * Hashes the same four fields the generated equals compares, so equal ranges hash alike; a
     * null item adds 0.
     */
    override fun hashCode(): Int {
        var result = item?.hashCode() ?: 0
        result = result * 31 + start.hashCode()
        result = result * 31 + end.hashCode()
        return result * 31 + tag.hashCode()
    }

    override fun toString(): String =
        "Range(item=$item, start=$start, end=$end, tag=$tag)"
}
