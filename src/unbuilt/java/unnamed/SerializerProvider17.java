/*
 * Supplies serializers and serial descriptors on demand as a Function0, with the id fixed at
 * construction selecting which one invoke returns. Some cases return a companion serializer()
 * directly, while others build enum descriptors from value arrays and name arrays, descriptors for
 * single object entries, or composite descriptors that pair a base class with its subclasses and
 * one serializer per subclass. Cases that construct objects build new instances on every call, and
 * several cases return the same companion serializer as another case. No state is kept besides the
 * id, so invoke can be called any number of times.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

/**
 * Each instance is meant for a single id, so a separate instance is created for each serializer
 * that the caller needs lazily.
 */
public final class SerializerProvider17 implements Function0 {
    /**
     * Chooses the branch in invoke; ids with no case of their own, 23 or anything above 28, get
     * the default branch.
     */
    public final byte id;

    public SerializerProvider17(byte id) {
        this.id = id;
    }

    /**
     * Each call builds new descriptor or wrapper objects; only the companion serializer() cases
     * return whatever their companion hands back.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    // The SelectionItem serializer is wrapped in AppConfig with the byte 0, the
                    // same wrapper and byte used in case 8.
                    TypeSerializer serializer = SelectionItem.Companion.serializer();
                    return new AppConfig(serializer, (byte) 0);
                }
            case 1:
                {
                    // The same StringValueSerializer is passed both plain and wrapped by
                    // BuiltinSerializers.nullable.
                    StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
                    TypeSerializer serializer = BuiltinSerializers.nullable(stringSerializer);
                    return new NullableSerializerWrapper(stringSerializer, serializer, (byte) 1);
                }
            case 2:
                // The names array lines up by position with the values of MemberRole, and there is
                // one null annotation entry for each of the four names.
                return EnumDescriptors.create("app.salo.domain.group.participant.GroupParticipant.ParticipantStatus",
                        MemberRole.values(), new String[]{"owner", "participant", "removed", "kicked"},
                        new Annotation[][]{null, null, null, null});
            case 3:
                return ReactionType.Companion.serializer();
            case 4:
                // One name and one annotation entry, matching the single-entry name list.
                return EnumDescriptors.create("app.salo.domain.group.reactions.GroupReaction.Type", ReactionType.values(),
                        new String[]{"like"}, new Annotation[][]{null});
            case 5:
                // Cases 5, 14 and the default relate to LazySerializerHolder: 5 and the default
                // return its companion serializer, and 14 builds its composite descriptor.
                return LazySerializerHolder.Companion.serializer();
            case 6:
                return ProfileStatus.Companion.serializer();
            case 7:
                return ProfileAvatar.Companion.serializer();
            case 8:
                {
                    // The serializer comes from the shared INSTANCE, wrapped with the same byte as
                    // in case 0.
                    GroupRecapItemSerializer2 groupRecapItemSerializer2 = GroupRecapItemSerializer2.INSTANCE;
                    return new AppConfig(groupRecapItemSerializer2, (byte) 0);
                }
            case 9:
                {
                    // The three arrays below must stay in the same order: BackgroundColor with
                    // BackgroundColorSerializer, BackgroundUnsupported with the "unsupported"
                    // entry, and Url with UrlSerializer.
                    TypeJsonResolver reference = ReflectionProvider.factory;
                    TypedDeclaration baseClass = reference.getOrCreateKotlinClass(ProfileStatus.class);
                    TypedDeclaration[] subclasses = {reference.getOrCreateKotlinClass(BackgroundColor.class),
                            reference.getOrCreateKotlinClass(BackgroundUnsupported.class),
                            reference.getOrCreateKotlinClass(Url.class)};
                    BackgroundUnsupported backgroundUnsupported = BackgroundUnsupported.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    EnumEntryDescriptor unsupported = new EnumEntryDescriptor("unsupported", backgroundUnsupported, annotations);
                    // The middle slot holds an entry descriptor rather than a type serializer, so
                    // the BackgroundUnsupported singleton is handled under the name "unsupported".
                    TypeSerializer[] serializers = {BackgroundColorSerializer.INSTANCE, unsupported, UrlSerializer.INSTANCE};
                    Annotation[] classAnnotations = new Annotation[0];
                    return new ContactsBodyDescriptor("app.salo.domain.group.recap.GroupRecap.Background", baseClass,
                            subclasses, serializers, classAnnotations);
                }
            case 10:
                {
                    // Case 10 builds on its own the same "unsupported" entry that case 9 embeds,
                    // as a new instance each call.
                    BackgroundUnsupported backgroundUnsupported = BackgroundUnsupported.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new EnumEntryDescriptor("unsupported", backgroundUnsupported, annotations);
                }
            case 11:
                {
                    // UnsupportedContent, TextContentData and WallContent are matched by position
                    // with the unsupported entry, TextContentDataSerializer and the wall entry.
                    TypeJsonResolver reference = ReflectionProvider.factory;
                    TypedDeclaration baseClass = reference.getOrCreateKotlinClass(ProfileAvatar.class);
                    TypedDeclaration[] subclasses = {reference.getOrCreateKotlinClass(UnsupportedContent.class),
                            reference.getOrCreateKotlinClass(TextContentData.class),
                            reference.getOrCreateKotlinClass(WallContent.class)};
                    UnsupportedContent unsupportedContent = UnsupportedContent.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    EnumEntryDescriptor unsupported = new EnumEntryDescriptor("unsupported", unsupportedContent, annotations);
                    WallContent wallContent = WallContent.INSTANCE;
                    Annotation[] wallAnnotations = new Annotation[0];
                    EnumEntryDescriptor wall = new EnumEntryDescriptor("wall", wallContent, wallAnnotations);
                    // Two of the three slots are entry descriptors because their subclasses are
                    // singletons; only TextContentData has a full serializer.
                    TypeSerializer[] serializers = {unsupported, TextContentDataSerializer.INSTANCE, wall};
                    Annotation[] classAnnotations = new Annotation[0];
                    return new ContactsBodyDescriptor("app.salo.domain.group.recap.GroupRecap.ContentData", baseClass,
                            subclasses, serializers, classAnnotations);
                }
            case 12:
                {
                    UnsupportedContent unsupportedContent = UnsupportedContent.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new EnumEntryDescriptor("unsupported", unsupportedContent, annotations);
                }
            case 13:
                {
                    WallContent wallContent = WallContent.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new EnumEntryDescriptor("wall", wallContent, annotations);
                }
            case 14:
                {
                    TypeJsonResolver reference = ReflectionProvider.factory;
                    TypedDeclaration baseClass = reference.getOrCreateKotlinClass(LazySerializerHolder.class);
                    // Seven subclasses in order camroll, cumulative, daily, monthly, unsupported,
                    // special, weekly; the serializer array below must follow that order exactly.
                    TypedDeclaration[] subclasses = {reference.getOrCreateKotlinClass(CamrollType.class),
                            reference.getOrCreateKotlinClass(CumulativeType.class),
                            reference.getOrCreateKotlinClass(DailyType.class),
                            reference.getOrCreateKotlinClass(MonthlyType.class),
                            reference.getOrCreateKotlinClass(UnsupportedType.class),
                            reference.getOrCreateKotlinClass(SpecialType.class),
                            reference.getOrCreateKotlinClass(WeeklyType.class)};
                    CamrollType camrollType = CamrollType.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    EnumEntryDescriptor camroll = new EnumEntryDescriptor("camroll", camrollType, annotations);
                    CumulativeType cumulativeType = CumulativeType.INSTANCE;
                    Annotation[] annotations1 = new Annotation[0];
                    EnumEntryDescriptor cumulative = new EnumEntryDescriptor("cumulative", cumulativeType, annotations1);
                    DailyType dailyType = DailyType.INSTANCE;
                    Annotation[] annotations2 = new Annotation[0];
                    EnumEntryDescriptor daily = new EnumEntryDescriptor("daily", dailyType, annotations2);
                    MonthlyType monthlyType = MonthlyType.INSTANCE;
                    Annotation[] annotations3 = new Annotation[0];
                    EnumEntryDescriptor monthly = new EnumEntryDescriptor("monthly", monthlyType, annotations3);
                    UnsupportedType unsupportedType = UnsupportedType.INSTANCE;
                    Annotation[] annotations4 = new Annotation[0];
                    EnumEntryDescriptor unsupported = new EnumEntryDescriptor("unsupported", unsupportedType, annotations4);
                    WeeklyType weeklyType = WeeklyType.INSTANCE;
                    Annotation[] annotations5 = new Annotation[0];
                    EnumEntryDescriptor weekly = new EnumEntryDescriptor("weekly", weeklyType, annotations5);
                    // SpecialType is the only one of the seven with a full serializer; the other
                    // six are singleton entries named by lowercase strings.
                    TypeSerializer[] serializers = {camroll, cumulative, daily, monthly, unsupported,
                            SpecialTypeSerializer.INSTANCE, weekly};
                    Annotation[] classAnnotations = new Annotation[0];
                    return new ContactsBodyDescriptor("app.salo.domain.group.recap.GroupRecap.Type", baseClass, subclasses,
                            serializers, classAnnotations);
                }
            case 15:
                {
                    // Cases 15 to 20 each return one of the six entry descriptors from case 14 by
                    // itself, newly built on each call.
                    CamrollType camrollType = CamrollType.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new EnumEntryDescriptor("camroll", camrollType, annotations);
                }
            case 16:
                {
                    CumulativeType cumulativeType = CumulativeType.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new EnumEntryDescriptor("cumulative", cumulativeType, annotations);
                }
            case 17:
                {
                    DailyType dailyType = DailyType.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new EnumEntryDescriptor("daily", dailyType, annotations);
                }
            case 18:
                {
                    MonthlyType monthlyType = MonthlyType.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new EnumEntryDescriptor("monthly", monthlyType, annotations);
                }
            case 19:
                {
                    UnsupportedType unsupportedType = UnsupportedType.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new EnumEntryDescriptor("unsupported", unsupportedType, annotations);
                }
            case 20:
                {
                    WeeklyType weeklyType = WeeklyType.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new EnumEntryDescriptor("weekly", weeklyType, annotations);
                }
            case 21:
                // Cases 21 and 22 return companion serializers; case 22 and case 26 both concern
                // SegmentationStyle.
                return Settings4.Companion.serializer();
            case 22:
                return SegmentationStyle.Companion.serializer();
            // Three names for the TextAlignment values, with a null annotation entry for each.
            case 24:
                return EnumDescriptors.create("app.salo.domain.common.TextAlignment", TextAlignment.values(),
                        new String[]{"left", "center", "right"}, new Annotation[][]{null, null, null});
            case 25:
                {
                    UnsupportedItem unsupportedItem = UnsupportedItem.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new EnumEntryDescriptor("unsupported", unsupportedItem, annotations);
                }
            case 26:
                // Five style names, including the underscored "post_stamp", one for each
                // SegmentationStyle value in array order.
                return EnumDescriptors.create("app.salo.domain.group.recap.GroupRecapItem.Style", SegmentationStyle.values(),
                        new String[]{"segmented", "polaroid", "tape", "post_stamp", "regular"},
                        new Annotation[][]{null, null, null, null, null});
            case 27:
                // Same result as case 6, and case 28 likewise repeats case 7.
                return ProfileStatus.Companion.serializer();
            case 28:
                return ProfileAvatar.Companion.serializer();
            // Reached by id 23, by any id above 28 and by negative ids, and it returns the same
            // serializer as case 5.
            default:
                return LazySerializerHolder.Companion.serializer();
        }
    }
}
