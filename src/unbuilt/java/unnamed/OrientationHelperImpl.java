/*
 * Concrete q4c that only forwards its int and two strings to the superclass.
 */
package unnamed;

public final class OrientationHelperImpl extends q4c {
    public OrientationHelperImpl(int i, String str, String str2) {
        super(i, str, str2);
    }
}
