/*
 * Holds configuration values in public fields until build() checks that execution is set and that
 * flags equals exactly 1, and then passes them into a BuiltConfig.
 */
package unnamed;

import java.util.List;

public final class ConfigBuilder {
    public Boolean enabled;
    public byte flags;
    public List items;
    public List entries;
    public List extras;
    public RetryPolicy policy;
    public int timeout;
    public ExecutionMode execution;

    public final BuiltConfig build() {
        if (flags == 1 && execution != null) {
            return new BuiltConfig(execution, items, entries, enabled, policy, extras, timeout);
        }
        // When the check fails, the name of each missing property is appended with a leading
        // space, the message is handed to CoroutineErrors.reportError, and null is returned.
        StringBuilder builder = new StringBuilder();
        if (execution == null) {
            builder.append(" execution");
        }
        if ((flags & 1) == 0) {
            builder.append(" uiOrientation");
        }
        CoroutineErrors.reportError(LanguageQualifier.concat("Missing required properties:", builder));
        return null;
    }
}
