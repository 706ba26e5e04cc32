/*
 * Supplies serializers, descriptors and device facts on demand, with a byte id fixed at
 * construction choosing the branch of invoke. Most serializer branches wrap a singleton
 * serializer, call a companion's serializer(), or build a descriptor that lists subtype
 * declarations and their serializers in matching order. Device branches read the Android Build
 * fields, a system property and the Java runtime. Objects made with new are created afresh on each
 * call.
 */
package unnamed;

import android.os.Build;

import io.ktor.openapi.Header;
import io.ktor.openapi.Headers;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelSupplier implements Function0 {

    /**
     * Fixed branch selector; any value above 28, and any negative byte, uses the default branch.
     */
    public final byte id;

    public ModelSupplier(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return new AppConfig(GroupRecapItemSerializer2.INSTANCE, (byte) 0);
            case 1:
                // Builds the descriptor from a name, a base declaration, 14 subtype declarations
                // and 14 serializers paired position by position; for example, NameChangedEvent
                // sits opposite ConfigSerializers. The last pair maps the unsupported type to a
                // singleton serializer named "unsupported", so both arrays must keep the same
                // order and length.
                return new ContactsBodyDescriptor("app.salo.domain.group.reply.GroupReply.Content", KClassLookup.INSTANCE.toDeclaration(InterestsBase.class), new TypedDeclaration[]{KClassLookup.INSTANCE.toDeclaration(MediaAdded.class), KClassLookup.INSTANCE.toDeclaration(Audio.class), KClassLookup.INSTANCE.toDeclaration(AvatarChanged.class), KClassLookup.INSTANCE.toDeclaration(BackgroundChanged.class), KClassLookup.INSTANCE.toDeclaration(MeetingCall.class), KClassLookup.INSTANCE.toDeclaration(MatchingInfo.class), KClassLookup.INSTANCE.toDeclaration(MemberJoined.class), KClassLookup.INSTANCE.toDeclaration(MemberKicked.class), KClassLookup.INSTANCE.toDeclaration(MemberLeft.class), KClassLookup.INSTANCE.toDeclaration(NameChangedEvent.class), KClassLookup.INSTANCE.toDeclaration(RecapMessage.class), KClassLookup.INSTANCE.toDeclaration(Sticker.class), KClassLookup.INSTANCE.toDeclaration(Text2.class), KClassLookup.INSTANCE.toDeclaration(UnsupportedSerializer.class)}, new ValueSerializer[]{MediaAddedSerializer.INSTANCE, AudioSerializer.INSTANCE, AvatarChangedSerializer.INSTANCE, BackgroundChangedSerializer.INSTANCE, MeetingCallSerializer.INSTANCE, MatchingInfoSerializer.INSTANCE, MemberJoinedSerializer.INSTANCE, MemberKickedSerializer.INSTANCE, MemberLeftSerializer.INSTANCE, ConfigSerializers.INSTANCE, RecapMessageSerializer.INSTANCE, StickerSerializer.INSTANCE, TextMentionsSerializer.INSTANCE, new SingletonSerializer("unsupported", UnsupportedSerializer.INSTANCE, new Annotation[0])}, new Annotation[0]);
            case 2:
                return new AppConfig(ScalarSerializer.INSTANCE, (byte) 0);
            case 3:
                return GroupRole.Companion.serializer();
            case 4:
                return new AppConfig(UserInterestSerializer.INSTANCE, (byte) 0);
            case 5:
                return new AppConfig(LocaleSerializer.INSTANCE, (byte) 0);
            case 6:
                // This is the same kind of serializer as the last entry of branch 1, built anew on
                // each call.
                return new SingletonSerializer("unsupported", UnsupportedSerializer.INSTANCE, new Annotation[0]);
            case 7:
                return InterestsBase.Companion.serializer();
            case 8:
                return new AppConfig(PreferenceSerializer.INSTANCE, (byte) 2);
            case 9:
                return SchoolBase.Companion.serializer();
            case 10:
                return ReactionType.Companion.serializer();
            case 11:
                // Ids 7 and 11 return the same companion serializer, as do ids 9 and 12.
                return InterestsBase.Companion.serializer();
            case 12:
                return SchoolBase.Companion.serializer();
            case 13:
                // Four declarations are paired with four serializers in the same order.
                // GroupObjective is used through its single INSTANCE, so it gets a singleton
                // serializer named "group", the same kind that branch 14 returns.
                return new ContactsBodyDescriptor("app.salo.domain.group.report.GroupUserReportObjective", KClassLookup.INSTANCE.toDeclaration(Identifier.class), new TypedDeclaration[]{KClassLookup.INSTANCE.toDeclaration(GroupObjective.class), KClassLookup.INSTANCE.toDeclaration(MessageObjective.class), KClassLookup.INSTANCE.toDeclaration(Reply.class), KClassLookup.INSTANCE.toDeclaration(User3.class)}, new ValueSerializer[]{new SingletonSerializer("group", GroupObjective.INSTANCE, new Annotation[0]), MediaSerializer2.INSTANCE, ReplyObjectiveSerializer.INSTANCE, UserSerializer.INSTANCE}, new Annotation[0]);
            case 14:
                return new SingletonSerializer("group", GroupObjective.INSTANCE, new Annotation[0]);
            case 15:
                // Returns Unit rather than a serializer, so callers of this id get no usable
                // value.
                return Unit.INSTANCE;
            case 16:
                return new AppConfig(StringSerializer2.INSTANCE, (byte) 0);
            case 17:
                StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
                return new PairedSerializer(stringSerializer, stringSerializer, (byte) 1);
            case 18:
                // Ids 18 to 23 report device and runtime facts: the manufacturer and model from
                // Build, the CPU architecture from the os.arch property, the processor count, null
                // for 22, and the JVM's current total memory in bytes.
                return Build.MANUFACTURER;
            case 19:
                return Build.MODEL;
            case 20:
                return System.getProperty("os.arch");
            case 21:
                // Read fresh at each call, so the count reflects the processors available at that
                // moment.
                return Integer.valueOf(Runtime.getRuntime().availableProcessors());
            case 22:
                return null;
            case 23:
                return Long.valueOf(Runtime.getRuntime().totalMemory());
            case 24:
                return Header.d();
            case 25:
                return Header.b();
            case 26:
                return Header.e();
            case 27:
                return Header.c();
            case 28:
                return Header.a();
            default:
                // Every id not matched above, including negative bytes, lands here.
                return Headers.a();
        }
    }
}
