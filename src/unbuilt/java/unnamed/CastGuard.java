/*
 * Registers a RegisteredType schema entry when the class loads; accept never returns normally, and
 * any non-null value gets a ClassCastException.
 */
package unnamed;

public final class CastGuard implements ConsumerInterface {

    public static final CastGuard instance = new CastGuard();

    static {
        ClassRegistry.register(ClassRegistry.entryFor(RegisteredType.class, new SchemaField(1)));
    }

    @Override
    public final void accept(Object value, Object target) {
        if (value == null) {
            Holder holder = (Holder) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
