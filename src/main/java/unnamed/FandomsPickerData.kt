/*
 * Immutable state for a fandom picker: categories, selected ids, and a search mode that overrides
 * which fandoms visibleFandoms returns.
 */
package unnamed

data class FandomsPickerData(
    val categories: List<String> = emptyList(),
    val activeCategoryId: String = "",
    val fandomsByCategory: Map<String, List<Fandom>> = emptyMap(),
    val generalInterestsById: Map<String, GeneralInterest> = emptyMap(),
    val selectedIds: Set<String> = emptySet(),

    // search mode
    val isSearchActive: Boolean = false,
    val searchQuery: String = "",
    val searchResults: List<Fandom> = emptyList()
) {
    fun visibleFandoms(): List<Fandom> {
        // Search applies only when it is active and the query has non-blank text; otherwise the
        // active category's list is returned, or an empty list if that id is unknown.
        if (isSearchActive && searchQuery.isNotBlank()) {
            return if (searchResults.isNotEmpty()) searchResults
            else {
                // With no supplied results, falls back to a case-insensitive substring match
                // across all categories.
                val q = searchQuery.trim().lowercase()
                fandomsByCategory.values.flatten()
                    .filter { it.name.lowercase().contains(q) }
            }
        }
        return fandomsByCategory[activeCategoryId].orEmpty()
    }

    /**
     * Ids missing from generalInterestsById are skipped.
     */
    fun selectedInterests(): List<GeneralInterest> = selectedIds.mapNotNull { generalInterestsById[it] }
}
