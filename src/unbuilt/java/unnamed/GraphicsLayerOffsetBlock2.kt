/*
 * Applies to its argument the negation of w0 computed from offset.value.
 */
package unnamed

import androidx.compose.ui.graphics.d

class GraphicsLayerOffsetBlock2(@JvmField val offset: OffsetSpec) : (d) -> Unit {
    override fun invoke(value: d) {
        value.i(-value.w0(offset.value))
    }
}
