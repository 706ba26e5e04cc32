/*
 * Extends androidx.compose.ui.d.b with one read-only focusProperties value.
 */
package unnamed

interface FocusPropertiesModifier : androidx.compose.ui.d.b {
    val focusProperties: androidx.compose.ui.focus.g
}
