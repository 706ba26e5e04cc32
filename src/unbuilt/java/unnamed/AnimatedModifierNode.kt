/*
 * Holds mutable progress and target values; P ignores its arguments and returns this node.
 */
package unnamed

class AnimatedModifierNode(
    var progress: yp0<Float>,
    var target: yp0<jX0>
) : rC1, androidx.compose.ui.d.c() {
    override fun P(density: La0, parentData: Any?): Any = this
}
