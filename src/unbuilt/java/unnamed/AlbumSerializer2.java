/*
 * Converts Group2 records to and from a four-element structure named "album", with id, memory_id,
 * is_invitation and metadata at indices 0 to 3. The static block builds the shared descriptor
 * once. childSerializers, deserialize and serialize all follow that same index order. On reading,
 * each field seen sets one bit in a mask that goes to Group2's constructor with the values. On
 * writing, all four fields are written every time.
 */
package unnamed;

public final class AlbumSerializer2 implements yk6 {
    public static final AlbumSerializer2 INSTANCE = new AlbumSerializer2();
    /**
     * Built once in the static block and returned by getDescriptor; every element index used below
     * must match the order of the k calls.
     */
    private static final svf descriptor;

    static {
        otc albumDescriptor = new otc("album", INSTANCE, 4);
        albumDescriptor.k("id", false);
        albumDescriptor.k("memory_id", false);
        albumDescriptor.k("is_invitation", false);
        albumDescriptor.k("metadata", false);
        descriptor = albumDescriptor;
    }

    @Override
    public final svf getDescriptor() {
        return descriptor;
    }

    @Override
    public final ec9[] childSerializers() {
        ej9[] lazySerializerArr = Group2.childSerializers;
        // Entries follow index order; the metadata serializer is taken from slot 3 of Group2's
        // lazy table through getValue on each call.
        return new ec9[]{ActionTargetSerializer.INSTANCE, eil.d(GroupIdSerializer.INSTANCE), ve1.a, eil.d((ec9) lazySerializerArr[3].getValue())};
    }

    @Override
    public final Object deserialize(m44 decoder) {
        AlbumMetadata metadata;
        GroupId groupId;
        GroupId memId;
        int i;
        boolean z;
        decoder.getClass();
        svf descriptor2 = getDescriptor();
        xa3 beginStructure = decoder.beginStructure(descriptor2);
        ej9[] lazySerializerArr = Group2.childSerializers;
        // Sequential mode reads all four elements in order, so the mask is simply 15 (bits 1, 2, 4
        // and 8).
        if (beginStructure.decodeSequentially()) {
            ActionTarget decodeSerializableElement = (ActionTarget) beginStructure.decodeSerializableElement(descriptor2, 0, ActionTargetSerializer.INSTANCE, null);
            // The id travels wrapped in ActionTarget; its value field is unwrapped to a GroupId,
            // and a null result leaves groupId null.
            groupId = decodeSerializableElement != null ? decodeSerializableElement.value : null;
            GroupId memId2 = (GroupId) beginStructure.decodeNullableSerializableElement(descriptor2, 1, GroupIdSerializer.INSTANCE, null);
            boolean decodeBooleanElement = beginStructure.decodeBooleanElement(descriptor2, 2);
            metadata = (AlbumMetadata) beginStructure.decodeNullableSerializableElement(descriptor2, 3, (fe4) lazySerializerArr[3].getValue(), null);
            z = decodeBooleanElement;
            i = 15;
            memId = memId2;
        } else {
            boolean z2 = true;
            i = 0;
            boolean z3 = false;
            metadata = null;
            GroupId groupId2 = null;
            GroupId memId3 = null;
            while (z2) {
                // Index-driven mode: elements may come in any order or be absent, and -1 ends the
                // loop. Input holding only id and is_invitation leaves the mask at 1 | 4 = 5.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // Any id read earlier is rewrapped as an ActionTarget and passed as the
                        // previous value for a repeated element.
                        ActionTarget decodeSerializableElement2 = (ActionTarget) beginStructure.decodeSerializableElement(descriptor2, 0, ActionTargetSerializer.INSTANCE, groupId2 != null ? new ActionTarget(groupId2) : null);
                        groupId2 = decodeSerializableElement2 != null ? decodeSerializableElement2.value : null;
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        memId3 = (GroupId) beginStructure.decodeNullableSerializableElement(descriptor2, 1, GroupIdSerializer.INSTANCE, memId3);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        z3 = beginStructure.decodeBooleanElement(descriptor2, 2);
                        i |= 4;
                    } else if (decodeElementIndex != 3) {
                        // An index outside 0 to 3 goes to p33.c, and no Group2 is returned.
                        p33.c(decodeElementIndex);
                        return null;
                    } else {
                        metadata = (AlbumMetadata) beginStructure.decodeNullableSerializableElement(descriptor2, 3, (fe4) lazySerializerArr[3].getValue(), metadata);
                        i |= 8;
                    }
                } else {
                    z2 = false;
                }
            }
            groupId = groupId2;
            memId = memId3;
            z = z3;
        }
        beginStructure.endStructure(descriptor2);
        return new Group2(i, groupId, memId, z, metadata);
    }

    @Override
    public final void serialize(u05 encoder, Object value) {
        Group2 group2 = (Group2) value;
        encoder.getClass();
        group2.getClass();
        svf descriptor2 = getDescriptor();
        ya3 beginStructure = encoder.beginStructure(descriptor2);
        ej9[] lazySerializerArr = Group2.childSerializers;
        ActionTargetSerializer targetSerializer = ActionTargetSerializer.INSTANCE;
        // Written in the reader's index order; the id goes through
        // TextFormatUtils.encodeTargetElement with the ActionTarget serializer.
        TextFormatUtils.encodeTargetElement(group2.id, beginStructure, descriptor2, 0, targetSerializer);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, GroupIdSerializer.INSTANCE, group2.memoryId);
        beginStructure.encodeBooleanElement(descriptor2, 2, group2.isInvitation);
        beginStructure.encodeNullableSerializableElement(descriptor2, 3, (gwf) lazySerializerArr[3].getValue(), group2.metadata);
        beginStructure.endStructure(descriptor2);
    }
}
