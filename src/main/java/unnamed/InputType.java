package unnamed;

/**
 * Kind of input: 1 is [Touch], 2 is [Keyboard]; any other value prints as
 * Error.
 */
public final class InputType {

    public final byte value;

    public InputType(int value) {
        // Only the low byte is kept: for example, 257 becomes 1 and prints as Touch.
        this.value = (byte) value;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof InputType) && value == ((InputType) obj).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        byte current = value;
        return current == 1 ? "Touch" : current == 2 ? "Keyboard" : "Error";
    }
}
