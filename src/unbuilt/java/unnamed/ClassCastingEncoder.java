/*
 * Singleton ConsumerInterface whose class initialization registers EncodedMessage with a
 * RegistryEntry built from 1 in ClassRegistry.
 */
package unnamed;

public final class ClassCastingEncoder implements ConsumerInterface {
    public static final ClassCastingEncoder INSTANCE = new ClassCastingEncoder();

    static {
        ClassRegistry.register(ClassRegistry.entry(EncodedMessage.class, new RegistryEntry(1)));
    }

    @Override // unnamed.ConsumerInterface
    public final void encode(Object obj, Object obj2) {
        // A non-null first argument is rejected with ClassCastException.
        if (obj != null) {
            throw new ClassCastException();
        }
        ErrorBase errorBase = (ErrorBase) obj2;
        throw null;
    }
}
