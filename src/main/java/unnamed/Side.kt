/*
 * Two-valued enum naming a left or right side.
 */
package unnamed

enum class Side {
    LEFT, RIGHT
}
