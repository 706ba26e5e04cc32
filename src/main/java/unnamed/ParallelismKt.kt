/*
 * Validates that a parallelism level is at least one, else throws.
 */
package unnamed

internal fun requirePositiveParallelism(parallelism: Int) {
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}
