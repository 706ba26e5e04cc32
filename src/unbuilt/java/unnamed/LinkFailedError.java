/*
 * Error value carrying an int template. Equality and hash use only that int, and toString joins it
 * with a fixed prefix and suffix.
 */
package unnamed;

public final class LinkFailedError extends ErrorBase {
    public final int template;

    public LinkFailedError(int template) {
        this.template = template;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkFailedError)) {
            return false;
        }
        return this.template == ((LinkFailedError) obj).template;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.template);
    }

    @Override
    public final String toString() {
        return StringConcat.joinIntAndStrings(this.template, "LinkFailed(template=", ")");
    }
}
