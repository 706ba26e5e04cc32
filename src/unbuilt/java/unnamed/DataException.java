/*
 * An IOException for data errors that records whether the content was malformed and whether a
 * nonzero data type was given, and appends both to its message.
 */
package unnamed;

import java.io.IOException;

public class DataException extends IOException {
    public final boolean contentIsMalformed;
    public final boolean hasDataType;

    public DataException(String message, RuntimeException contentError, boolean contentIsMalformed, int dataType) {
        super(message, contentError);
        this.contentIsMalformed = contentIsMalformed;
        // Only zero versus nonzero is kept. Both factories pass 1, so hasDataType is true for
        // anything they create.
        this.hasDataType = dataType != 0;
    }

    public static DataException ofMalformedContent(RuntimeException contentError, String message) {
        return new DataException(message, contentError, true, 1);
    }

    public static DataException ofOther(String message) {
        return new DataException(message, null, false, 1);
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        // With a null message the text starts directly at the brace. Otherwise a space separates
        // the two, as in "bad {contentIsMalformed=true, dataType=" for the message "bad".
        StringBuilder sb =
                new StringBuilder(message != null ? message.concat(" ") : "")
                        .append("{contentIsMalformed=")
                        .append(this.contentIsMalformed)
                        .append(", dataType=");
        return ColorStopKt.m(this.hasDataType ? 1 : 0, "}", sb);
    }
}
