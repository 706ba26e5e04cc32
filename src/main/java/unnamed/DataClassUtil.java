package unnamed;

/**
 * The data-class helpers that Rect2's hashCode and toString call: one hash step and the start of
 * the text.
 */
public abstract class DataClassUtil {
    /** One hash step: (hash + the float's hash) times the multiplier. */
    public static int combineHash(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder startString(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
