/*
 * Theme action data class selecting an optional color.
 */
package unnamed

data class SelectThemeColor(val color: Color2?) : ThemeAction()
