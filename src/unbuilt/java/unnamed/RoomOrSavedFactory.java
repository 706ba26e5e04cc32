package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RoomOrSavedFactory extends FetcherBase {
    public final byte kind;

    public RoomOrSavedFactory(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object doWork(Object value, Continuation continuation) {
        if (this.kind != 0) {
            final long savedTimestamp;
            final EventSession account2 = (EventSession) value;
            final List list = CollectionsKt.listOf(new Participant3(account2.getId().value, MemberRole.OWNER, savedTimestamp = SavedChatDefaults.TIMESTAMP));
            // The prefixes keep the two ids apart: account 42 gives "saved_42" here and "room_42"
            // below.
            final ChatId savedChatId = WidgetActivityFinder.chatId("saved_" + account2.getId().value);
            final LocalGroupParticipantsSource savedParticipants = new LocalGroupParticipantsSource(list, (Participant3) CollectionsKt.first(list));
            final Long utcOffsetMs = account2.getUtcOffsetMs();
            // The same timestamp fills both timestamp slots.
            return new Group(savedChatId, GroupType.SAVED, NoneValue.INSTANCE, "", null, savedParticipants, EmptyTypingState.INSTANCE, EmptyDraftState.INSTANCE, EmptyRangeHolder.INSTANCE, null, savedTimestamp, savedTimestamp, utcOffsetMs, false, MapsKt.emptyMap(), PlaybackRoute.LOCAL);
        }
        final long roomTimestamp;
        final EventSession account3 = (EventSession) value;
        // The room has one participant, the account itself, as OWNER.
        final List list2 = CollectionsKt.listOf(new Participant3(account3.getId().value, MemberRole.OWNER, roomTimestamp = RoomChatDefaults.TIMESTAMP));
        final ChatId chatId = WidgetActivityFinder.chatId("room_" + account3.getId().value);
        final GroupType group = GroupType.ROOM;
        final NoneValue attachment = NoneValue.INSTANCE;
        final LocalGroupParticipantsSource localGroupParticipantsSource = new LocalGroupParticipantsSource(list2, (Participant3) CollectionsKt.first(list2));
        final Long utcOffsetMs2 = account3.getUtcOffsetMs();
        return new Group(chatId, group, attachment, "", null, localGroupParticipantsSource, EmptyTypingState.INSTANCE, EmptyDraftState.INSTANCE, EmptyRangeHolder.INSTANCE, null, roomTimestamp, roomTimestamp, utcOffsetMs2, false, MapsKt.emptyMap(), PlaybackRoute.LOCAL);
    }
}
