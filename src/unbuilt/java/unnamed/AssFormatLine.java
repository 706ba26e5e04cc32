/*
 * Parses the column layout of an ASS subtitle "Format:" line into the index of each known field.
 * It also records how many columns there are, so later dialogue lines can be split and read by
 * position. The Layer and Style columns are optional and stay -1 when absent, but a line without
 * Start, End or Text gives null.
 */
package unnamed;

import android.text.TextUtils;

public final class AssFormatLine {
    public final int layerIndex;
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    public AssFormatLine(int layerIndex, int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.layerIndex = layerIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    /** Reads the column positions of a "Format:" line; returns null if start, end or text is missing. */
    public static AssFormatLine parse(String data) {
        Preconditions.h(data.startsWith("Format:"));
        // Seven is the length of "Format:", so only the comma-separated column names are split.
        String[] split = TextUtils.split(data.substring(7), ",");
        int layer = -1;
        int style = -1;
        int start = -1;
        int end = -1;
        int text = -1;
        for (int i = 0; i < split.length; i++) {
            // Each name is trimmed and passed through ComposeUtils5.toLowerCaseFromFirstUpper
            // before being compared with the lowercase case labels below.
            String tag = ComposeUtils5.toLowerCaseFromFirstUpper(split[i].trim());
            tag.getClass();
            // Unknown column names are ignored, and if a name repeats, the later index wins. For
            // example, "Format: Layer, Start, End, Style, Text" gives layer 0, start 1, end 2,
            // style 3 and text 4.
            switch (tag) {
                case "start":
                    start = i;
                    break;
                case "layer":
                    layer = i;
                    break;
                case "end":
                    end = i;
                    break;
                case "style":
                    style = i;
                    break;
                case "text":
                    text = i;
                    break;
            }
        }
        if (start == -1 || end == -1 || text == -1) {
            return null;
        }
        // fieldCount counts every column, including unrecognised ones, so it is 5 in the example
        // above.
        return new AssFormatLine(layer, start, end, style, text, split.length);
    }
}
