/*
 * Builds ordered byte keys in one shared OrderedBytesWriter, with an ascending and a descending
 * encoder that each write bytes, doubles, longs, strings and an infinity marker. Both encoders are
 * inner classes writing to the same buffer, so successive calls through either one append to a
 * single byte sequence. encoderFor chooses between them by a segment's direction. Byte arrays and
 * strings end with the raw bytes 0 then 1, while doubles carry a length byte in front instead. The
 * descending side uses the writer's descending methods, or explicit bit inversion where bytes go
 * straight into the array.
 */
package unnamed;

import java.math.RoundingMode;

public class KeyEncoders {

    /**
     * Shared output of both encoders; every write below appends at its current position.
     */
    public final OrderedBytesWriter buffer = new OrderedBytesWriter();
    public final AscendingEncoder ascending = new AscendingEncoder();
    public final DescendingEncoder descending = new DescendingEncoder();

    /**
     * Only DESCENDING selects the descending encoder, and every other kind gets the ascending one.
     * A null direction throws NullPointerException from equals.
     */
    public final DirectionalByteEncoder encoderFor(IndexConfig.Segment.Kind direction) {
        if (direction.equals(IndexConfig.Segment.Kind.DESCENDING)) {
            return this.descending;
        }
        return this.ascending;
    }

    /**
     * Inner class, so each instance writes into the buffer of the KeyEncoders that created it.
     */
    public class AscendingEncoder extends DirectionalByteEncoder {

        @Override
        public final void writeBytes(ByteSequence values) {
            OrderedBytesWriter tb = buffer;
            tb.getClass();
            // Each byte goes through writeByteAscending, unlike the end marker below, which is
            // written raw.
            for (int i = 0; i < values.size(); i++) {
                int value = values.byteAt(i);
                tb.writeByteAscending((byte)value);
            }
            // Two raw bytes, 0 then 1, close the value, so anything written next follows a fixed
            // end marker.
            tb.writeRawAscending((byte) 0L);
            tb.writeRawAscending((byte) 1L);
        }

        @Override
        public final void writeDouble(double value) {
            OrderedBytesWriter tb = buffer;
            tb.getClass();
            // Worked example: 1.0 has bits 0x3FF0000000000000, which become 0xBFF0000000000000,
            // and -Infinity has bits 0xFFF0000000000000, which are all inverted to
            // 0x000FFFFFFFFFFFFF.
            long bits = Double.doubleToLongBits(value);
            // Flip the sign bit of positives and every bit of negatives so the bytes sort numerically
            long transformedBits = bits ^ (bits < 0L ? -1L : Long.MIN_VALUE);
            // Count of significant bits: 64 for 1.0 and 52 for -Infinity.
            int length = 64 - Long.numberOfLeadingZeros(transformedBits);
            // Bytes needed, rounded up: 8 for 1.0 and 7 for -Infinity. Leading zero bytes are
            // dropped, and the header records how many bytes remain.
            int encodedLength = IntMathUtil.divide(length, 8, RoundingMode.UP);
            // Room for the one-byte length header plus the significant bytes.
            tb.ensureCapacity(encodedLength + 1);
            byte[] data = tb.bytes;
            int index = tb.position;
            tb.position = index + 1;
            // The header goes straight into the array, bypassing writeByteAscending. A shorter
            // length always means a smaller transformed value, so the header already orders values
            // before their bytes are compared.
            data[index] = (byte) encodedLength;
            // Index of the last significant byte; the loop fills slots from here back to the one
            // just after the header.
            int num = (index + 1) + encodedLength - 1;
            long leftMask = 255L;
            long rightTransformedBits = transformedBits;
            // Significant bytes are written big-endian, filled from the last slot backwards
            for (int i = num; i >= (tb.position); i--) {
                // The lowest remaining byte goes into the rightmost unfilled slot, so for 1.0 the
                // slots read BF F0 00 00 00 00 00 00.
                tb.bytes[i] = (byte) (rightTransformedBits & leftMask);
                rightTransformedBits = rightTransformedBits >>> 8;
            }
            // The loop leaves position just after the header, so it is advanced past the value
            // bytes here.
            tb.position = tb.position + encodedLength;
        }

        @Override
        public final void writeInfinity() {
            OrderedBytesWriter tb = buffer;
            // Infinity is two raw 0xFF bytes with no end marker.
            tb.writeRawAscending((byte) -1L);
            tb.writeRawAscending((byte) -1L);
        }

        @Override
        public final void writeLong(long value) {
            // Written as is, whereas the descending encoder inverts the bits before the same call.
            buffer.writeSignedLong(value);
        }

