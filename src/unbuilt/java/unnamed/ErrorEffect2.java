/*
 * Event value that wraps a Throwable. Its equality and hash come only from that error, and its
 * text reads OnAudioRecordError(error=...).
 */
package unnamed;

public final class ErrorEffect2 extends BaseEvent2 {
    public final Throwable error;

    public ErrorEffect2(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ErrorEffect2) {
                ErrorEffect2 other = (ErrorEffect2) o;
                if (error.equals(other.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal events share the same error, so they also get the same hash.
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return ComposerTail.wrapValue("OnAudioRecordError(error=", ")", error);
    }
}
