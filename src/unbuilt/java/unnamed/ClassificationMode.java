/*
 * Lists three classification modes, each storing a code of 0 to 2 as a byte, widened back to int
 * by getValue2.
 */
package unnamed;

public enum ClassificationMode implements EnumValue {
    UNKNOWN_CLASSIFICATIONS(0),
    NO_CLASSIFICATIONS(1),
    ALL_CLASSIFICATIONS(2);

    public final byte value;

    ClassificationMode(int i) {
        this.value = (byte) i;
    }

    @Override
    public final int getValue2() {
        return this.value;
    }
}
