/*
 * Serializable UI preset that wraps a set of design tokens.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserPresetUI(
	val designTokens: DesignTokens,
) {
	companion object
}
