/*
 * Immutable value holding a first name, a last name and a flag for generating a username, with
 * equality, hashing and a string form that cover all three fields.
 */
package unnamed;

public final class NameParams {
    public final String firstName;
    public final String lastName;
    public final boolean generateUsername;

    public NameParams(String firstName, String lastName, boolean generateUsername) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.generateUsername = generateUsername;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NameParams)) return false;
        NameParams o = (NameParams) other;
        // Names are compared with equals, so this instance's names must be non-null; the flag is
        // compared by value.
        return firstName.equals(o.firstName) && lastName.equals(o.lastName) && generateUsername == o.generateUsername;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31: name hashes a and b and flag hash c give
        // (a*31 + b)*31 + c.
        int h = firstName.hashCode();
        h = h * 31 + lastName.hashCode();
        h = h * 31 + Boolean.hashCode(generateUsername);
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(firstName=").append(firstName).append(", lastName=").append(lastName).append(", generateUsername=");
        sb.append(generateUsername).append(")");
        return sb.toString();
    }
}
