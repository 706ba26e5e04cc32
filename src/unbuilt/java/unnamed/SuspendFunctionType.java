/*
 * Singleton type reference named "SuspendFunction" in the root package, shared through INSTANCE.
 */
package unnamed;

public final class SuspendFunctionType extends TypeReference {
    public static final SuspendFunctionType INSTANCE = new SuspendFunctionType(RootPackage.ROOT, "SuspendFunction");

    public SuspendFunctionType(ClassId classId, String str) {
        super(classId, str);
    }
}
