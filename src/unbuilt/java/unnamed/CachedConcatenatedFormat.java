/*
 * Calls the parent's getPrimary and getSecondary once, just after the parent constructor, and the
 * overrides return those stored results from then on. Any call made while the parent constructor
 * runs sees null.
 */
package unnamed;

import java.util.ArrayList;

public final class CachedConcatenatedFormat extends ConcatenatedFormat {
    public final FirstResult primary = super.getPrimary();
    public final SecondResult secondary = super.getSecondary();

    public CachedConcatenatedFormat(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public final FirstResult getPrimary() {
        return this.primary;
    }

    @Override
    public final SecondResult getSecondary() {
        return this.secondary;
    }
}
