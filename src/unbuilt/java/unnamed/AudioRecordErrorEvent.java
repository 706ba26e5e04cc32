/*
 * Event wrapping a Throwable. Two events are equal when their errors are equal, the hash is the
 * error's hash, and toString wraps the error between the given prefix and ")".
 */
package unnamed;

public final class AudioRecordErrorEvent extends EventBase {
    public final Throwable error;

    public AudioRecordErrorEvent(Throwable th) {
        this.error = th;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioRecordErrorEvent) {
                return this.error.equals(((AudioRecordErrorEvent) ((EventBase) obj)).error);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return ComposerTail.wrap("OnAudioRecordError(error=", ")", this.error);
    }
}
