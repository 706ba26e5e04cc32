/*
 * A serializable holder for a list of user id strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedContactsImpressionBody(val userIds: List<String>)
