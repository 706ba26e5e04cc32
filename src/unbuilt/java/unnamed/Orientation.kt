/*
 * Enumerates exactly two directions, Vertical and Horizontal, with no neutral value.
 */
package unnamed

enum class Orientation {
    Vertical,
    Horizontal
}
