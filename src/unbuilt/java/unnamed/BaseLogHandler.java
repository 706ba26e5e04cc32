/*
 * Base log handler whose defaults do nothing: log drops the message, the formatter is the plain
 * one and the policy is empty.
 */
package unnamed;

import java.util.logging.Level;

public abstract class BaseLogHandler {
    public void log(String str, Level level, boolean z) {
    }

    public LogFormatter getFormatter() {
        return PlainFormatter.INSTANCE;
    }

    public ItemSet getPolicy() {
        return ItemSet.EMPTY;
    }
}
