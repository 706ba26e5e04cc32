/*
 * Property reference for OffsetHolder's offsetHours. get and set cast the receiver to OffsetHolder
 * and delegate to its getter and setter; INSTANCE is the shared object.
 */
package unnamed;

public final class OffsetHoursReference extends PropertyRefBase {
    public static final OffsetHoursReference INSTANCE = new OffsetHoursReference(OffsetHolder.class, "offsetHours", "getOffsetHours()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((OffsetHolder) obj).getOffsetHours();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((OffsetHolder) obj).setOffsetHours((Integer) obj2);
    }

    public OffsetHoursReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
