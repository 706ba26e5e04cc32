/*
 * Derives group statistics: a count of remote join timestamps chained backward from now in 24-hour
 * steps, and sets of owner ids and of all participant ids.
 */
package unnamed

import kotlin.time.Duration.Companion.hours

object GroupMemberUtils {
    @JvmField
    val ACTIVE_WINDOW = 24.hours.inWholeMilliseconds

    fun countRecentRemoteMembers(group: Group): Int {
        val now = TimestampFactory.epochMillis()
        val remoteMembersJoinTimes = (group.collection.items() as List<GroupMedia>)
            .filter { it.source == PlaybackRoute.REMOTE }
            .map { it.creationTimestampMs }
            .distinct()

        // Counts the trailing run of entries where each is within the window of the one after it
        var current = now
        for (i in remoteMembersJoinTimes.indices.reversed()) {
            val time = remoteMembersJoinTimes[i]
            // For example, with now=100h and times [10h, 80h, 95h], 95 and 80 pass, but 10 is
            // below 80-24=56h, so 3-(0+1)=2 is returned.
            if (current - ACTIVE_WINDOW > time) return remoteMembersJoinTimes.size - (i + 1)
            current = time
        }

        return remoteMembersJoinTimes.size
    }

    fun ownerIds(group: Group): Set<UserId> {
        return group.participants.all
            .filter {
                it.status == MemberRole.OWNER
            }
            .map { UserId(it.id) }
            .toSet()
    }

    fun memberIds(group: Group): Set<UserId> {
        // Participants sharing an id collapse into one entry of the set.
        return group.participants.all
            .map { UserId(it.id) }
            .toSet()
    }
}
