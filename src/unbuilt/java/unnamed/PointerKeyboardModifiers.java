/*
 * Wraps one int of packed modifier state; two instances are equal exactly when their ints match,
 * and the hash and text derive from that int alone.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int i) {
        this.packedValue = i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean packValue;
        // A null or a different type yields false, because instanceof fails in both cases.
        if (obj instanceof PointerKeyboardModifiers) {
            packValue = this.packedValue == ((PointerKeyboardModifiers)obj).packedValue;
        } else {
            packValue = false;
        }
        return packValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return TextFormatUtils.joinIntAndStrings(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
