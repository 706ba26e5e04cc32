/*
 * Serializes GroupRecapItemId as a two-element structure: item_id goes through GroupIdSerializer
 * and recap_id through ItemDataSerializer. The descriptor is built once in the static block and
 * shared by getDescriptor, serialize and deserialize, so the element indexes 0 and 1 used there
 * must follow its addElement order. deserialize records which elements it read in a bit mask and
 * passes that mask to the constructor.
 */
package unnamed;

public final class GroupRecapItemIdSerializer implements GeneratedSerializer {
    public static final GroupRecapItemIdSerializer INSTANCE = new GroupRecapItemIdSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 must match the two addElement calls, and both elements are added
        // with false, so neither is marked optional.
        final GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("app.salo.domain.group.recap.GroupRecapItem.GroupRecapItemId", INSTANCE, 2);
        generatedSerialDescriptor.addElement("item_id", false);
        generatedSerialDescriptor.addElement("recap_id", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order follows the descriptor indexes: index 0 uses GroupIdSerializer and index
        // 1 uses ItemDataSerializer.
        return new KSerializer[] { GroupIdSerializer.INSTANCE, ItemDataSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = GroupRecapItemIdSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        GroupId itemId;
        ItemData recapId;
        int seenElements;
        // In sequential mode both elements are read in order without index lookups, so the mask is
        // set straight to 3, meaning bits 1 and 2 are both set.
        if (composite.decodeSequentially()) {
            itemId = (GroupId) composite.decodeSerializableElement(descriptor, 0, GroupIdSerializer.INSTANCE, null);
            recapId = (ItemData) composite.decodeSerializableElement(descriptor, 1, ItemDataSerializer.INSTANCE, null);
            seenElements = 3;
        } else {
            boolean readMore = true;
            seenElements = 0;
            itemId = null;
            recapId = null;
            // Otherwise indexes arrive in any order until -1, and each one sets its own bit. For
            // example, if only recap_id is read, the mask is 2 and itemId stays null. A repeated
            // index passes the earlier value back in as the previous one.
            while (readMore) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    readMore = false;
                } else if (index == 0) {
                    itemId = (GroupId) composite.decodeSerializableElement(descriptor, 0, GroupIdSerializer.INSTANCE, itemId);
                    seenElements |= 1;
                } else if (index == 1) {
                    recapId = (ItemData) composite.decodeSerializableElement(descriptor, 1, ItemDataSerializer.INSTANCE, recapId);
                    seenElements |= 2;
                } else {
                    // Any index outside 0..1 goes to throwUnknownField, and the return null line
                    // is reached only if that call returns.
                    TypeFactory.throwUnknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(descriptor);
        // The constructor takes the mask first, then recapId, then itemId, which is the reverse of
        // the descriptor order.
        return new GroupRecapItemId(seenElements, recapId, itemId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final GroupRecapItemId groupRecapItemId = (GroupRecapItemId) value;
        final SerialDescriptor descriptor = GroupRecapItemIdSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both elements are always written, in index order 0 and then 1.
        composite.encodeSerializableElement(descriptor, 0, GroupIdSerializer.INSTANCE, groupRecapItemId.itemId);
        composite.encodeSerializableElement(descriptor, 1, ItemDataSerializer.INSTANCE, groupRecapItemId.recapId);
        composite.endStructure(descriptor);
    }
}
