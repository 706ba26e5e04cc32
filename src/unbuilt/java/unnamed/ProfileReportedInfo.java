/*
 * Singleton event marker. Any two instances are equal, all hash to one constant, and toString
 * returns the class name, so instances are interchangeable as map keys or in when-style checks.
 */
package unnamed;

public final class ProfileReportedInfo extends ProfileEvent {
    public static final ProfileReportedInfo INSTANCE = new ProfileReportedInfo();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileReportedInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1268817753;
    }

    @Override
    public final String toString() {
        return "ProfileReportedInfo";
    }
}
