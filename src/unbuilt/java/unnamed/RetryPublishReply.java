/*
 * Destination holding a GroupReply; equality, hashing and text all delegate to the reply, which
 * must be non-null because equals and hashCode dereference it.
 */
package unnamed;

public final class RetryPublishReply extends Destination {

    public final GroupReply reply;

    public RetryPublishReply(final GroupReply reply) {
        this.reply = reply;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RetryPublishReply)) {
            return false;
        }
        final var retryPublishReply = (RetryPublishReply)o;
        return reply.equals(retryPublishReply.reply);
    }

    @Override
    public final int hashCode() {
        return reply.hashCode();
    }

    @Override
    public final String toString() {
        return "RetryPublishReply(reply=" + reply + ")";
    }

}
