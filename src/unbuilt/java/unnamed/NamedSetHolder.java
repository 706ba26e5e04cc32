/*
 * Adds a label string to a NamedSet built from a name and a set that must be non-null.
 */
package unnamed;

import java.util.Set;

public final class NamedSetHolder extends NamedSet {
    public final String label;

    public NamedSetHolder(String name, String label, Set set) {
        super(name, set);
        set.getClass();
        this.label = label;
    }
}
