/*
 * Declares do_not_log_to_logcat, a Boolean FlagDefinition whose two further arguments are both
 * false.
 */
package unnamed;

public abstract class LoggingFlags {
    public static final FlagDefinition doNotLogToLogcatFlag = new FlagDefinition("do_not_log_to_logcat", Boolean.class, false, false);
}
