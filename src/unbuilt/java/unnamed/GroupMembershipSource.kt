/*
 * Declares suspending operations on group membership. Adding and kicking take a Member, while
 * removing and renaming identify the user by an id string.
 */
package unnamed

interface GroupMembershipSource {
    suspend fun addMember(groupId: GroupId, member: Member)
    suspend fun removeMember(groupId: GroupId, userId: String)
    suspend fun kickMember(groupId: GroupId, member: Member)
    suspend fun renameMember(groupId: GroupId, userId: String, body: GroupMediaReactionBody)
}
