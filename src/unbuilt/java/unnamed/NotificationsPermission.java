/*
 * Singleton serializable marker: every NotificationsPermission compares equal, hashes to one fixed
 * constant and prints its class name. Its serializer is created lazily, on first request, from a
 * SerialDescriptorSupplier of kind 3.
 */
package unnamed;

@Serializable2
public final class NotificationsPermission extends LazyHolder {
    public static final NotificationsPermission INSTANCE = new NotificationsPermission();

    public static final LazySerializer serializerLazy = LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, new SerialDescriptorSupplier((byte) 3));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1595320052;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "NotificationsPermission";
    }
}
