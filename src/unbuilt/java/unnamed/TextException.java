/*
 * A TextError subclass whose only constructor passes its string argument on unchanged.
 */
package unnamed;

public final class TextException extends TextError {
    public TextException(String type) {
        super(type);
    }
}
