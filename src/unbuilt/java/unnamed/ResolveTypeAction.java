/*
 * Produces a value on demand, chosen by a byte kind. Kind 0 substitutes the held type's descriptor
 * parameters using its member scope, kind 1 wraps the member scope, and any other kind wraps the
 * TypeHolder itself. Each invoke recomputes its result, since nothing is stored between calls.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ResolveTypeAction implements Function0 {
    public final byte kind;
    public final TypeHolder typeHolder;

    public ResolveTypeAction(TypeHolder typeHolder, byte b) {
        this.kind = b;
        this.typeHolder = typeHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        TypeHolder typeHolder = this.typeHolder;
        switch (b) {
            case 0:
                TypeResolutionMembers typeResolutionMembersMemberScope = typeHolder.getMemberScope();
                ScopedCallback scopedCallback = new ScopedCallback((byte) 1, this);
                ReportPolicy reportPolicy = ErrorReporter.INSTANCE;
                // An unsubstitutable type returns an error value carrying the holder's text,
                // before the descriptor or scope is looked at.
                if (SubstitutionChecks.isUnsubstitutable(typeHolder)) {
                    return SubstitutionChecks.createError(SubstitutionError.UNABLE_TO_SUBSTITUTE_TYPE, typeHolder.toString());
                }
                TypeDescriptor descriptor = typeHolder.getDescriptor();
                if (descriptor == null) {
                    // If reportInvalid returns normally, throw null raises a NullPointerException,
                    // so execution never continues with a null descriptor or a null scope.
                    ErrorReporter.reportInvalid(12);
                    throw null;
                }
                if (typeResolutionMembersMemberScope == null) {
                    ErrorReporter.reportInvalid(13);
                    throw null;
                }
                List listCopyList = ErrorReporter.copyList(descriptor.getParameters());
                TypeSubstitution.INSTANCE.getClass();
                return TypeSubstitutor.substitute(TypeSubstitution.DEFAULT, descriptor, listCopyList, false, typeResolutionMembersMemberScope, scopedCallback);
            case 1:
                return new MemberScopeWrapper(typeHolder.getMemberScope());
            // Kinds 2 and above, and negative bytes, all land here.
            default:
                return new OwnerWrapper(typeHolder);
        }
    }
}
