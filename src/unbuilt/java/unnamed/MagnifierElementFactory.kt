/*
 * Builds a magnifier modifier from a caller's source-center callback and an anchor position taken
 * from density and cursor state. When the platform magnifier is unsupported, it returns a
 * ModifierUtilsKt wrapper instead.
 */
package unnamed

import androidx.compose.foundation.MagnifierElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

internal class MagnifierElementFactory(
    private val density: Density2,
    private val cursorState: MutableState<PackedSize>,
) : Function1<() -> Unit, Modifier> {

    override fun invoke(
        magnifierCenter: () -> Unit
    ): Modifier {
        val sourceCenter = SourceCenterProvider(magnifierCenter)
        val anchorCenter = MagnifierPositionProvider(density, cursorState)
        // Because this is lazy, Magnifier2.create() runs only if the supported branch builds the
        // element.
        val magnifierFactory by lazy { Magnifier2.create() }
        val size = DpSize.Unspecified
        val cornerRadius = Dp.Unspecified
        // Elevation reuses the unspecified corner radius, so both stay Dp.Unspecified.
        val elevation = cornerRadius
        val useTextDefault = true
        val clippingEnabled = true
        // Support is checked on every invoke, before any magnifier is created.
        return if (Magnifier2.isSupported()) {
            MagnifierElement(
                sourceCenter,
                null,
                anchorCenter,
                Float.NaN,
                useTextDefault,
                size,
                cornerRadius,
                elevation,
                clippingEnabled,
                magnifierFactory ?: Magnifier2.create(),
            )
        } else {
            // platform magnifier not supported
            ModifierUtilsKt.wrapWith(Modifier, ModifierUtilsKt.NO_OP_SETTER, Modifier)
        }
    }
}
