/*
 * Contract for composable color lookups keyed by enabled and pressed flags, plus shadow, border,
 * track and default lookups. Implementers supply the abstract lookups. The two remember methods
 * are default wrappers that pass their flags unchanged to colorFor and contentColorFor.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

interface ComponentColors {

    /**
     * Hands back colorFor's StateHolderImpl as the wider StateHolder2<Color>, so callers don't
     * depend on the concrete holder type.
     */
    @Composable
    fun rememberColor(enabled: Boolean, pressed: Boolean): StateHolder2<Color> {
        return colorFor(
            enabled,
            pressed
        )
    }

    @Composable
    fun rememberContentColor(enabled: Boolean, pressed: Boolean): StateHolder2<Color> {
        return contentColorFor(
            enabled,
            pressed
        )
    }

    @Composable
    fun colorFor(enabled: Boolean, pressed: Boolean): StateHolderImpl

    @Composable
    fun contentColorFor(enabled: Boolean, pressed: Boolean): StateHolderImpl

    @Composable
    fun colorOf(enabled: Boolean, pressed: Boolean, value: ValueHolder): StateHolder2<Color>

    @Composable
    fun shadowFor(enabled: Boolean): StateHolderImpl
    @Composable
    fun borderFor(enabled: Boolean): StateHolderImpl
    @Composable
    fun iconColorFor(enabled: Boolean, pressed: Boolean, value: ValueHolder): StateHolderImpl
    @Composable
    fun defaultColor(): StateHolderImpl
    @Composable
    fun trackColor(enabled: Boolean): StateHolderImpl

}
