/*
 * Serialized form of a pair of longs. writeExternal writes first and then second, readExternal
 * reads them back in the same order, and readResolve replaces the restored object with the result
 * of ConversationIds.fromLongs. Deserialization therefore yields that object, not a LongPair.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class LongPair implements Externalizable {
    public long first;
    public long second;

    /**
     * Java serialization calls this after readExternal has filled both fields, so both values are
     * already set here.
     */
    private final Object readResolve() {
        ConversationIds conversationIds = GroupId.Companion;
        long first = this.first;
        long second = this.second;
        conversationIds.getClass();
        return ConversationIds.fromLongs(first, second);
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        objectInput.getClass();
        // The read order must match the write order. Swapping these lines would exchange the two
        // values.
        this.first = objectInput.readLong();
        this.second = objectInput.readLong();
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.getClass();
        objectOutput.writeLong(this.first);
        objectOutput.writeLong(this.second);
    }
}
