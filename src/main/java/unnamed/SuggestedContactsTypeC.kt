package unnamed

import kotlinx.serialization.Serializable

/**
 * The suggested contacts request body (ConfigHolder3) for an open profile (SuggestionRepository's
 * ScreenData.ProfileAction): the user's id.
 */
@Serializable
data class SuggestedContactsTypeC(val postId: String) : ConfigHolder3()
