/*
 * Exception carrying only a message, handed to the fz8 base constructor.
 */
package unnamed;

public final class InvalidValueException extends fz8 {
    public InvalidValueException(String str) {
        super(str);
    }
}
