package unnamed

import kotlinx.serialization.Serializable

/**
 * The suggested contacts request body (ConfigHolder3) for an open group post (SuggestionRepository's
 * ScreenData.ThreadAction): the group's id.
 */
@Serializable
data class SuggestedContactsTypeB(val postId: GroupId) : ConfigHolder3()
