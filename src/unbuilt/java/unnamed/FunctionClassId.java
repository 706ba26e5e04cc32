/*
 * Names the built-in Function class family by pairing the built-ins package with the class-name
 * prefix "Function".
 */
package unnamed;

public final class FunctionClassId
extends FunctionKind {
    public static final FunctionClassId FUNCTION = new FunctionClassId(BuiltInNames.BUILT_INS_PACKAGE, "Function");

    public FunctionClassId(QualifiedName packageName, String classNamePrefix) {
        super(packageName, classNamePrefix);
    }
}
