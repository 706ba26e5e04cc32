/*
 * Suspends until the given sheet state has finished hiding the sheet.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideSheetAction(sheetState: SheetState) {
    sheetState.hide()
}
