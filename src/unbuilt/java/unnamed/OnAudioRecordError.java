/*
 * Destination value carrying a Throwable. equals and hashCode delegate to that Throwable, so a
 * null error makes both throw NullPointerException.
 */
package unnamed;

public final class OnAudioRecordError extends Destination {
    public final Throwable error;

    public OnAudioRecordError(Throwable th) {
        this.error = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnAudioRecordError)) {
            return false;
        }
        OnAudioRecordError onAudioRecordError = (OnAudioRecordError) obj;
        // Unless the Throwable's class overrides equals, two events match only when they hold the
        // same exception instance.
        return this.error.equals(onAudioRecordError.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return ComposerTail.surround("OnAudioRecordError(error=", ")", this.error);
    }
}
