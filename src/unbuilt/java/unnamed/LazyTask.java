/*
 * A Function0 that runs one of eight deferred tasks on its captured object, chosen by kind. The
 * tasks are fetching supertypes, reporting a long tap, building a member scope, computing an upper
 * bound type, creating a substitutor, substituting projections, formatting an error message, and
 * reading a lazy list. Each kind expects a different captured type, so a mismatch throws
 * ClassCastException when invoked.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyTask implements Function0 {
    public final byte kind;
    public final Object trackCategories;

    public LazyTask(byte b, Object obj) {
        this.kind = b;
        this.trackCategories = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.trackCategories;
        switch (this.kind) {
            case 0:
                Function0 function0 = ((CapturedTypeConstructor) obj).supertypesProducer;
                // Returns null when no supertypes producer is set, instead of an empty list.
                if (function0 != null) {
                    return (List) function0.invoke();
                }
                return null;
            case 1:
                ((Function1) obj).invoke(SourceKind.LONG_TAP);
                return Unit.INSTANCE;
            case 2:
                return (MemberScope) ((MemberScopeProvider) obj).factory.invoke(ScopeOwner.INSTANCE);
            case 3:
                return Widgets.upperBoundType((TypeParameter) ((TypeParameterHolder) obj).typeParameter);
            case 4:
                TypeSubstitutor typeSubstitutor = (TypeSubstitutor) obj;
                // Both getClass() calls only throw NullPointerException early on a null
                // substitutor or substitution.
                typeSubstitutor.getClass();
                Substitution substitution = typeSubstitutor.getSubstitution();
                substitution.getClass();
                return TypeSubstitutor.createFromSubstitution(substitution);
            case 5:
                TypeSubstitutionHolder typeSubstitutionHolder = (TypeSubstitutionHolder) obj;
                return typeSubstitutionHolder.substitute(TypeProjections.create$default(typeSubstitutionHolder.projections, null, 3));
            case 6:
                return ErrorMessages.format(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, ((HolderWrapper) obj).toString());
            // Every kind above 6 lands here and reads the lazily held descriptor list.
            default:
                return (List) ((LazyValueParameter) obj).lazyDescriptor.getValue();
        }
    }
}
