/*
 * Base64-style encoder over a custom 64-character alphabet with '=' padding. encodeTo writes full
 * 3-byte groups as four characters and passes any 1–2 trailing bytes to encodeChunkTo.
 */
package unnamed;

import java.io.IOException;

public final class CustomBase64Encoder extends StandardEncoding {
    public CustomBase64Encoder(String name, String alphabetChars) {
        this(name, alphabetChars.toCharArray());
    }

    private CustomBase64Encoder(String name, char[] chars) {
        super(new EncodingAlphabet(name, chars), '=');
        // This check runs after the alphabet is built, so an alphabet that is not exactly 64
        // characters fails with an argument error.
        Checks.checkArgument(chars.length == 64);
    }

    @Override
    public final void encodeTo(StringBuilder builder, byte[] bytes, int length) throws IOException {
        int bytesLength = bytes.length;
        // length must be between 0 and bytes.length, and encoding always starts at index 0.
        Checks.checkPositionIndexes(0, length, bytesLength);
        int index = 0;
        // Encode whole 3-byte groups; any remainder is handled by the chunk encoder.
        for (int remaining = length; remaining >= 3; remaining -= 3) {
            // Example: bytes 0x4D 0x61 0x6E form 0x4D616E, which splits into 6-bit indices 19, 22,
            // 5 and 46.
            int chunk = ((bytes[index] & 255) << 16) | ((bytes[index + 1] & 255) << 8) | (bytes[index + 2] & 255);
            index += 3;
            EncodingAlphabet alphabet = this.alphabet;
            char[] alphabetChars = alphabet.chars;
            char[] chars = alphabet.chars;
            ((Appendable) builder).append(alphabetChars[chunk >>> 18]);
            ((Appendable) builder).append(chars[(chunk >>> 12) & 63]);
            ((Appendable) builder).append(chars[(chunk >>> 6) & 63]);
            ((Appendable) builder).append(chars[chunk & 63]);
        }
        if (index < length) {
            // Example: with length 5, one group is written and then encodeChunkTo gets index 3 and
            // count 2.
            encodeChunkTo(index, length - index, builder, bytes);
        }
    }
}
