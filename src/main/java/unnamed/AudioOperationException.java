/*
 * Signals a failed audio operation with code 2102, substituting a generic user-facing message when
 * the message is null.
 */
package unnamed;

public final class AudioOperationException extends BaseOperationException {
    public AudioOperationException(String str) {
        super(2102, str == null ? "Audio operation failed. Please try again. If the issue persists, contact support." : str);
    }
}
