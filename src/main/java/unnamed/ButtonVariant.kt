/*
 * Enumerates the two button styles, filled and outlined.
 */
package unnamed

enum class ButtonVariant {
    Filled,
    Outlined
}
