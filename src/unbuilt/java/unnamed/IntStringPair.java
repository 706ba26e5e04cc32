/*
 * Concrete IntStringPairBase that passes its int and string straight to the base.
 */
package unnamed;

public final class IntStringPair extends IntStringPairBase {
    public IntStringPair(int i, String str) {
        super(i, str);
    }
}
