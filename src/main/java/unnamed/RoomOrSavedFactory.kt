package unnamed

import java.util.UUID

/**
 * The account's local saved group (kind 1) or room group (kind 0), before the remote one is known.
 * In Kotlin, since Java cannot call Group's constructor, whose id is a value class (GroupId).
 */
class RoomOrSavedFactory(@JvmField val kind: Byte) : FetcherBase() {

    override suspend fun doWork(params: Any?): Any? {
        if (this.kind.toInt() != 0) {
            val account2 = params as EventSession
            val savedTimestamp = SavedChatDefaults.TIMESTAMP
            val list = listOf(Participant3(account2.id.value, MemberRole.OWNER, savedTimestamp))
            // The prefixes keep the two ids apart: account 42 gives "saved_42" here and "room_42"
            // below.
            val savedChatId = chatId("saved_" + account2.id.value)
            val savedParticipants = LocalGroupParticipantsSource(list, list.first())
            val utcOffsetMs = account2.utcOffsetMs
            // The same timestamp fills both timestamp slots.
            return Group(savedChatId, GroupType.SAVED, NoneValue.INSTANCE, "", null, savedParticipants, EmptyTypingState, EmptyDraftState, EmptyRangeHolder.INSTANCE, null, savedTimestamp, savedTimestamp, utcOffsetMs, false, emptyMap(), PlaybackRoute.LOCAL)
        }
        val account3 = params as EventSession
        val roomTimestamp = RoomChatDefaults.TIMESTAMP
        // The room has one participant, the account itself, as OWNER.
        val list2 = listOf(Participant3(account3.id.value, MemberRole.OWNER, roomTimestamp))
        val chatId = chatId("room_" + account3.id.value)
        val group = GroupType.ROOM
        val attachment = NoneValue.INSTANCE
        val localGroupParticipantsSource = LocalGroupParticipantsSource(list2, list2.first())
        val utcOffsetMs2 = account3.utcOffsetMs
        return Group(chatId, group, attachment, "", null, localGroupParticipantsSource, EmptyTypingState, EmptyDraftState, EmptyRangeHolder.INSTANCE, null, roomTimestamp, roomTimestamp, utcOffsetMs2, false, emptyMap(), PlaybackRoute.LOCAL)
    }

    /** guess: the same name always gives the same id (a name-based UUID). */
    private fun chatId(name: String): GroupId =
        UUID.nameUUIDFromBytes(name.toByteArray()).let { GroupId.of(it.mostSignificantBits, it.leastSignificantBits) }
}

/** guess: a local group's times, until the remote group replaces it. */
object SavedChatDefaults {
    const val TIMESTAMP = 0L
}

object RoomChatDefaults {
    const val TIMESTAMP = 0L
}
