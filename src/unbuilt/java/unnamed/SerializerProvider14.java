/*
 * Returns, on each invoke, one object chosen by id: a serializer, a descriptor for a polymorphic
 * type, a single named entry, or Unit. Descriptor cases build new objects on every call rather
 * than caching them. The polymorphic descriptors pair a serial name and a base class with an array
 * of subclass references and a second array whose entries line up with the first by position, so
 * both arrays have to keep the same order and length.
 */
package unnamed;

import app.salo.platform.widget.group.GroupHomeScreenWidgetState;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerializerProvider14 implements Function0 {
    public final byte id;

    public SerializerProvider14(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return GroupHomeScreenWidgetState.Daily.childSerializer();
            case 1:
                return GroupHomeScreenWidgetState.Empty.createSerializer();
            // Ids 2, 3, 4 and 24 to 28 return Unit.INSTANCE rather than a serializer.
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                // UnsupportedState is paired with an entry labelled "unsupported", and User is
                // paired with UserSerializer2.
                return new ContactsBodyDescriptor("app.salo.domain.group.event.GroupLiveEvent", cce.a.classRef(GroupLiveEvent.class), new TypedDeclaration[]{cce.a.classRef(UnsupportedState.class), cce.a.classRef(User.class)}, new ec9[]{new EnumEntryDescriptor("unsupported", UnsupportedState.INSTANCE, new Annotation[0]), UserSerializer2.INSTANCE}, new Annotation[0]);
            case 6:
                // Builds the same unsupported entry as the one inside case 5, as a separate
                // instance.
                return new EnumEntryDescriptor("unsupported", UnsupportedState.INSTANCE, new Annotation[0]);
            case 7:
                return EventKind.Companion.serializer();
            case 8:
                // Four subclasses in order: Idle as "idle", PickPhoto as "pick_photo",
                // RecordingVoice as "record_voice" and Typing as "typing". Cases 9 to 12 return
                // these entries one at a time.
                return new ContactsBodyDescriptor("app.salo.domain.group.event.GroupLiveEvent.User.EventKind", cce.a.classRef(EventKind.class), new TypedDeclaration[]{cce.a.classRef(Idle.class), cce.a.classRef(PickPhoto.class), cce.a.classRef(RecordingVoice.class), cce.a.classRef(Typing.class)}, new ec9[]{new EnumEntryDescriptor("idle", Idle.INSTANCE, new Annotation[0]), new EnumEntryDescriptor("pick_photo", PickPhoto.INSTANCE, new Annotation[0]), new EnumEntryDescriptor("record_voice", RecordingVoice.INSTANCE, new Annotation[0]), new EnumEntryDescriptor("typing", Typing.INSTANCE, new Annotation[0])}, new Annotation[0]);
            case 9:
                return new EnumEntryDescriptor("idle", Idle.INSTANCE, new Annotation[0]);
            case 10:
                return new EnumEntryDescriptor("pick_photo", PickPhoto.INSTANCE, new Annotation[0]);
            case 11:
                return new EnumEntryDescriptor("record_voice", RecordingVoice.INSTANCE, new Annotation[0]);
            case 12:
                return new EnumEntryDescriptor("typing", Typing.INSTANCE, new Annotation[0]);
            case 13:
                // Cases 13 and 21 return the same serializer, as do cases 14 and 23.
                return CommentValue.Companion.serializer();
            case 14:
                return new AppConfig(SelectionItem.Companion.serializer(), (byte) 0);
            case 15:
                // Uses the enum form: a serial name plus every ListValue constant from values().
                return new EnumEntryDescriptor("app.salo.domain.common.DataSource", ListValue.values());
            case 16:
                return new EnumEntryDescriptor("unsupported", UnsupportedItem.INSTANCE, new Annotation[0]);
            case 17:
                // The base class reference is CommentValue, the type whose serializer cases 13 and
                // 21 return.
                return new ContactsBodyDescriptor("app.salo.domain.group.media.GroupMedia.Content", cce.a.classRef(CommentValue.class), new TypedDeclaration[]{cce.a.classRef(PhotoSourceRemote.class), cce.a.classRef(PhotoSourceEmpty.class), cce.a.classRef(Video.class)}, new ec9[]{PhotoSourceRemoteSerializer.INSTANCE, new EnumEntryDescriptor("unsupported", PhotoSourceEmpty.INSTANCE, new Annotation[0]), VideoSerializer.INSTANCE}, new Annotation[0]);
            case 18:
                return new EnumEntryDescriptor("unsupported", PhotoSourceEmpty.INSTANCE, new Annotation[0]);
            case 19:
                // Five subclasses with SelectionItem as the base. The last, UnsupportedMetadata,
                // is an unsupported entry that case 20 also builds on its own.
                return new ContactsBodyDescriptor("app.salo.domain.group.media.GroupMedia.Metadata", cce.a.classRef(SelectionItem.class), new TypedDeclaration[]{cce.a.classRef(SelectionMarker.class), cce.a.classRef(MetadataEntry.class), cce.a.classRef(MetadataRecord.class), cce.a.classRef(MetadataDetails.class), cce.a.classRef(UnsupportedMetadata.class)}, new ec9[]{SelectionMarkerSerializer.INSTANCE, MetadataEntrySerializer.INSTANCE, MetadataRecordSerializer.INSTANCE, MetadataDetailsSerializer.INSTANCE, new EnumEntryDescriptor("unsupported", UnsupportedMetadata.INSTANCE, new Annotation[0])}, new Annotation[0]);
            case 20:
                return new EnumEntryDescriptor("unsupported", UnsupportedMetadata.INSTANCE, new Annotation[0]);
            case 21:
                return CommentValue.Companion.serializer();
            case 22:
                return new AppConfig(ScalarSerializer.INSTANCE, (byte) 2);
            case 23:
                return new AppConfig(SelectionItem.Companion.serializer(), (byte) 0);
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Reached for ids 29 and above and for negative ids, since id is a signed byte.
                return MediaItem2.Companion.serializer();
        }
    }
}
