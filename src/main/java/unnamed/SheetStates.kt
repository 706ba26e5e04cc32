package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density

/** Material 3's bottom sheet state, under the name the recap states give it. */
typealias SheetState = androidx.compose.material3.SheetState

/** Makes the sheet states the screens hold outside composition. */
open class SheetStateFactory {
    companion object {
        /** A sheet that starts at [expansionState]; it also stops half-way (Material's default). */
        @JvmStatic
        fun createSheetState(expansionState: SheetValue, density: Density): SheetState =
            SheetState(false, density, expansionState, { true }, false)
    }
}
