/*
 * Converts between longs and byte arrays. writeLongBytes emits a chosen range of a long's bytes,
 * most significant first, expanding each byte into two output bytes through ShortTable.
 * readLongBytes reads eight bytes back as a big-endian long.
 */
package unnamed;

public class LongBytesCodec {
    public LongBytesCodec() {}

    // Writes the selected bytes of the value, most significant first, as two table bytes each.
    public static final void writeLongBytes(long value, byte[] dest, int offset, int startIndex, int endIndex) {
        // byteIndex counts down from 7 - startIndex to 8 - endIndex, so endIndex - startIndex
        // bytes are written. For example, startIndex 2 and endIndex 5 write bytes 5, 4 and 3,
        // which takes six output bytes. If endIndex is at most startIndex, nothing is written.
        int byteIndex = 7 - startIndex;
        int lastIndex = 8 - endIndex;
        if (lastIndex <= byteIndex) {
            while (true) {
                // Shifting right by byteIndex * 8 and masking with 0xff isolates one byte, giving
                // a table index from 0 to 255.
                int current = (int) (value >> (byteIndex << 3) & 0xffL);
                int entry = ShortTable.table[current];
                int next = offset + 1;
                dest[offset] = (byte) (entry >> 8);
                offset += 2;
                dest[next] = (byte) entry;
                if (byteIndex == lastIndex) {
                    return;
                }
                byteIndex--;
            }
        }
    }

    // Reads a big-endian long starting at the given offset.
    public static final long readLongBytes(int offset, byte[] src) {
        // Needs eight readable bytes from offset. Masking each byte with 0xff stops negative bytes
        // from sign-extending into the higher bits.
        return (src[offset] & 0xffL) << 56 | (src[offset + 1] & 0xffL) << 48 | (src[offset + 2] & 0xffL) << 40
                | (src[offset + 3] & 0xffL) << 32 | (src[offset + 4] & 0xffL) << 24 | (src[offset + 5] & 0xffL) << 16
                | (src[offset + 6] & 0xffL) << 8 | src[offset + 7] & 0xffL;
    }

    public LongBytesCodec(int i) {}
}
