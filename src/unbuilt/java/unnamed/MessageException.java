/*
 * Reported exception that can be built with or without a message.
 */
package unnamed;

public final class MessageException extends ReportedException {
    public MessageException() {
    }

    public MessageException(String str) {
        super(str);
    }
}
