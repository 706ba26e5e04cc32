/*
 * Maps its input to a class along one of two paths, chosen by the kind byte given at construction,
 * and both paths use the stored TypeRef. Kind 0 takes a ModuleNode and builds a class type from
 * that node's type and the owner's class descriptor. Any other kind takes a Name and looks it up
 * as a classifier in the built-ins package scope of the owner's module.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BuiltInClassMapper implements Function1 {
    public final byte kind;
    public final TypeRef owner;

    public BuiltInClassMapper(TypeRef typeRef, byte b) {
        this.kind = b;
        this.owner = typeRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        TypeRef typeRef = this.owner;
        switch (b) {
            case 0:
                ModuleNode topLevelModule = (ModuleNode) obj;
                TypeRef type = topLevelModule.getType();
                Variance variance = Variance.INVARIANT;
                return type.createClassType(typeRef.getClassDescriptor());
            default:
                Name className = (Name) obj;
                TopLevelModel module = typeRef.getModule();
                PackageName packageName = BuiltInNames.BUILT_INS_PACKAGE_FQ_NAME;
                LazyMemberScope scope = module.getPackage(packageName).scope;
                KClassRef cls = null;
                // When the scope is missing, getBuiltInClassId is called with 11 and then an
                // exception is thrown, so execution never goes past this branch.
                if (scope == null) {
                    TypeRef.getBuiltInClassId(11);
                    throw null;
                }
                ClassifierCache contributedClassifier = scope.getClassifier(className, NoLookupLocation.FROM_BUILTINS);
                if (contributedClassifier != null) {
                    // A classifier that is not a KClassRef raises an AssertionError, while a
                    // missing classifier is only logged and null is returned.
                    if (!(contributedClassifier instanceof KClassRef)) {
                        throw new AssertionError("Must be a class descriptor " + className + ", but was " + contributedClassifier);
                    }
                    cls = (KClassRef) contributedClassifier;
                } else {
                    ProtocolLogger.v("Built-in class ", packageName.asString(className), " is not found");
                }
                return cls;
        }
    }
}
