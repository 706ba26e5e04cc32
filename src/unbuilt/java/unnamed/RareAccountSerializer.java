/*
 * Converts EventSession values to and from a 24-element structure whose element names, in index
 * order, are registered on a descriptor built once in the static block. serialize always writes id
 * and writes each other element only when it is non-null or the encoder asks for defaults at that
 * index. deserialize reads elements either in fixed order or by index, tracks which ones were read
 * as bits in a mask, and hands the mask and all 24 values to the EventSession constructor.
 * childSerializers, the descriptor names and both decode paths must keep the same index for each
 * element, since every call addresses elements by that number alone.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class RareAccountSerializer implements yk6 {
    /**
     * The single shared instance; the static block creates it first so it can be handed to the
     * descriptor.
     */
    public static final RareAccountSerializer INSTANCE;
    /**
     * Shared by deserialize, serialize and getDescriptor; every element index used below is a
     * position in this descriptor.
     */
    private static final svf descriptor;

    static {
        RareAccountSerializer serializer = new RareAccountSerializer();
        INSTANCE = serializer;
        // 24 matches the number of names registered below and the indices 0 to 23 used in every
        // method, so adding an element means changing all of them together.
        otc desc = new otc("app.salo.domain.account.RareAccount", serializer, 24);
        // Names are registered in index order, so id is element 0 and update_timestamp_ms is
        // element 23. Only id gets false as its second argument, which lines up with serialize
        // encoding id unconditionally while the elements flagged true may be left out.
        desc.k("id", false);
        desc.k("username", true);
        desc.k("phone_number", true);
        desc.k("first_name", true);
        desc.k("last_name", true);
        desc.k("avatar_url", true);
        desc.k("avatar_meta", true);
        desc.k("background_url", true);
        desc.k("accent_color", true);
        desc.k("status_data", true);
        desc.k("interests", true);
        desc.k("avatar_type", true);
        desc.k("platform", true);
        desc.k("locale", true);
        desc.k("birthday_timestamp_ms", true);
        desc.k("is_matching_enabled", true);
        desc.k("school_data", true);
        desc.k("school_skipped", true);
        desc.k("utc_offset_ms", true);
        desc.k("feature_flags", true);
        desc.k("app_version", true);
        desc.k("fcm_token", true);
        desc.k("creation_timestamp_ms", true);
        desc.k("update_timestamp_ms", true);
        descriptor = desc;
    }

    /**
     * Returns one serializer per element, positioned by the same index as the descriptor names: id
     * uses UserIdSerializer directly and every other element passes through eil.d.
     */
    public final ec9[] childSerializers() {
        // Elements 10, 11 and 19 (interests, avatar_type, feature_flags) take their serializers
        // from EventSession's shared lazy array at those same positions, unwrapped with getValue
        // on each call.
        ej9[] lazySerializers = EventSession.childSerializers;
        k6h stringSerializer = k6h.a;
        ec9 usernameSerializer = eil.d(stringSerializer);
        ec9 phoneNumberSerializer = eil.d(stringSerializer);
        ec9 firstNameSerializer = eil.d(stringSerializer);
        ec9 lastNameSerializer = eil.d(stringSerializer);
        ec9 avatarUrlSerializer = eil.d(stringSerializer);
        ec9 avatarMetaSerializer = eil.d(AvatarMetaSerializer.INSTANCE);
        ec9 backgroundUrlSerializer = eil.d(stringSerializer);
        ec9 accentColorSerializer = eil.d(vv8.a);
        ec9 statusDataSerializer = eil.d(UserStatusSerializer.INSTANCE);
        ec9 interestsSerializer = eil.d((ec9) lazySerializers[10].getValue());
        ec9 avatarTypeSerializer = eil.d((ec9) lazySerializers[11].getValue());
        ec9 platformSerializer = eil.d(stringSerializer);
        ec9 localeSerializer = eil.d(stringSerializer);
        zea longSerializer = zea.a;
        ec9 birthdaySerializer = eil.d(longSerializer);
        ve1 booleanSerializer = ve1.a;
        // Order in this array is the contract: position 14 is the long serializer for
        // birthday_timestamp_ms, 15 and 17 share the boolean one, and 22 and 23 reuse the long
        // one, so moving an entry would pair a name with the wrong type.
        return new ec9[]{UserIdSerializer.INSTANCE, usernameSerializer, phoneNumberSerializer, firstNameSerializer, lastNameSerializer, avatarUrlSerializer, avatarMetaSerializer, backgroundUrlSerializer, accentColorSerializer, statusDataSerializer, interestsSerializer, avatarTypeSerializer, platformSerializer, localeSerializer, birthdaySerializer, eil.d(booleanSerializer), eil.d(SchoolDataSerializer.INSTANCE), eil.d(booleanSerializer), eil.d(longSerializer), eil.d((ec9) lazySerializers[19].getValue()), eil.d(stringSerializer), eil.d(stringSerializer), eil.d(longSerializer), eil.d(longSerializer)};
    }

    /**
     * Decodes one structure into an EventSession and calls endStructure before building it; errors
     * raised by the decoder are not caught and propagate to the caller.
     */
    public final Object deserialize(m44 decoder) {
        svf serialDescriptor = descriptor;
        xa3 beginStructure = decoder.beginStructure(serialDescriptor);
        ej9[] lazySerializers = EventSession.childSerializers;
        // When true, the code reads every index from 0 to 23 in order without asking for indices;
        // otherwise it loops on decodeElementIndex.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // locale gets its null start here rather than in the else branch, where every other local
        // is reset, so both paths leave all 24 locals assigned before the constructor call.
        String locale = null;
        String id;
        String username;
        String phoneNumber;
        String firstName;
        String lastName;
        String avatarUrl;
        AvatarMeta avatarMeta;
        String backgroundUrl;
        Integer accentColor;
        UserStatus statusData;
        List interests;
        ContentKind avatarType;
        String platform;
        Long birthdayTimestampMs;
        Boolean isMatchingEnabled;
        SchoolData schoolData;
        Boolean schoolSkipped;
        Long utcOffsetMs;
        Map featureFlags;
        String appVersion;
        String fcmToken;
        Long creationTimestampMs;
        Long updateTimestampMs;
        // Bit i is set once element i has been read, so a structure holding only id and username
        // yields 1 | 2 = 3.
        int mask;
        // On the sequential path each element is read once, in descriptor order, with null as the
        // previous value. The mask set after the last read, 16777215, is 2 to the 24th minus 1,
        // which has bits 0 through 23 all set.
        if (decodeSequentially) {
            // id is decoded with the non-nullable element call and arrives as an ItemId; only its
            // value string is kept, and a null result leaves id null.
            ItemId itemId = (ItemId) beginStructure.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, null);
            id = itemId != null ? itemId.value : null;
            k6h stringSerializer = k6h.a;
            username = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            phoneNumber = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            firstName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            lastName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            avatarUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            avatarMeta = (AvatarMeta) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, AvatarMetaSerializer.INSTANCE, null);
            backgroundUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            // accent_color is the only element using vv8.a, at index 8 in every method.
            accentColor = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, vv8.a, null);
            statusData = (UserStatus) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, UserStatusSerializer.INSTANCE, null);
            // The lazy serializers are cast to fe4 here, while childSerializers casts the same
            // entries to ec9 and serialize casts them to gwf, so the objects at 10, 11 and 19 must
            // satisfy all three types.
            interests = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, (fe4) lazySerializers[10].getValue(), null);
            avatarType = (ContentKind) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, (fe4) lazySerializers[11].getValue(), null);
            platform = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
            locale = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
            zea longSerializer = zea.a;
            birthdayTimestampMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, longSerializer, null);
            ve1 booleanSerializer = ve1.a;
            isMatchingEnabled = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, booleanSerializer, null);
            schoolData = (SchoolData) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, SchoolDataSerializer.INSTANCE, null);
            schoolSkipped = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, booleanSerializer, null);
            utcOffsetMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, longSerializer, null);
            featureFlags = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, (fe4) lazySerializers[19].getValue(), null);
            appVersion = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, stringSerializer, null);
            fcmToken = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, stringSerializer, null);
            creationTimestampMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, longSerializer, null);
            updateTimestampMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, longSerializer, null);
            // all 24 elements present
            mask = 16777215;
        } else {
            // On the index path the mask starts at 0 and the locals start null. They are filled
            // only for the indices the decoder returns, in whatever order it returns them.
            mask = 0;
            id = null;
            username = null;
            phoneNumber = null;
            firstName = null;
            lastName = null;
            avatarUrl = null;
            avatarMeta = null;
            backgroundUrl = null;
            accentColor = null;
            statusData = null;
            interests = null;
            avatarType = null;
            platform = null;
            birthdayTimestampMs = null;
            isMatchingEnabled = null;
            schoolData = null;
            schoolSkipped = null;
            utcOffsetMs = null;
            featureFlags = null;
            appVersion = null;
            fcmToken = null;
            creationTimestampMs = null;
            updateTimestampMs = null;
            boolean z = true;
            while (z) {
                // -1 ends the loop, 0 to 23 each read one element, and any other value falls to
                // the default case.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        continue;
                    case 0: {
                        // The current id, rewrapped as ItemId when present, goes in as the
                        // previous value, so a repeated index 0 hands the earlier result to the
                        // decoder and simply sets bit 1 again.
                        ItemId itemId = (ItemId) beginStructure.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, id != null ? new ItemId(id) : null);
                        id = itemId != null ? itemId.value : null;
                        mask |= 1;
                        continue;
                    }
                    case 1:
                        // Each case ORs in 1 shifted by its index, here 1 << 1 = 2, and passes the
                        // field's current value as the previous value in case that index comes
                        // again.
                        mask = mask | 2;
                        username = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, k6h.a, username);
                        continue;
                    case 2:
                        mask = mask | 4;
                        phoneNumber = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, k6h.a, phoneNumber);
                        continue;
                    case 3:
                        mask = mask | 8;
                        firstName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, k6h.a, firstName);
                        continue;
                    case 4:
                        mask = mask | 16;
                        lastName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, k6h.a, lastName);
                        continue;
                    case 5:
                        mask = mask | 32;
                        avatarUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, k6h.a, avatarUrl);
                        continue;
                    case 6:
                        mask = mask | 64;
                        avatarMeta = (AvatarMeta) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, AvatarMetaSerializer.INSTANCE, avatarMeta);
                        continue;
                    case 7:
                        mask = mask | 128;
                        backgroundUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, k6h.a, backgroundUrl);
                        continue;
                    case 8:
                        mask = mask | 256;
                        accentColor = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, vv8.a, accentColor);
                        continue;
                    case 9:
                        mask = mask | 512;
                        statusData = (UserStatus) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, UserStatusSerializer.INSTANCE, statusData);
                        continue;
                    case 10:
                        mask = mask | 1024;
                        interests = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, (fe4) lazySerializers[10].getValue(), interests);
                        continue;
                    case 11:
                        mask = mask | 2048;
                        avatarType = (ContentKind) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, (fe4) lazySerializers[11].getValue(), avatarType);
                        continue;
                    case 12:
                        mask = mask | 4096;
                        platform = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, k6h.a, platform);
                        continue;
                    case 13:
                        mask = mask | 8192;
                        locale = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, k6h.a, locale);
                        continue;
                    case 14:
                        mask = mask | 16384;
                        birthdayTimestampMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, zea.a, birthdayTimestampMs);
                        continue;
                    case 15:
                        // Index 15 gives 1 << 15 = 32768; from here on the cases use the compound
                        // |= form, with the same effect.
                        mask |= 32768;
                        isMatchingEnabled = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, ve1.a, isMatchingEnabled);
                        continue;
                    case 16:
                        mask |= 65536;
                        schoolData = (SchoolData) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, SchoolDataSerializer.INSTANCE, schoolData);
                        continue;
                    case 17:
                        mask |= 131072;
                        schoolSkipped = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, ve1.a, schoolSkipped);
                        continue;
                    case 18:
                        mask |= 262144;
                        utcOffsetMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, zea.a, utcOffsetMs);
                        continue;
                    case 19:
                        mask |= 524288;
                        featureFlags = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, (fe4) lazySerializers[19].getValue(), featureFlags);
                        continue;
                    case 20:
                        mask |= 1048576;
                        appVersion = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, k6h.a, appVersion);
                        continue;
                    case 21:
                        mask |= 2097152;
                        fcmToken = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 21, k6h.a, fcmToken);
                        continue;
                    case 22:
                        mask |= 4194304;
                        creationTimestampMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 22, zea.a, creationTimestampMs);
                        continue;
                    case 23:
                        // Index 23 is the top bit, 1 << 23 = 8388608; ORing all 24 bits gives
                        // 16777215, the value the sequential path assigns directly.
                        mask |= 8388608;
                        updateTimestampMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 23, zea.a, updateTimestampMs);
                        continue;
                    default:
                        // Any index outside -1 to 23 goes to SerializerErrors.throwUnknownField;
                        // the return null after it leaves deserialize without calling
                        // endStructure.
                        SerializerErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Both paths reach this once decoding stops, before the object is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, then the 24 values in descriptor index order; any field whose bit
        // is clear was never read and is still null.
        return new EventSession(mask, id, username, phoneNumber, firstName, lastName, avatarUrl, avatarMeta, backgroundUrl, accentColor, statusData, interests, avatarType, platform, locale, birthdayTimestampMs, isMatchingEnabled, schoolData, schoolSkipped, utcOffsetMs, featureFlags, appVersion, fcmToken, creationTimestampMs, updateTimestampMs);
    }

    /**
     * Returns the same static descriptor that deserialize and serialize pass to every structure
     * call.
     */
    public final svf getDescriptor() {
        return descriptor;
    }

    /**
     * Casts value to EventSession, so any other type throws ClassCastException, then writes
     * elements in index order from 0 to 23.
     */
    public final void serialize(u05 encoder, Object value) {
        EventSession eventSession = (EventSession) value;
        svf serialDescriptor = descriptor;
        ya3 beginStructure = encoder.beginStructure(serialDescriptor);
        ej9[] lazySerializers = EventSession.childSerializers;
        // id is written through encodeRequired with no null or default check, matching its false
        // flag in the descriptor.
        NullableDescriptorMarker.encodeRequired(eventSession.id, beginStructure, serialDescriptor, 0, UserIdSerializer.INSTANCE);
        String username = eventSession.username;
        // A null username is skipped unless the encoder wants defaults at index 1, and a skipped
        // element leaves bit 2 clear on decode with username null. Each following block repeats
        // this pattern for its own index.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || username != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, k6h.a, username);
        }
        String phoneNumber = eventSession.phoneNumber;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || phoneNumber != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, k6h.a, phoneNumber);
        }
        String firstName = eventSession.firstName;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || firstName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, k6h.a, firstName);
        }
        String lastName = eventSession.lastName;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || lastName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, k6h.a, lastName);
        }
        String avatarUrl = eventSession.avatarUrl;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || avatarUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, k6h.a, avatarUrl);
        }
        AvatarMeta avatarMeta = eventSession.avatarMeta;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || avatarMeta != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, AvatarMetaSerializer.INSTANCE, avatarMeta);
        }
        String backgroundUrl = eventSession.backgroundUrl;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || backgroundUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, k6h.a, backgroundUrl);
        }
        Integer accentColor = eventSession.accentColor;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || accentColor != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, vv8.a, accentColor);
        }
        UserStatus statusData = eventSession.statusData;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || statusData != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, UserStatusSerializer.INSTANCE, statusData);
        }
        List interests = eventSession.interests;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || interests != null) {
            // interests, avatar_type and feature_flags use the lazy entries 10, 11 and 19, cast to
            // gwf.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, (gwf) lazySerializers[10].getValue(), interests);
        }
        ContentKind avatarType = eventSession.avatarType;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || avatarType != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, (gwf) lazySerializers[11].getValue(), avatarType);
        }
        String platform = eventSession.platform;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || platform != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, k6h.a, platform);
        }
        String locale = eventSession.locale;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || locale != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, k6h.a, locale);
        }
        Long birthdayTimestampMs = eventSession.birthdayTimestampMs;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || birthdayTimestampMs != null) {
            // birthday_timestamp_ms, utc_offset_ms and the timestamps at 22 and 23 all share
            // zea.a, as in childSerializers.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, zea.a, birthdayTimestampMs);
        }
        Boolean isMatchingEnabled = eventSession.isMatchingEnabled;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || isMatchingEnabled != null) {
            // is_matching_enabled and school_skipped, at 15 and 17, both use ve1.a.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, ve1.a, isMatchingEnabled);
        }
        SchoolData schoolData = eventSession.schoolData;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || schoolData != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 16, SchoolDataSerializer.INSTANCE, schoolData);
        }
        Boolean schoolSkipped = eventSession.schoolSkipped;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || schoolSkipped != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, ve1.a, schoolSkipped);
        }
        Long utcOffsetMs = eventSession.utcOffsetMs;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || utcOffsetMs != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 18, zea.a, utcOffsetMs);
        }
        Map featureFlags = eventSession.featureFlags;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 19) || featureFlags != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 19, (gwf) lazySerializers[19].getValue(), featureFlags);
        }
        String appVersion = eventSession.appVersion;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 20) || appVersion != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 20, k6h.a, appVersion);
        }
        String fcmToken = eventSession.fcmToken;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 21) || fcmToken != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 21, k6h.a, fcmToken);
        }
        Long creationTimestampMs = eventSession.creationTimestampMs;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 22) || creationTimestampMs != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 22, zea.a, creationTimestampMs);
        }
        Long updateTimestampMs = eventSession.updateTimestampMs;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 23) || updateTimestampMs != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 23, zea.a, updateTimestampMs);
        }
        // Closes the structure; every element written above falls between beginStructure and this
        // call.
        beginStructure.endStructure(serialDescriptor);
    }
}
