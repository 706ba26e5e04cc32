/*
 * Value type around one string key: two instances are equal, and hash alike, when their strings
 * are equal. A null key makes hashCode throw, and makes equals throw when it is compared with
 * another instance.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OpaqueKey && this.key.equals(((OpaqueKey) obj).key));
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return LanguageQualifier.join("OpaqueKey(key=", this.key, ")");
    }
}
