/*
 * Static helpers. One checks a float array for a 4x4 identity matrix. One copies a ByteBuffer's
 * remaining bytes into a segmented sink. Two format messages leniently, turning a toString that
 * throws into a marker string rather than an exception.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Utils {
    /**
     * Shorter arrays return false instead of throwing. Only the first 16 entries are checked, with
     * ones expected at indices 0, 5, 10 and 15.
     */
    public static final boolean isIdentityMatrix(float[] m) {
        if (m.length < 16) {
            return false;
        }
        return m[0] == 1.0f && m[1] == 0.0f && m[2] == 0.0f && m[3] == 0.0f &&
               m[4] == 0.0f && m[5] == 1.0f && m[6] == 0.0f && m[7] == 0.0f &&
               m[8] == 0.0f && m[9] == 0.0f && m[10] == 1.0f && m[11] == 0.0f &&
               m[12] == 0.0f && m[13] == 0.0f && m[14] == 0.0f && m[15] == 1.0f;
    }

    public static final void writeBufferToSink(SegmentBuffer sink, ByteBuffer buffer) {
        sink.getClass();
        buffer.getClass();
        int remaining = buffer.remaining();
        while (remaining > 0) {
            BufferSegment segment = sink.writableSegment(1);
            byte[] data = segment.data;
            int limit = segment.limit;
            // Each pass copies at most the free room after limit. For example, 10 remaining with 4
            // free bytes writes 4, then loops for the other 6.
            int toWrite = Math.min(remaining, data.length - limit);
            buffer.get(data, limit, toWrite);
            if (toWrite == 1) {
                segment.limit += toWrite;
                sink.size += toWrite;
            } else if (toWrite >= 0 && toWrite <= segment.writableSize()) {
                // Zero is written only when the segment has no free room. Then limit and size stay
                // put, and recycleTail runs only if ExtensionRegistryUtil.isEmpty reports the
                // segment empty.
                if (toWrite != 0) {
                    segment.limit += toWrite;
                    sink.size += toWrite;
                } else if (ExtensionRegistryUtil.isEmpty(segment)) {
                    sink.recycleTail();
                }
            } else {
                // An out-of-range count is reported through ErrorHelper.failWith and ends the
                // copy. Bytes already read from the buffer stay consumed.
                ErrorHelper.failWith(TextFormatUtils.newBuilderWithInt(toWrite, "Invalid number of bytes written: ", ". Should be in 0.."), segment.writableSize());
                return;
            }
            remaining -= toWrite;
        }
    }

    public static String lenientFormat(String template, Object... args) {
        int argCount = args.length;
        int baseLength = template.length();
        // Capacity is sized at the template length plus 16 characters per argument (argCount <<
        // 4). The builder still grows past that if needed.
        StringBuilder result = new StringBuilder(baseLength + (argCount << 4));
        int startIndex = 0;
        int placeholderIndex = 0;
        while (placeholderIndex < args.length) {
            int found = template.indexOf("", startIndex);
            if (found == -1) {
                break;
            }
            result.append(template, startIndex, found);
            result.append(lenientToString(args[placeholderIndex]));
            startIndex = found + 2;
            placeholderIndex++;
        }
        // The template text after the last substituted position is appended before any leftover
        // arguments.
        result.append(template, startIndex, template.length());
        // Arguments without a placeholder are appended in brackets.
        if (placeholderIndex < args.length) {
            // For example, leftover arguments a and b append " [a, b]".
            String separator = " [";
            while (placeholderIndex < args.length) {
                result.append(separator);
                result.append(lenientToString(args[placeholderIndex]));
                placeholderIndex++;
                separator = ", ";
            }
            result.append(']');
        }
        return result.toString();
    }

    /**
     * null gives "null". A toString that throws is logged as a warning and replaced by
     * "<Class@hexIdentityHash threw ExceptionClass>".
     */
    public static String lenientToString(Object o) {
        String str;
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String className = o.getClass().getName();
            String hexHash = Integer.toHexString(System.identityHashCode(o));
            str = TextFormatUtils.appendThree(new StringBuilder(String.valueOf(className).length() + 1 + String.valueOf(hexHash).length()), className, "@", hexHash);
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), e);
            String exceptionClassName = e.getClass().getName();
            // The 8 covers "<" (1) plus " threw " (7), and the final 1 is for ">".
            int len = String.valueOf(str).length() + 8 + String.valueOf(exceptionClassName).length() + 1;
            StringBuilder newBuilderWithInt = new StringBuilder(len);
            StringBuilderHelper.appendAll(newBuilderWithInt, "<", str, " threw ", exceptionClassName);
            newBuilderWithInt.append(">");
            return newBuilderWithInt.toString();
        }
    }
}
