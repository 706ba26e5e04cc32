package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.collections.CollectionsKt;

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
            final Account2 account2 = (Account2) value;
            final List list = CollectionHelpers.wrapSingle(new Participant3(account2.id, MemberRole.OWNER, savedTimestamp = SavedChatDefaults.TIMESTAMP));
            // The prefixes keep the two ids apart: account 42 gives "saved_42" here and "room_42"
            // below.
            final ChatId savedChatId = WidgetActivityFinder.chatId("saved_" + account2.id);
            final LocalGroupParticipantsSource savedParticipants = new LocalGroupParticipantsSource(list, (Participant3) CollectionsKt.first(list));
            final Long utcOffsetMs = account2.utcOffsetMs;
            // The same timestamp fills both timestamp slots.
            return new Group(savedChatId, GroupType.SAVED, NoneValue.INSTANCE, "", null, savedParticipants, EmptyTypingState.INSTANCE, EmptyDraftState.INSTANCE, EmptyRangeHolder.INSTANCE, null, savedTimestamp, savedTimestamp, utcOffsetMs, false, DefaultCharset.INSTANCE, PlaybackRoute.LOCAL);
        }
        final long roomTimestamp;
        final Account2 account3 = (Account2) value;
        // The room has one participant, the account itself, as OWNER.
        final List list2 = CollectionHelpers.wrapSingle(new Participant3(account3.id, MemberRole.OWNER, roomTimestamp = RoomChatDefaults.TIMESTAMP));
        final ChatId chatId = WidgetActivityFinder.chatId("room_" + account3.id);
        final GroupType group = GroupType.ROOM;
        final NoneValue attachment = NoneValue.INSTANCE;
        final LocalGroupParticipantsSource localGroupParticipantsSource = new LocalGroupParticipantsSource(list2, (Participant3) CollectionsKt.first(list2));
        final Long utcOffsetMs2 = account3.utcOffsetMs;
        return new Group(chatId, group, attachment, "", null, localGroupParticipantsSource, EmptyTypingState.INSTANCE, EmptyDraftState.INSTANCE, EmptyRangeHolder.INSTANCE, null, roomTimestamp, roomTimestamp, utcOffsetMs2, false, DefaultCharset.INSTANCE, PlaybackRoute.LOCAL);
    }
}
