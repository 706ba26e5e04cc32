/*
 * Holds shared defaults: an empty horizontal page layout result whose placeholder layout has zero
 * size and places nothing, a default page state, a unit density, a default size, and a composable
 * that remembers a saveable SizedItem.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

// Class: DefaultsHolder
// Super types: []
object DefaultsHolder {

    val DefaultOptions: PageLayoutResult = PageLayoutResult(
        emptyList(),
        0,
        0,
        0,
        ScrollOrientation.Horizontal,
        0,
        0,
        false,
        0,
        null,
        null,
        0.0f,
        0,
        false,
        object : LayoutResult {
            override val alignmentLines: Map<AlignmentKey, Int> = emptyMap()

            override val width: Int
                get() = 0

            override val height: Int
                get() = 0

            override fun placeChildren() {}
        },
        false,
    )

    val DefaultState: PageStateDefaults = PageStateDefaults()

    val DefaultDensity: DensityImpl = DensityImpl()

    val DefaultSize = 56.0f

    @Composable
    fun rememberSizedState(init: Int = 0, updater: () -> Int): SizedItem {
        val factory = remember(init, 0.0f, updater) { SizedItemFactory(init, 0.0f, updater) }
        val sSt = rememberSaveable(saver = SizedItem.Saver, init = factory)
        // Runs on every recomposition, so the saved item calls the latest updater lambda even when
        // it was restored rather than created by the factory.
        sSt.updaterState.value = updater
        return sSt
    }
}
