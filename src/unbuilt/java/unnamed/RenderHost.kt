/*
 * Interface that exposes a renderState in addition to its inherited members.
 */
package unnamed

interface RenderHost : androidx.compose.ui.d.b {
    val renderState: RenderState
}
