/*
 * Discards every log call. Each message overload, with or without a Marker, extra arguments or a
 * Throwable, has an empty body, and each level check returns false. Callers that guard message
 * building behind isDebugEnabled or its siblings therefore skip formatting entirely, and unguarded
 * calls cost only the call itself. The one shared INSTANCE serves wherever an AbstractLogger is
 * needed but no output is wanted.
 */
package unnamed;

public final class NopLogger extends AbstractLogger {
    /**
     * The class holds no state, so this single instance can be shared by every caller and thread.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    /**
     * Arguments are never formatted, so toString on obj is never called from here.
     */
    @Override
    public final void debug(String str, Object obj) {
    }

    @Override
    public final void error(String str, Object obj) {
    }

    @Override
    public final void info(String str, Object obj) {
    }

    /**
     * The marker is not inspected, so every marker, null included, gets false.
     */
    @Override
    public final boolean isDebugEnabled(Marker marker) {
        return false;
    }

    @Override
    public final boolean isErrorEnabled(Marker marker) {
        return false;
    }

    @Override
    public final boolean isInfoEnabled(Marker marker) {
        return false;
    }

    @Override
    public final boolean isTraceEnabled(Marker marker) {
        return false;
    }

    @Override
    public final boolean isWarnEnabled(Marker marker) {
        return false;
    }

    @Override
    public final void trace(String str, Object obj) {
    }

    @Override
    public final void warn(String str, Object obj) {
    }

    /**
     * In the two-argument form, both values are dropped without being read.
     */
    @Override
    public final void debug(String str, Object obj, Object obj2) {
    }

    @Override
    public final void error(String str, Object obj, Object obj2) {
    }

    @Override
    public final void info(String str, Object obj, Object obj2) {
    }

    @Override
    public final void trace(String str, Object obj, Object obj2) {
    }

    @Override
    public final void warn(String str, Object obj, Object obj2) {
    }

    /**
     * Java builds the varargs array at the call site before this empty body runs, so callers still
     * pay for that allocation.
     */
    @Override
    public final void debug(String str, Object... objArr) {
    }

    @Override
    public final void error(String str, Object... objArr) {
    }

    @Override
    public final void info(String str, Object... objArr) {
    }

    @Override
    public final void trace(String str, Object... objArr) {
    }

    @Override
    public final void warn(String str, Object... objArr) {
    }

    /**
     * The Throwable is neither recorded nor rethrown, so an error passed here leaves no trace.
     */
    @Override
    public final void debug(String str, Throwable th) {
    }

    @Override
    public final void error(String str, Throwable th) {
    }

    @Override
    public final void info(String str, Throwable th) {
    }

    @Override
    public final void trace(String str, Throwable th) {
    }

    @Override
    public final void warn(String str, Throwable th) {
    }

    /**
     * Marker variants follow the same rule as the plain ones: nothing is written.
     */
    @Override
    public final void debug(Marker marker, String str) {
    }

    @Override
    public final void error(Marker marker, String str) {
    }

    @Override
    public final void info(Marker marker, String str) {
    }

    @Override
    public final void trace(Marker marker, String str) {
    }

    @Override
    public final void warn(Marker marker, String str) {
    }

    @Override
    public final void debug(Marker marker, String str, Object obj) {
    }

    @Override
    public final void error(Marker marker, String str, Object obj) {
    }

    @Override
    public final void info(Marker marker, String str, Object obj) {
    }

    @Override
    public final void trace(Marker marker, String str, Object obj) {
    }

    @Override
    public final void warn(Marker marker, String str, Object obj) {
    }

    @Override
    public final void debug(Marker marker, String str, Object obj, Object obj2) {
    }

    @Override
    public final void error(Marker marker, String str, Object obj, Object obj2) {
    }

    @Override
    public final void info(Marker marker, String str, Object obj, Object obj2) {
    }

    @Override
    public final void trace(Marker marker, String str, Object obj, Object obj2) {
    }

    @Override
    public final void warn(Marker marker, String str, Object obj, Object obj2) {
    }

    @Override
    public final void debug(Marker marker, String str, Object... objArr) {
    }

    @Override
    public final void error(Marker marker, String str, Object... objArr) {
    }

    @Override
    public final void info(Marker marker, String str, Object... objArr) {
    }

    @Override
    public final void trace(Marker marker, String str, Object... objArr) {
    }

    @Override
    public final void warn(Marker marker, String str, Object... objArr) {
    }

    /**
     * With a marker and a Throwable, both are ignored.
     */
    @Override
    public final void debug(Marker marker, String str, Throwable th) {
    }

    @Override
    public final void error(Marker marker, String str, Throwable th) {
    }

    @Override
    public final void info(Marker marker, String str, Throwable th) {
    }

    @Override
    public final void trace(Marker marker, String str, Throwable th) {
    }

    @Override
    public final void warn(Marker marker, String str, Throwable th) {
    }

    /**
     * Single-string forms are empty too, so even a null string has no effect.
     */
    @Override
    public final void debug(String str) {
    }

    @Override
    public final void error(String str) {
    }

    @Override
    public final void info(String str) {
    }

    /**
     * The plain level checks agree with the marker forms: all five report disabled.
     */
    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final boolean isErrorEnabled() {
        return false;
    }

    @Override
    public final boolean isInfoEnabled() {
        return false;
    }

    @Override
    public final boolean isTraceEnabled() {
        return false;
    }

    @Override
    public final boolean isWarnEnabled() {
        return false;
    }

    @Override
    public final void trace(String str) {
    }

    @Override
    public final void warn(String str) {
    }

    /**
     * Returns the fixed name NOP on every call.
     */
    @Override
    public final String getName() {
        return "NOP";
    }
}
