/*
 * Pairs a reply id with its interests content as one value, which is compared, hashed and printed
 * by both fields.
 */
package unnamed;

public final class RequestParams2 {
    public final GroupReplyId id;
    public final InterestsBase content;

    public RequestParams2(GroupReplyId messageKey, InterestsBase interestsBase) {
        this.id = messageKey;
        this.content = interestsBase;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise both fields must be equal, so a null id or
        // content in this object throws NullPointerException.
        if (this != other) {
            if (other instanceof RequestParams2) {
                RequestParams2 requestParams2 = (RequestParams2) other;
                if (this.id.equals(requestParams2.id) && this.content.equals(requestParams2.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields as 31 times the id hash plus the content hash, e.g. 31 * 2 + 5 = 67.
        return this.content.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        GroupReplyId messageKey = this.id;
        InterestsBase interestsBase = this.content;
        StringBuilder sb = new StringBuilder("Params(id=");
        sb.append(messageKey);
        sb.append(", content=");
        sb.append(interestsBase);
        sb.append(")");
        return sb.toString();
    }
}
