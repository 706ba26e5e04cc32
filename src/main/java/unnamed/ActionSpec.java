/*
 * Abstract pairing of a text label with a no-argument callback that subclasses supply.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ActionSpec {
    public abstract Function0 action();

    public abstract String label();
}
