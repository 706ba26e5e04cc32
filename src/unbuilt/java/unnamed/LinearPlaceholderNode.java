/*
 * Function descriptor that never changes. Both copy and copyFunction return this same instance,
 * setParameterTypes ignores its input, getUserData yields null and isSuspend is false.
 */
package unnamed;

import java.util.Collection;

public final class LinearPlaceholderNode extends FunctionDescriptorBase {
    @Override
    public final Object getUserData(Input input) {
        return null;
    }

    @Override
    public final Container copy(DeclarationOwner owner, Options options, Site site) {
        return this;
    }

    @Override
    public final FunctionDescriptorBase copyFunction(DeclarationOwner owner, Options options, Site site) {
        return this;
    }

    @Override
    public final void setParameterTypes(Collection collection) {
    }

    /**
     * Any non-zero first argument returns this node itself; zero does not return normally.
     */
    @Override
    public final NodeBase createCopy(int i, Declaration declaration, DeclarationOwner owner, ResolveContext context, NameFilter filter, SourceInfo sourceInfo) {
        if (i == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    /**
     * This is the only member that builds a new object: a TaskHandle of kind 21 that wraps this
     * node.
     */
    @Override
    public final TaskHandleBase newCopyBuilder() {
        return new TaskHandle((byte) 21, this);
    }

    /**
     * All construction state goes to FunctionDescriptorBase unchanged.
     */
    public LinearPlaceholderNode(DeclarationOwner owner, FunctionDescriptorBase original, Declaration declaration, NameFilter filter, int kind, SourceInfo sourceInfo) {
        super(owner, original, declaration, filter, kind, sourceInfo);
    }
}
