/*
 * Serializable request body carrying only the id of the group whose matching is accepted.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AcceptMatchingRequestBody(
  val groupId: GroupId,
)
