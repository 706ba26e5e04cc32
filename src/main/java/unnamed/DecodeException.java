/*
 * Checked exception that carries only a message, passed unchanged to Exception.
 */
package unnamed;

public final class DecodeException extends Exception {
    public DecodeException(String str) {
        super(str);
    }
}
