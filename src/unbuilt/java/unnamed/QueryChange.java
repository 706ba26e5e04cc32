/*
 * SearchAction carrying a new query Caption, with value equality: two instances are equal when
 * their queries are equal, and the hash code is the query's hash code.
 */
package unnamed;

public final class QueryChange extends SearchAction {
    public final Caption query;

    public QueryChange(Caption caption) {
        this.query = caption;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same instance returns true at once; otherwise the other object must be a QueryChange
        // with an equal query.
        if (this != obj) {
            return (obj instanceof QueryChange) && this.query.equals(((QueryChange) obj).query);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed name is ChangeQuery, not the class name.
        return "ChangeQuery(query=" + this.query + ")";
    }
}
