/*
 * Provides a BooleanCheck whose isEnabled result is always true.
 */
package unnamed;

public final class AlwaysEnabledCondition implements BooleanCheck {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
