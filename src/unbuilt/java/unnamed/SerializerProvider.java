/*
 * A zero-argument function whose result depends on the caseIndex byte fixed at construction. Most
 * cases return a serializer, an enum serializer, a descriptor, or an AppConfig wrapping a
 * serializer singleton. Others return Unit, a fixed list of constants, or a RequestBody or
 * Response value. Each invoke runs exactly one case, and this class caches nothing between calls.
 */
package unnamed;

import io.ktor.openapi.RequestBody;
import io.ktor.openapi.Response;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerializerProvider implements Function0 {
    public final byte caseIndex;

    public SerializerProvider(final byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    public final Object invoke() {
        byte b = this.caseIndex;
        switch (b) {
            // Cases 0 to 5, 11, 12 and 16 wrap a serializer singleton in a new AppConfig with flag
            // byte 0. Cases 9 and 10 wrap GroupSerializer with flag byte 2 instead.
            case 0:
                ItemSerializer instance0 = ItemSerializer.INSTANCE;
                return new AppConfig(instance0, (byte) 0);
            case 1:
                GroupSerializer instance1 = GroupSerializer.INSTANCE;
                return new AppConfig(instance1, (byte) 0);
            // Cases 2, 3 and 4 build the same UserIdSerializer wrapping, each call producing a
            // separate AppConfig object.
            case 2:
                UserIdSerializer instance2 = UserIdSerializer.INSTANCE;
                return new AppConfig(instance2, (byte) 0);
            case 3:
                UserIdSerializer instance3 = UserIdSerializer.INSTANCE;
                return new AppConfig(instance3, (byte) 0);
            case 4:
                UserIdSerializer instance4 = UserIdSerializer.INSTANCE;
                return new AppConfig(instance4, (byte) 0);
            case 5:
                EntrySerializer instance5 = EntrySerializer.INSTANCE;
                return new AppConfig(instance5, (byte) 0);
            // Cases 6 and 15 produce no value and return Unit.
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Wraps a map serializer from KeySerializer to ValueSerializer, built with flag
                // byte 1, the same way as the single serializers.
                return new AppConfig(new KeyValueMapSerializer(KeySerializer.INSTANCE, ValueSerializer.INSTANCE, (byte) 1), (byte) 0);
            case 8:
                return SchoolBase.Companion.serializer();
            case 9:
                GroupSerializer instance6 = GroupSerializer.INSTANCE;
                return new AppConfig(instance6, (byte) 2);
            case 10:
                GroupSerializer instance7 = GroupSerializer.INSTANCE;
                return new AppConfig(instance7, (byte) 2);
            case 11:
                LocalGroupMediaSerializer instance8 = LocalGroupMediaSerializer.INSTANCE;
                return new AppConfig(instance8, (byte) 0);
            case 12:
                LocalGroupReplySerializer instance9 = LocalGroupReplySerializer.INSTANCE;
                return new AppConfig(instance9, (byte) 0);
            // Builds a descriptor for a base class with four subclasses. The class array and the
            // serializer array list them in the same order: RemoteStateAlt, LocalState,
            // RemoteState and IdleState. The last one, an object, is represented by an
            // EnumEntryDescriptor for its single instance.
            case 13:
                ReflectionFactory factory = Reflection.FACTORY;
                TypedDeclaration typedecl0 = factory.getOrCreateKotlinClass(DataPayload.class);
                TypedDeclaration[] typedecls = {factory.getOrCreateKotlinClass(RemoteStateAlt.class), factory.getOrCreateKotlinClass(LocalState.class), factory.getOrCreateKotlinClass(RemoteState.class), factory.getOrCreateKotlinClass(IdleState.class)};
                Annotation[] annotations0 = new Annotation[0];
                EnumEntryDescriptor enumEntryDescriptor = new EnumEntryDescriptor("app.salo.data.group.publish.RemotePublisher.Params.Unsupported", IdleState.INSTANCE, annotations0);
                KSerializer[] kSerializerArr = {RemoteStateAltSerializer.INSTANCE, LocalStateSerializer.INSTANCE, RemoteStateSerializer.INSTANCE, enumEntryDescriptor};
                Annotation[] annotations = new Annotation[0];
                return new ContactsBodyDescriptor("app.salo.data.group.publish.RemotePublisher.Params", typedecl0, typedecls, kSerializerArr, annotations);
            // Returns the same object descriptor as the last entry of case 13, on its own.
            case 14:
                Annotation[] annotations1 = new Annotation[0];
                return new EnumEntryDescriptor("app.salo.data.group.publish.RemotePublisher.Params.Unsupported", IdleState.INSTANCE, annotations1);
            case 15:
                return Unit.INSTANCE;
            case 16:
                MemberSerializer instance10 = MemberSerializer.INSTANCE;
                return new AppConfig(instance10, (byte) 0);
            case 17:
                return Identifier.Companion.serializer();
            // Serial names are given per constant in declaration order, so the first
            // GroupUserReportEntry constant serializes as "app". Both the name array and the
            // annotation array are as long as values().
            case 18:
                return EnumSerializers.createAnnotatedEnumSerializer("app.salo.domain.group.report.GroupUserReportEntry", GroupUserReportEntry.values(), new String[]{"app", "matching"}, new Annotation[][]{null, null});
            case 19:
                // Six names and six null annotation arrays, paired by position with
                // ReportGroupUserReason.values().
                return EnumSerializers.createAnnotatedEnumSerializer("app.salo.domain.group.report.ReportGroupUserReason", ReportGroupUserReason.values(), new String[]{"spam", "pretending_to_be_someone_else", "inappropriate_account_info", "harassment_or_bullying_by_this_user", "posting_inappropriate_content", "other"}, new Annotation[][]{null, null, null, null, null, null});
            case 20:
                // Ten names and ten null annotation arrays, paired by position with
                // ReportMessageReason.values().
                return EnumSerializers.createAnnotatedEnumSerializer("app.salo.domain.group.report.ReportMessageReason", ReportMessageReason.values(), new String[]{"spam", "hate_speech_harassment_or_bullying", "violence_criminal_or_graphic_content", "nudity_or_sexual_content", "suicide_or_self_harm", "dangerous_activities", "child_sexual_exploitation", "false_information", "illegal_content", "other"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null});
            case 21:
                // Builds the same serializer as case 18.
                return EnumSerializers.createAnnotatedEnumSerializer("app.salo.domain.group.report.GroupUserReportEntry", GroupUserReportEntry.values(), new String[]{"app", "matching"}, new Annotation[][]{null, null});
            case 22:
                return RequestBody.a();
            case 23:
                return RequestBody.b();
            case 24:
                // Reads the current scoped binding and the joined binding value at call time, then
                // returns all six bindings as a list in a fixed order.
                ScopedBinding scopedBinding = (ScopedBinding) Bindings.scoped.current;
                JoinedBinding joinedBinding = (JoinedBinding) Bindings.joined.value;
                return ArrayUtils.toList(new Binding[]{Bindings.base, scopedBinding, joinedBinding, Bindings.local, Bindings.shared, Bindings.cached});
            case 25:
                // A list of the two raw contact fields, with the primary field first.
                return ArrayUtils.toList(new RawContactsField[]{RawContactsFields.PRIMARY, RawContactsFields.SECONDARY});
            case 26:
                return DefaultValues.INSTANCE;
            case 27:
                SelectableChipTokens selectableChipTokens = MotionDefaults.DefaultSpring;
                return EmptyValues.INSTANCE;
            case 28:
                return Response.a();
            // Any index from 29 upward, and any negative byte, lands here.
            default:
                return Response.d();
        }
    }
}
