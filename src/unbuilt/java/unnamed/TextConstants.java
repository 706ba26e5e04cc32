/*
 * Holds a single shared constant, built once in the static initializer from a hex-string
 * conversion.
 */
package unnamed;

public abstract class TextConstants {
    public static final UnknownFields EMPTY_TEXT;

    static {
        UnknownFields unknownFields = UnknownFields.EMPTY;
        EMPTY_TEXT = ValueHelper.fromHex("");
    }
}
