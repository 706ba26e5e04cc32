/*
 * Singleton type descriptor naming KFunction in the KFUNCTION_PACKAGE package.
 */
package unnamed;

public final class KFunctionDescriptor extends ReflectionTypeDescriptor {
    public static final KFunctionDescriptor INSTANCE = new KFunctionDescriptor(StandardPackages.KFUNCTION_PACKAGE, "KFunction");

    public KFunctionDescriptor(PackageName packageName, String name) {
        super(packageName, name);
    }
}
