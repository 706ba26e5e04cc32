/*
 * Abstract type whose queries for member scope, attributes, descriptor, nullability and arguments
 * are all answered by whatever delegate() returns, calling it anew for each query. Both refine and
 * refineSubstitution go through resolveDelegate, which hands the delegate to wrapDelegate; by
 * default that wraps it in a new DefinitelyNotNullType.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingTrackBase extends DelegateType {

    public abstract DelegateType delegate();

    public DelegateType resolveDelegate(TypeRefiner kotlinTypeRefiner) {
        DelegateType typeDelegate = this.delegate();
        return this.wrapDelegate(typeDelegate);
    }

    /**
     * Subclasses can override this to change the wrapper that refinement produces; the default
     * creates a new object on every call.
     */
    public DelegatingTrackBase wrapDelegate(DelegateType kotlinType) {
        return new DefinitelyNotNullType(kotlinType);
    }

    @Override
    public TypeResult refine(TypeRefiner kotlinTypeRefiner) {
        return this.resolveDelegate(kotlinTypeRefiner);
    }

    @Override
    public SubstitutionResult refineSubstitution(TypeRefiner kotlinTypeRefiner) {
        return this.resolveDelegate(kotlinTypeRefiner);
    }

    @Override
    public final MemberScope getMemberScope() {
        return this.delegate().getMemberScope();
    }

    @Override
    public TypeAttributes getAttributes() {
        return this.delegate().getAttributes();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.delegate().getDescriptor();
    }

    @Override
    public boolean isNullable() {
        return this.delegate().isNullable();
    }

    @Override
    public final List getArguments() {
        return this.delegate().getArguments();
    }
}
