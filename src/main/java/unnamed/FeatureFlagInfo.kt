/*
 * Describes one feature flag by title and category, with an optional summary, variants, value hint
 * and note.
 */
package unnamed

data class FeatureFlagInfo(
    val title: String,
    val area: FlagCategory,
    val summary: String? = null,
    val variants: List<String> = emptyList(),
    val valueHint: String? = null,
    val note: String? = null
)
