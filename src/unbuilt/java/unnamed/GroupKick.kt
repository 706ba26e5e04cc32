/*
 * A serializable GroupAction that names the group a kick applies to.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GroupKick(val groupId: GroupId) : GroupAction() {
    companion object
}
