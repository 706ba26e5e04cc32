/*
 * Holds the shareable groups, the chosen group ids and a sending flag; EMPTY uses all defaults.
 */
package unnamed

data class HolidayTreeShareState(
    val groups: List<GroupEntity> = emptyList(),
    val selectedGroupIds: Set<String> = emptySet(),
    val isSending: Boolean = false
) {
    companion object {
        val EMPTY = HolidayTreeShareState()
    }
}
