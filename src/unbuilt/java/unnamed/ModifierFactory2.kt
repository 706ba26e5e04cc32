/*
 * Resolves a text style and font for the current layout direction, density and font resolver,
 * keeps them in one remembered MeasureState, and attaches that state to the base modifier through
 * a MeasureStateLayout. The state is created once and updated in place when any input changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ModifierFactory2(
    val params: TextStyleSpec,
) {
    @Composable
    fun apply(base: Modifier): Modifier {
        val s = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        val fontFamilyResolver = LocalFontFamilyResolver.current
        val mergedStyle = remember(params, layoutDirection) {
            TextStyleMerger.merge(params, layoutDirection)
        }

        // Reruns only when the resolver or merged style changes; a missing weight, style or
        // synthesis falls back to a default.
        val layoutCache = remember(fontFamilyResolver, mergedStyle) {
            fontFamilyResolver.resolve(
                mergedStyle.buffer.fontFamily,
                mergedStyle.buffer.fontWeight ?: TextStyle2.Default,
                mergedStyle.buffer.fontStyle?.value ?: 0,
                mergedStyle.buffer.fontSynthesis?.value ?: SynthesisMode.Default
            )
        }

        // Created once with the first values, so later changes reach it only through the update
        // below.
        val measureState = remember {
            MeasureState(
                layoutDirection,
                s,
                fontFamilyResolver,
                params,
                layoutCache.value
            )
        }

        val cache = layoutCache.value

        // Re-measuring the default text size only when an input changed lets unchanged
        // recompositions skip it.
        if (layoutDirection != measureState.layoutDirection ||
            s != measureState.density ||
            fontFamilyResolver != measureState.fontFamilyResolver ||
            mergedStyle != measureState.style ||
            cache != measureState.cache
        ) {
            measureState.layoutDirection = layoutDirection
            measureState.density = s
            measureState.fontFamilyResolver = fontFamilyResolver
            measureState.style = mergedStyle
            measureState.cache = cache
            measureState.defaultTextSize = TextMeasurer.measureDefaultTextSize(
                mergedStyle,
                s,
                fontFamilyResolver
            )
        }

        return androidx.compose.ui.layout.b.a(
            base,
            MeasureStateLayout(measureState)
        )
    }
}
