/*
 * Immutable value carrying one recapType string, compared and printed structurally.
 */
package unnamed

data class ChooseYopePicsAnalytics(
    val recapType: String,
)
