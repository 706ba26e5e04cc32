/*
 * An editor action that shares to a destination, which is DefaultDestination unless one is given.
 */
package unnamed

data class ShareAction2(
    val destination: MediaId = DefaultDestination,
) : EditorAction() {
    override fun toString(): String = "Share(destination=$destination)"
}
