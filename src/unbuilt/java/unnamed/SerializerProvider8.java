/*
 * Zero-argument factory whose kind byte, fixed at construction, selects one of 29 values, mostly
 * serializers or descriptors for enums and primitives, some wrapped in a ChecksumProvider. Cases
 * that use new build a fresh object on every call. Kinds outside 0 to 28 return null, and kind 23
 * throws instead of returning.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerializerProvider8 implements Function0 {
    public final byte kind;

    public SerializerProvider8(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MessageKind.Companion.serializer();
            // Builds an enum serializer from a serial name, the enum's constants and a parallel
            // array of wire names, each with one null annotation slot; the names and annotation
            // arrays must keep the same length and order as values().
            case 1:
                return EnumSerializerFactory.createSimpleEnumSerializer("app.salo.domain.rooms.RoomWire.MessageKind", MessageKind.values(), new String[]{"media", "text"}, new Annotation[][]{null, null});
            // Cases 2, 9, 11, 12, 13 and 14 wrap a shared serializer INSTANCE in a new
            // ChecksumProvider with tag 0; case 6 does the same over ContentKind's companion
            // serializer.
            case 2:
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                return new ChecksumProvider(booleanSerializer, (byte) 0);
            case 3:
                return EnumSerializerFactory.createSimpleEnumSerializer("app.salo.domain.rooms.RoomWire.PageStatus", PageStatus.values(), new String[]{"loading", "room", "offline", "start", "onboarding", "empty", "failed"}, new Annotation[][]{null, null, null, null, null, null, null});
            case 4:
                return EnumSerializerFactory.createSimpleEnumSerializer("app.salo.domain.rooms.RoomWire.PersonAction", PersonAction.values(), new String[]{"pov", "editLook"}, new Annotation[][]{null, null});
            case 5:
                return PersonAction.Companion.serializer();
            case 6:
                KSerializer kSerializer2 = ContentKind.Companion.serializer();
                return new ChecksumProvider(kSerializer2, (byte) 0);
            case 7:
                return ContentKind.Companion.serializer();
            case 8:
                return EnumSerializerFactory.createSimpleEnumSerializer("app.salo.domain.rooms.RoomWire.Platform", Platform.values(), new String[]{"ios", "android"}, new Annotation[][]{null, null});
            case 9:
                ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
                return new ChecksumProvider(elementSerializer, (byte) 0);
            case 10:
                return PageStatus.Companion.serializer();
            case 11:
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                return new ChecksumProvider(intSerializer, (byte) 0);
            case 12:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new ChecksumProvider(stringSerializer, (byte) 0);
            case 13:
                MessageSerializer messageSerializer = MessageSerializer.INSTANCE;
                return new ChecksumProvider(messageSerializer, (byte) 0);
            case 14:
                ByteSerializer byteSerializer = ByteSerializer.INSTANCE;
                return new ChecksumProvider(byteSerializer, (byte) 0);
            case 15:
                return WidgetKind.Companion.serializer();
            case 16:
                return EnumSerializerFactory.createSimpleEnumSerializer("app.salo.domain.rooms.RoomWire.WidgetKind", WidgetKind.values(), new String[]{"interest", "image", "sticker", "music", "text", "list"}, new Annotation[][]{null, null, null, null, null, null});
            // Case 17 returns a bare descriptor for RoomsFeedbackQuizKind, while cases 18 and 19
            // build the same descriptor and wrap it with tag 2, returning separate objects on each
            // call.
            case 17:
                return new EnumEntryDescriptor("app.salo.interactors.rooms.RoomsFeedbackQuizKind", RoomsFeedbackQuizKind.values());
            case 18:
                EnumEntryDescriptor enumEntryDescriptor = new EnumEntryDescriptor("app.salo.interactors.rooms.RoomsFeedbackQuizKind", RoomsFeedbackQuizKind.values());
                return new ChecksumProvider(enumEntryDescriptor, (byte) 2);
            case 19:
                EnumEntryDescriptor enumEntryDescriptor2 = new EnumEntryDescriptor("app.salo.interactors.rooms.RoomsFeedbackQuizKind", RoomsFeedbackQuizKind.values());
                return new ChecksumProvider(enumEntryDescriptor2, (byte) 2);
            // Cases 20 to 22 yield Unit, and case 23 throws IllegalStateException, so a provider
            // built with kind 23 fails every time it is invoked.
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                throw new IllegalStateException("No feature flags state");
            // Case 24 starts a TimestampHolder at 0, and case 25 builds an enum descriptor for
            // LogSeverity.
            case 24:
                return new TimestampHolder(0L);
            case 25:
                return new EnumEntryDescriptor("com.mireto.realtimekit.observability.LogSeverity", LogSeverity.values());
            // Pairs a String serializer with a nullable String serializer, so only the second
            // element may be null; tag 1 is passed on to PairSerializer.
            case 26:
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                KSerializer nullableSerializer = BuiltinSerializersKt.getNullableSerializer(stringSerializer2);
                return new PairSerializer(stringSerializer2, nullableSerializer, (byte) 1);
            // Reads the current time from SdkDependentFactory.FACTORY at call time, not when the
            // provider is constructed.
            case 27:
                return FragmentCallback.create(SdkDependentFactory.FACTORY.now());
            // Each call gets its own empty LinkedHashMap, so holders from separate calls never
            // share entries.
            case 28:
                return new MutableMapHolder(new LinkedHashMap());
            default:
                return null;
        }
    }
}
