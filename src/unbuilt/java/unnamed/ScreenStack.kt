/*
 * Holds a mutable list of ScreenEntry items that callers modify directly.
 */
package unnamed

internal class ScreenStack {
    val items = ArrayList<ScreenEntry>()
}
