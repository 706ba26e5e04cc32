package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * LocalContainerSize's default: content composed outside a full-screen surface (AppRoot's
 * FullScreenBox) reads a zero size, as FullScreenBox's own content does before its first layout.
 */
class ContainerSizeDefault : () -> IntSize {
    override fun invoke(): IntSize = IntSize.Zero
}
