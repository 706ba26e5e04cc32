/*
 * Serializable chat entity for a group, with optional media id and meta.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Group2(
  val id: GroupId,
  val mediaId: GroupId?,
  val isInvitation: Boolean,
  val meta: GroupMeta?,
) : ChatEntity() {

  /**
   * Builds an invitation with no media id and no meta.
   */
  constructor(id: GroupId) : this(id, null, true, null)

  override fun toString(): String =
    "Group(id=" + id.toString() + ", mediaId=" + mediaId + ", isInvitation=" + isInvitation + ", meta=" + meta + ")"
}
