/*
 * Represents a function named clone, bound to a containing class and a resolution scope.
 */
package unnamed;

public final class CloneFunction extends ar6 {
    public static final jib cloneName = jib.e("clone");

    public CloneFunction(raa containingClass, f0 resolutionScope) {
        super(containingClass, resolutionScope);
    }
}
