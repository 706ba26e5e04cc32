/*
 * Enumerates the reuse modes; the constants carry no data or behavior.
 */
package unnamed

enum class ReuseMode {
    ESTIMATE,
    NONE,
    PREVIOUS
}
