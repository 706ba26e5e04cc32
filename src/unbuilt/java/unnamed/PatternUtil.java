/*
 * Helpers for format text in which '%' starts an argument, "%%" stands for a literal percent and
 * "%n" for a line break. The static initializer sets LINE_SEPARATOR to the system value when that
 * value is \n, \r or \r\n, and to \n otherwise. appendEscaped copies literal runs while expanding
 * both escapes. indexOfArgument skips the same escapes to find the next real argument.
 */
package unnamed;

public abstract class PatternUtil {
    public static final String LINE_SEPARATOR;

    static {
        String separator;
        try {
            separator = System.getProperty("line.separator");
            // Any other value is replaced by \n; for example \n\r does not match.
            if (!separator.matches("\\n|\\r(?:\\n)?")) {
                separator = "\n";
            }
        } catch (SecurityException e) {
            // A SecurityException while reading the property also gives \n.
            separator = "\n";
        }

        LINE_SEPARATOR = separator;
    }

    // Copies text[index, end) into builder, turning "%%" into "%" and "%n" into the line separator.
    public static void appendEscaped(int index, final int end, final String text, final StringBuilder builder) {
        int copyStart = index;

        while (index < end) {
            final int next = index + 1;
            if (text.charAt(index) == '%') {
                // A lone '%' at the end stops the loop, and the tail copy below keeps it.
                if (next == end) {
                    break;
                }

                final char escaped = text.charAt(next);
                if (escaped == '%') {
                    // Copies text up to and including the first '%', then skips the second, so
                    // "a%%b" gives "a%b".
                    builder.append(text, copyStart, next);
                    copyStart = index + 2;
                    index = copyStart;
                    continue;
                }

                if (escaped == 'n') {
                    // Copies text up to just before '%' and emits LINE_SEPARATOR in place of "%n".
                    builder.append(text, copyStart, index);
                    builder.append(LINE_SEPARATOR);
                    copyStart = index + 2;
                    index = copyStart;
                    continue;
                }
            }

            // Ordinary characters, and a '%' followed by any other character, stay in the pending
            // run copied later.
            index = next;
        }

        if (copyStart < end) {
            builder.append(text, copyStart, end);
        }

    }

    // Returns the index of the next '%' that is not "%%" or "%n", or -1 if there is none.
    public static int indexOfArgument(int index, final String text) {
        while (index < text.length()) {
            final int next = index + 1;
            if (text.charAt(index) != '%') {
                index = next;
                continue;
            }

            if (next >= text.length()) {
                // A '%' as the final character is rejected here, whereas appendEscaped keeps it.
                throw new ParseFailureException(ParseFailureException.formatBoundsDetail(index, -1, "trailing unquoted '%' character", text), (byte) 20);
            }

            final char escaped = text.charAt(next);
            if (escaped == '%' || escaped == 'n') {
                index = index + 2;
                continue;
            }

            // In "a%%b%s" the scan skips the escape at index 1 and returns 4.
            return index;
        }

        return -1;
    }
}
