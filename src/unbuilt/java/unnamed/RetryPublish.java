/*
 * PublishEvent carrying a GroupReply. Equality and hashing follow the reply's own equals and
 * hashCode, so a null reply makes both throw NullPointerException.
 */
package unnamed;

public final class RetryPublish extends PublishEvent {
    public final GroupReply reply;

    public RetryPublish(GroupReply groupReply) {
        this.reply = groupReply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryPublish)) {
            return false;
        }
        RetryPublish retryPublish = (RetryPublish) obj;
        return this.reply.equals(retryPublish.reply);
    }

    @Override
    public final int hashCode() {
        return this.reply.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints a null reply as "null" rather than throwing.
        return "RetryPublish(reply=" + this.reply + ")";
    }
}
