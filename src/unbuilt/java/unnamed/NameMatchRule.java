/*
 * Override condition with priority 1 whose evaluate returns 2 or 3. For a member container checked
 * against a non-ignored super function named in NameSets.PRIMARY or SECONDARY, static, receiver
 * and signature checks can force 2; every other path reaches AvatarStage.matches, giving 3 on no
 * match and 2 on a match.
 */
package unnamed;

public final class NameMatchRule implements OverrideCondition {
    @Override
    public final int priority() {
        return 1;
    }


    @Override
    public final int evaluate(MemberDeclaration declaration, MemberDeclaration superDeclaration, KClassRef candidateBridge) {
        // getClass() on both declarations is a null check that throws NullPointerException on
        // null.
        declaration.getClass();
        superDeclaration.getClass();
        check: {
            if (declaration instanceof MemberContainer && superDeclaration instanceof FunctionDeclaration
                    && !DeclarationChecks.isIgnored(superDeclaration)) {
                int marker = BuiltinMembers.MARKER;
                FunctionDeclaration superFunction = (FunctionDeclaration) superDeclaration;
                NamedDeclaration sAccessorMethodDescriptor = (NamedDeclaration) superFunction;
                NameFilter name = sAccessorMethodDescriptor.getName();
                name.getClass();
                // A name in neither set breaks out of the labeled block straight to the
                // AvatarStage check.
                if (!NameSets.PRIMARY.contains(name)) {
                    NameFilter name2 = sAccessorMethodDescriptor.getName();
                    name2.getClass();
                    if (!NameSets.SECONDARY.contains(name2)) {
                        break check;
                    }
                }
                MemberContainer resolved = OverrideLookup.resolve((MemberContainer) declaration);
                boolean isFunction = declaration instanceof FunctionDeclaration;
                FunctionDeclaration declaredFunction;
                if (isFunction) {
                    declaredFunction = (FunctionDeclaration) declaration;
                } else {
                    declaredFunction = null;
                }
                // Returns 2 when the declaration is not a function or differs in static-ness,
                // unless a resolved member exists and the super function is static; e.g. a
                // non-function declaration with no resolved member gives 2.
                if ((declaredFunction == null || superFunction.isStatic() != declaredFunction.isStatic())
                        && (resolved == null || !superFunction.isStatic())) {
                    return 2;
                }
                // For a SourceClassRef and a super function with no receiver whose resolved member
                // lies outside candidateBridge, 2 is returned unless both sides are functions,
                // memberWithBuiltins finds a result for the resolved one, and both signatures
                // formatted with argument 2 are equal.
                if (candidateBridge instanceof SourceClassRef && superFunction.receiver() == null && resolved != null
                        && !OverrideLookup.isDeclaredIn(candidateBridge, resolved)) {
                    if (!(resolved instanceof FunctionDeclaration) || !isFunction
                            || BuiltinMembers.memberWithBuiltins((FunctionDeclaration) resolved) == null) {
                        return 2;
                    }
                    String signature = SignatureFormatter.signature(superFunction, 2);
                    FunctionDeclaration original = ((FunctionDeclaration) declaration).original();
                    original.getClass();
                    if (!signature.equals(SignatureFormatter.signature(original, 2))) {
                        return 2;
                    }
                }
            }
        }
        if (!AvatarStage.matches(declaration, superDeclaration)) {
            return 3;
        }
        return 2;
    }

}
