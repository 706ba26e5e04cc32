/*
 * Immutable value holding a group reply, a reaction type and whether the reaction is added, with
 * value-based equality and hashing.
 */
package unnamed;

public final class React extends ReactBase {
    public final GroupReply reply;
    public final ReactionType type;
    public final boolean shouldAdd;

    public React(GroupReply reply, ReactionType type, boolean shouldAdd) {
        this.reply = reply;
        this.type = type;
        this.shouldAdd = shouldAdd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof React) {
            React that = (React) obj;
            // type is compared by identity while reply uses equals, so a null reply here throws
            // NullPointerException.
            return this.reply.equals(that.reply) && this.type == that.type && this.shouldAdd == that.shouldAdd;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Computes (reply*31 + type)*31 + shouldAdd; for reply hash 1, type hash 2 and true (1231)
        // that gives 33*31 + 1231 = 2254.
        return Boolean.hashCode(this.shouldAdd) + ((type.hashCode() + reply.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        return BuilderUtil.appendField(new StringBuilder("React(reply=").append(reply).append(", type=").append(type).append(", shouldAdd="), shouldAdd, ")");
    }
}
