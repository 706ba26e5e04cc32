/*
 * Consumer singleton whose accept always throws. A null first argument casts the second to Holder
 * and then throws NullPointerException; a second argument that is not a Holder gives
 * ClassCastException first. Any other first argument gives ClassCastException. Loading the class
 * runs a nested ClassRegistry wrap and tag chain on RegisteredType.
 */
package unnamed;

public final class TypeMismatchHandler implements ConsumerInterface {
    public static final TypeMismatchHandler INSTANCE = new TypeMismatchHandler();

    static {
        ClassRegistry.finish(ClassRegistry.wrap(RegisteredType.class, ClassRegistry.tag(ClassRegistry.wrap(RegisteredType.class, ClassRegistry.tag(ClassRegistry.wrap(RegisteredType.class, new RegistryEntry(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Holder holder = (Holder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
