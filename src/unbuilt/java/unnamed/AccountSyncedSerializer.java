/*
 * Serializes and deserializes AccountSynced values using a two-element descriptor named
 * "account_synced": element 0 "request_id" holds a nullable group id and element 1 "data" holds an
 * account DTO. The static block builds the single shared INSTANCE and the descriptor, and every
 * method uses the same element indices. deserialize reads elements either in fixed order or
 * through an index loop, records which ones it saw in a bit mask, and passes that mask to the
 * AccountSynced constructor. serialize always writes both elements, in index order.
 */
package unnamed;

public final class AccountSyncedSerializer
implements GeneratedSerializer {
    public static final AccountSyncedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AccountSyncedSerializer accountSyncedSerializer = new AccountSyncedSerializer();
        INSTANCE = accountSyncedSerializer;
        // The final argument is the element count; the false flag on each addElement marks the
        // element as not optional, and element indices follow the order of these calls.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("account_synced", accountSyncedSerializer, 2);
        generatedSerialDescriptor.addElement("request_id", false);
        generatedSerialDescriptor.addElement("data", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArray = new KSerializer[2];
        // The getNullable wrapper lets element 0 hold null.
        kSerializerArray[0] = BuiltinSerializersKt.getNullable(GroupIdSerializer.INSTANCE);
        kSerializerArray[1] = AccountDtoSerializer.INSTANCE;
        return kSerializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(serialDescriptor);
        GroupId groupId = null;
        int n = 0;
        AccountDto accountDto = null;
        boolean bl = true;
        // When the format guarantees that elements arrive in declared order, the index loop is
        // skipped and both elements are read directly.
        boolean bl2 = decoder2.decodeSequentially();
        if (!bl2) {
            while (bl) {
                boolean bl3;
                // decodeElementIndex returns -1 once no elements remain, which ends the loop; any
                // index other than -1, 0 or 1 goes to throwUnknownField.
                int n3 = decoder2.decodeElementIndex(serialDescriptor);
                switch (n3) {
                    case -1: {
                        bl3 = false;
                        break;
                    }
                    case 0: {
                        // Bit 0 is set for request_id and bit 1 for data. For example, input
                        // holding only data gives n = 2, and input holding both gives 3.
                        n |= 1;
                        GroupIdSerializer groupIdSerializer = GroupIdSerializer.INSTANCE;
                        // The value decoded so far is passed as the previous value, so a repeated
                        // field is decoded with the earlier value available.
                        groupId = (GroupId)decoder2.decodeNullableSerializableElement(serialDescriptor, 0, groupIdSerializer, groupId);
                        bl3 = true;
                        break;
                    }
                    case 1: {
                        n = n | 2;
                        AccountDtoSerializer accountDtoSerializer = AccountDtoSerializer.INSTANCE;
                        AccountDto accountDto2 = (AccountDto)decoder2.decodeSerializableElement(serialDescriptor, 1, accountDtoSerializer, accountDto);
                        accountDto = accountDto2;
                        bl3 = true;
                        break;
                    }
                    default: {
                        SerializationErrors.throwUnknownField(n3);
                        return null;
                    }
                }
                bl = bl3;
            }
        } else {
            // Sequential decoding reads both elements, so both presence bits are set at once.
            n = 3;
            groupId = (GroupId)decoder2.decodeNullableSerializableElement(serialDescriptor, 0, GroupIdSerializer.INSTANCE, null);
            accountDto = (AccountDto)decoder2.decodeSerializableElement(serialDescriptor, 1, AccountDtoSerializer.INSTANCE, null);
        }
        // endStructure closes the structure opened by beginStructure and must follow the last
        // element read.
        decoder2.endStructure(serialDescriptor);
        AccountSynced accountSynced = new AccountSynced(n, groupId, accountDto);
        return accountSynced;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        AccountSynced self = (AccountSynced)object;
        // Calling getClass on a null encoder or value throws NullPointerException, so these lines
        // act as null checks.
        encoder.getClass();
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        CompositeEncoder output = compositeEncoder;
        output.encodeNullableSerializableElement(serialDescriptor, 0, GroupIdSerializer.INSTANCE, self.groupId);
        output.encodeSerializableElement(serialDescriptor, 1, AccountDtoSerializer.INSTANCE, self.accountDto);
        output.endStructure(serialDescriptor);
    }
}
