/*
 * Hides the group recap's sheet, suspending while sheetState.hide() runs.
 */
package unnamed

internal suspend fun GroupRecapState.handleBack() {
  sheetState.hide()
}