        @Override
        public final void writeString(String value) {
            OrderedBytesWriter tb = buffer;
            tb.getClass();
            int length = value.length();
            for (int i = 0; i < length; i++) {
                char firstChar = value.charAt(i);
                // An ASCII char becomes one byte equal to the char.
                if (firstChar < '\u0080') {
                    tb.writeByteAscending((byte) (firstChar + 0L));
                } else if (firstChar < '\u0800') {
                    // Two-byte UTF-8: the byte cast keeps only the low eight bits, so 0x3c0 acts
                    // as the 0xC0 lead marker. For example, U+00E9 gives C3 then A9.
                    byte byte1 = (byte) (firstChar >>> 6 | 0x3c0);
                    tb.writeByteAscending((byte) byte1);
                    byte byte2 = (byte) (firstChar & 0x3f | 0x80);
                    tb.writeByteAscending((byte) byte2);
                } else if (firstChar >= '\ud800' && '\udfff' >= firstChar) {
                    // Surrogate pair: the whole code point becomes four UTF-8 bytes
                    int codePoint = Character.codePointAt(value, i);
                    // Skips the low surrogate, whose bits codePointAt has already folded into
                    // codePoint.
                    i++;
                    // Four-byte UTF-8, for example U+1F600 gives F0 9F 98 80.
                    byte byte1 = (byte) (codePoint >>> 18 | 0xf0);
                    tb.writeByteAscending((byte) byte1);
                    byte byte2 = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                    tb.writeByteAscending((byte) byte2);
                    byte byte3 = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                    tb.writeByteAscending((byte) byte3);
                    byte byte4 = (byte) (codePoint & 0x3f | 0x80);
                    tb.writeByteAscending((byte) byte4);
                } else {
                    // Three-byte UTF-8: the byte cast reduces 0x1e0 to the 0xE0 lead marker, so
                    // U+20AC gives E2 82 AC.
                    byte byte1 = (byte) (firstChar >>> 12 | 0x1e0);
                    tb.writeByteAscending((byte) byte1);
                    byte byte2 = (byte) (firstChar >>> 6 & 0x3f | 0x80);
                    tb.writeByteAscending((byte) byte2);
                    byte byte3 = (byte) (firstChar & 0x3f | 0x80);
                    tb.writeByteAscending((byte) byte3);
                }
            }
            // Same two raw end bytes as writeBytes, so a string value ends the same way a byte
            // value does.
            tb.writeRawAscending((byte) 0L);
            tb.writeRawAscending((byte) 1L);
        }
    }

    /**
     * Mirror of AscendingEncoder that writes through the shared buffer's descending methods.
     */
    public class DescendingEncoder extends DirectionalByteEncoder {

        @Override
        public final void writeBytes(ByteSequence values) {
            OrderedBytesWriter tb = buffer;
            tb.getClass();
            for (int i = 0; i < values.size(); i++) {
                int value = values.byteAt(i);
                tb.writeByteDescending((byte)value);
            }
            // The end marker goes through writeRawDescending rather than writeRawAscending.
            tb.writeRawDescending((byte) 0L);
            tb.writeRawDescending((byte) 1L);
        }

        @Override
        public final void writeDouble(double value) {
            OrderedBytesWriter tb = buffer;
            tb.getClass();
            long bits = Double.doubleToLongBits(value);
            // Flip the sign bit of positives and every bit of negatives so the bytes sort numerically
            long transformedBits = bits ^ (bits < 0L ? -1L : Long.MIN_VALUE);
            int length = 64 - Long.numberOfLeadingZeros(transformedBits);
            int encodedLength = IntMathUtil.divide(length, 8, RoundingMode.UP);
            tb.ensureCapacity(encodedLength + 1);
            byte[] data = tb.bytes;
            int index = tb.position;
            tb.position = index + 1;
            // The header is inverted, so a length of 8 is stored as ~8, the byte 0xF7.
            data[index] = (byte) ~encodedLength;
            int num = (index + 1) + encodedLength - 1;
            long leftMask = 255L;
            long rightTransformedBits = transformedBits;
            // Significant bytes are written big-endian and inverted, filled from the last slot backwards
            for (int i = num; i >= (tb.position); i--) {
                // Each value byte is inverted too, so for 1.0 the slots read 40 0F FF FF FF FF FF
                // FF.
                tb.bytes[i] = (byte) (~(rightTransformedBits & leftMask));
                rightTransformedBits = rightTransformedBits >>> 8;
            }
            tb.position = tb.position + encodedLength;
        }

        @Override
        public final void writeInfinity() {
            OrderedBytesWriter tb = buffer;
            // Same two -1 bytes as the ascending encoder, but written through writeRawDescending.
            tb.writeRawDescending((byte) -1L);
            tb.writeRawDescending((byte) -1L);
        }

        @Override
        public final void writeLong(long value) {
            // ~value equals -value - 1, which reverses the order of longs: 5 becomes -6 and -1
            // becomes 0. The extremes swap exactly, so nothing overflows.
            buffer.writeSignedLong(~value);
        }

        @Override
        public final void writeString(String value) {
            OrderedBytesWriter tb = buffer;
            tb.getClass();
            int length = value.length();
            for (int i = 0; i < length; i++) {
                char firstChar = value.charAt(i);
                if (firstChar < '\u0080') {
                    tb.writeByteDescending((byte) (firstChar + 0L));
                } else if (firstChar < '\u0800') {
                    byte byte1 = (byte) (firstChar >>> 6 | 0x3c0);
                    tb.writeByteDescending((byte) byte1);
                    byte byte2 = (byte) (firstChar & 0x3f | 0x80);
                    tb.writeByteDescending((byte) byte2);
                } else if (firstChar >= '\ud800' && '\udfff' >= firstChar) {
                    // Surrogate pair: the whole code point becomes four UTF-8 bytes
                    int codePoint = Character.codePointAt(value, i);
                    i++;
                    byte byte1 = (byte) (codePoint >>> 18 | 0xf0);
                    tb.writeByteDescending((byte) byte1);
                    byte byte2 = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                    tb.writeByteDescending((byte) byte2);
                    byte byte3 = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                    tb.writeByteDescending((byte) byte3);
                    byte byte4 = (byte) (codePoint & 0x3f | 0x80);
                    tb.writeByteDescending((byte) byte4);
                } else {
                    byte byte1 = (byte) (firstChar >>> 12 | 0x1e0);
                    tb.writeByteDescending((byte) byte1);
                    byte byte2 = (byte) (firstChar >>> 6 & 0x3f | 0x80);
                    tb.writeByteDescending((byte) byte2);
                    byte byte3 = (byte) (firstChar & 0x3f | 0x80);
                    tb.writeByteDescending((byte) byte3);
                }
            }
            tb.writeRawDescending((byte) 0L);
            tb.writeRawDescending((byte) 1L);
        }
    }
}
