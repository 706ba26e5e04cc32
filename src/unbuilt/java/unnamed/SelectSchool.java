/*
 * Action carrying the chosen SchoolInfo2. Equality, hash and text form all come from that school,
 * so two actions with equal schools are interchangeable.
 */
package unnamed;

public final class SelectSchool extends ActionBase {
    public final SchoolInfo2 school;

    public SelectSchool(SchoolInfo2 schoolInfo2) {
        this.school = schoolInfo2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null school would throw here and in hashCode, so the constructor expects a
            // non-null value.
            if (!(obj instanceof SelectSchool) || !this.school.equals(((SelectSchool) obj).school)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.school.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectSchool(school=" + this.school + ")";
    }
}
