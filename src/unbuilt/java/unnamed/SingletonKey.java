/*
 * Key with one shared instance; every SingletonKey equals every other and hashes to the class's
 * own hash code.
 */
package unnamed;

public final class SingletonKey extends KeyBase {
    public static final SingletonKey INSTANCE = new SingletonKey();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SingletonKey;
    }

    @Override
    public final int hashCode() {
        return SingletonKey.class.hashCode();
    }
}
