/*
 * Names the two ends of a range: minimum and maximum.
 */
package unnamed

enum class Bound {
    Min,
    Max
}
