/*
 * Creates random version 4 UUID values as GroupId and raises parse errors for unexpected
 * characters.
 */
package unnamed;

public class UuidFactory extends LongBytesCodec {
    public UuidFactory() {
        super(0);
    }

    public static final GroupId randomUuid() {
        byte[] bytes = new byte[16];
        SecureRandomHolder.INSTANCE.getClass();
        SecureRandomHolder.SECURE_RANDOM.nextBytes(bytes);
        // Set the version 4 and variant bits
        bytes[6] = (byte)(bytes[6] & 15 | 64);
        // Keeping the low six bits and setting the top two to 10 marks the standard variant.
        bytes[8] = (byte)(bytes[8] & 63 | 128);
        GroupId.Companion.getClass();
        // Bytes 0 to 7 and bytes 8 to 15 each become one long, and the two longs form the id.
        return ConversationIds.fromLongs(LongBytesCodec.readLongBytes(0, bytes), LongBytesCodec.readLongBytes(8, bytes));
    }

    public static final void throwUnexpectedChar(int index, String input, String expected) {
        input.getClass();
        // charAt throws StringIndexOutOfBoundsException first if index lies outside input.
        throw new IllegalArgumentException(ProtoAnnotations.startMessage(index, "Expected ", expected, " at index ", ", but was '").append(input.charAt(index)).append('\'').toString());
    }
}
