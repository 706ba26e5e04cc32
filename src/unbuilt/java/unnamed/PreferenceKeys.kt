/*
 * Two typed Extras keys, for enabled and visible, each created with true.
 */
package unnamed

object PreferenceKeys {
    val enabledKey = Extras.TypedKey(true)
    val visibleKey = Extras.TypedKey(true)
}
