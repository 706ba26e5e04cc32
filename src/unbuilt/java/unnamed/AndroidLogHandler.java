/*
 * Forwards java.util.logging records to android.util.Log through one shared instance. It turns the
 * record's level into an Android priority and picks a tag from the v50.b table keyed by logger
 * name, falling back to a7h.I with 23 and the name. When a throwable is attached, its stack trace
 * text is added to the message. The message is then printed line by line in chunks of at most 4000
 * characters. close and flush do nothing.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import kotlin.text.StringsKt;

public final class AndroidLogHandler extends Handler
{
    public static final AndroidLogHandler INSTANCE = new AndroidLogHandler();

    @Override // java.util.logging.Handler
    public void publish(LogRecord logRecord) {
        String str;
        logRecord.getClass();
        CopyOnWriteArraySet copyOnWriteArraySet = v50.a_2;
        String loggerName = logRecord.getLoggerName();
        loggerName.getClass();
        int intValue = logRecord.getLevel().intValue();
        Level level2 = Level.INFO;
        // Map java.util.logging levels onto android.util.Log priorities.
        int i;
        // Levels above INFO (WARNING, SEVERE) map to 5 (WARN), INFO itself to 4 (INFO), and
        // anything lower to 3 (DEBUG).
        if (intValue > level2.intValue()) {
            i = 5;
        } else if (logRecord.getLevel().intValue() == level2.intValue()) {
            i = 4;
        } else {
            i = 3;
        }
        String message = logRecord.getMessage();
        message.getClass();
        Throwable thrown = logRecord.getThrown();
        String str2 = (String) v50.b.get(loggerName);
        if (str2 == null) {
            str = a7h.I(23, loggerName);
        } else {
            str = str2;
        }
        // Nothing is printed, not even the stack trace, unless the tag is loggable at that
        // priority.
        if (true == Log.isLoggable(str, i)) {
            if (thrown != null) {
                StringBuilder sb = new StringBuilder(message);
                sb.append('\n');
                sb.append(Log.getStackTraceString(thrown));
                message = sb.toString();
            }
            // Emit line by line, splitting lines longer than 4000 characters.
            int length = message.length();
            int i4 = 0;
            while (i4 < length) {
                // A result of -1 means no newline remains, so the last line runs to the end of the
                // message.
                int lineEnd = StringsKt.P(message, '\n', i4, 4);
                if (lineEnd == -1) {
                    lineEnd = length;
                }
                while (true) {
                    int min = Math.min(lineEnd, i4 + 4000);
                    String substring = message.substring(i4, min);
                    Log.println(i, str, substring);
                    if (min >= lineEnd) {
                        // Skips the newline character itself. For a 9000-character line, the
                        // chunks are 0–4000, 4000–8000 and 8000–9000.
                        i4 = min + 1;
                        break;
                    }
                    i4 = min;
                }
            }
        }
    }

    @Override // java.util.logging.Handler
    public void close() {
    }

    @Override // java.util.logging.Handler
    public void flush() {
    }
}
