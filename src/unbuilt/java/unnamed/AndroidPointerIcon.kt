/*
 * Wraps an integer pointer icon type as a CursorIcon that compares by value.
 */
package unnamed

data class AndroidPointerIcon(val type: Int) : CursorIcon
