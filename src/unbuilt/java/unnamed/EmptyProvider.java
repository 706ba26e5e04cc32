/*
 * A stateless Registry with no entries, shared through INSTANCE. Every key set it reports is
 * DefaultLocale.EMPTY, findAll returns the empty list and the single-item lookups return null.
 * Only findDescriptor rejects a null name; the other lookups ignore their argument.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class EmptyProvider implements Registry {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    @Override // unnamed.Registry
    public final Set getKeys() {
        return DefaultLocale.EMPTY;
    }

    @Override // unnamed.Registry
    public final MemberDescriptor findDescriptor(NameFilter name) {
        name.getClass();
        return null;
    }

    @Override // unnamed.Registry
    public final Collection findAll(NameFilter name) {
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.Registry
    public final EnumWrapper findRecord(NameFilter name) {
        return null;
    }

    @Override // unnamed.Registry
    public final Set getLoaded() {
        return DefaultLocale.EMPTY;
    }

    @Override // unnamed.Registry
    public final Set getPending() {
        return DefaultLocale.EMPTY;
    }
}
