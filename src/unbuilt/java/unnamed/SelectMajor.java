/*
 * Action that carries a major string, with equality and hash based on that string alone.
 */
package unnamed;

public final class SelectMajor extends ActionBase {
    public final String major;

    public SelectMajor(String str) {
        this.major = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectMajor)) {
            return false;
        }
        // major must not be null, because equals and hashCode call methods on it.
        return this.major.equals(((SelectMajor) obj).major);
    }

    @Override
    public final int hashCode() {
        return this.major.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as SelectMajor(major=x) for major "x".
        return LanguageQualifier.concat("SelectMajor(major=", this.major, ")");
    }
}
