/*
 * Pairs the picker's group rows with their loading progress.
 */
package unnamed

data class PickerGroupsState(
    val data: List<PickerGroupRow>,
    val loadProgress: LoadProgress
)
