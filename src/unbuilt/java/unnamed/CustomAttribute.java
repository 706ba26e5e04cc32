/*
 * A value type for a key/value attribute in which both strings take part in equality, hashing and
 * the "CustomAttribute{key=..., value=...}" text.
 */
package unnamed;

public final class CustomAttribute extends AttributeValue {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        // The same reference is equal at once. Otherwise the other object must be a
        // CustomAttribute with matching key and value by String.equals, and null or any other type
        // gives false.
        if (other != this) {
            if (other instanceof CustomAttribute) {
                CustomAttribute attribute = (CustomAttribute) other;
                String key = attribute.key;
                if (this.key.equals(key) && this.value.equals(attribute.value)) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before XOR, so this is ((key hash ^ 1000003) * 1000003) ^ value
        // hash, wrapping on int overflow; equal attributes always hash alike.
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomAttribute{key=");
        sb.append(this.key);
        sb.append(", value=");
        return LanguageQualifier.appendAll(sb, this.value, "}");
    }
}
