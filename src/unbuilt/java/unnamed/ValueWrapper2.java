/*
 * Immutable wrapper keyed by a dy5: equals compares keys with dy5.equals, while hashCode hashes
 * the key's a field; the static initializer runs once on class load.
 */
package unnamed;

public final class ValueWrapper2 {
    public final dy5 key;

    static {
        new ksc().a.c();
        String s = sei.a;
    }

    public ValueWrapper2(dy5 flags) {
        this.key = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ValueWrapper2) && this.key.equals(((ValueWrapper2) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.a.hashCode();
    }
}
