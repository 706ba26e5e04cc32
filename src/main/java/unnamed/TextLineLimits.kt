/*
 * Validates a minimum and maximum line count, throwing IllegalArgumentException if either is zero
 * or negative, or if the minimum exceeds the maximum.
 */
package unnamed

fun checkLineLimits(minLines: Int, maxLines: Int) {
    if (minLines <= 0 || maxLines <= 0) {
        throw IllegalArgumentException(
            "both minLines $minLines and maxLines $maxLines must be greater than zero"
        )
    }
    // Equal values pass; for example, 3 and 3 raise no error.
    if (minLines > maxLines) {
        throw IllegalArgumentException(
            "minLines $minLines must be less than or equal to maxLines $maxLines"
        )
    }
}
