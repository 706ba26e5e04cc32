/*
 * Value wrapper around a signature string. Two instances are equal exactly when their strings are
 * equal, and the hash is the string's hash, so instances work as map or set keys.
 */
package unnamed;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String str) {
        this.signature = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MemberSignature) && this.signature.equals(((MemberSignature) obj).signature);
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return "MemberSignature(signature=" + this.signature + ')';
    }
}
