/*
 * Descriptor scope whose placeholder descriptor list is always the shared EmptyList singleton; the
 * constructor only forwards to the superclass.
 */
package unnamed;

import java.util.List;

public final class EmptyListProvider extends DescriptorsScope {

    @Override
    public final List createPlaceholderDescriptor() {
        return EmptyList.INSTANCE;
    }

    public EmptyListProvider(final ScopeOwner scopeOwner, final ClassDescriptorSource classDescriptorSource) {
        super(scopeOwner, classDescriptorSource);
    }

}
