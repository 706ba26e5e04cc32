/*
 * Stores a message's default instance, info string and object array, and decodes the leading
 * variable-length integer of info into flags. getSyntax then reads the syntax code from those
 * flags.
 */
package unnamed;

public final class MessageInfo {
    public final DefaultMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(DefaultMessage defaultInstance, String info, Object[] objects) {
        char cCharAt;
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        int iCharAt = info.charAt(0);
        // A first char below 0xD800 is the whole value by itself. For example, 'A' gives flags 65.
        if (iCharAt < 55296) {
            this.flags = iCharAt;
            return;
        }
        // Chars at or above 0xD800 carry 13 bits each of a variable-length int
        int i = iCharAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            cCharAt = info.charAt(i3);
            if (cCharAt < 55296) {
                break;
            }
            i |= (cCharAt & 8191) << i2;
            i2 += 13;
            i3 = i4;
        }
        // The last char, below 0xD800, supplies the top bits. For example, chars 0xE005 then
        // 0x0002 give 5 | (2 << 13) = 16389.
        this.flags = i | (cCharAt << i2);
    }

    public final int getSyntax() {
        // If bit 0 is set the result is 1, otherwise bit 2 gives 3, otherwise 2. For example,
        // flags 5 gives 1, flags 4 gives 3 and flags 0 gives 2.
        return (this.flags & 1) != 0 ? 1 : (this.flags & 4) == 4 ? 3 : 2;
    }
}
