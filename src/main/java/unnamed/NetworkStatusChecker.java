/*
 * Declares a single boolean enabled check and holds a shared default instance in DEFAULT.
 */
package unnamed;

public interface NetworkStatusChecker {
    boolean isEnabled();

    AlwaysEnabledCondition DEFAULT = new AlwaysEnabledCondition();
}
