/*
 * Event carrying a PublishResult; equality, hash and string form all derive from result, so a null
 * result makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class PublishFinished extends PublishEvent {

    public final PublishResult result;

    public PublishFinished(PublishResult result) {
        this.result = result;

    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof PublishFinished && this.result.equals(((PublishFinished) o).result));
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "PublishFinished(result=" + this.result + ')';
    }


}
