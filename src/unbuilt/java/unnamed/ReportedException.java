/*
 * Runtime exception whose message-only constructor may report the message through the error
 * reporter, and whose text form is the bare message.
 */
package unnamed;

import java.security.SecureRandom;

public class ReportedException extends RuntimeException {
    public static final SecureRandom random = new SecureRandom();

    public ReportedException(String message) {
        super(message);
        // only a sample of the messages gets reported
        if(message != null && Flags.reportingEnabled.get()) {
            // nextInt(100) yields 0 to 99, and only 51 to 99 pass, so about 49 in 100 eligible
            // messages are reported.
            if(ReportedException.random.nextInt(100) > 50) {
                ErrorReporter.report(new TopicMessage(message, (byte) 0), ReportKind.ErrorReport);
            }
        }
    }

    @Override
    public String toString() {
        // No class name is added, and a null message prints as empty text.
        String message = this.getMessage();
        if(message == null) {
            message = "";
        }

        return message;
    }

    /**
     * The other constructors never report.
     */
    public ReportedException() {}

    public ReportedException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReportedException(Throwable cause) {
        super(cause);
    }
}
