/*
 * Registers RegisteredType with ClassRegistry once, when this class loads. It does this by nesting
 * bind and withSlot calls around a RegistryEntry(1), adding slots 2, 3 and 4 in turn. accept never
 * returns normally, because every path through it ends in a throw.
 */
package unnamed;

public final class NullableTypeChecker implements ConsumerInterface {
    public static final NullableTypeChecker INSTANCE = new NullableTypeChecker();

    static {
        final Class<RegisteredType> first = RegisteredType.class;
        final Class<RegisteredType> second = RegisteredType.class;
        final Class<RegisteredType> third = RegisteredType.class;
        ClassRegistry.register(ClassRegistry.bind(RegisteredType.class, ClassRegistry.withSlot(ClassRegistry.bind(third, ClassRegistry.withSlot(ClassRegistry.bind(second, ClassRegistry.withSlot(ClassRegistry.bind(first, new RegistryEntry(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        if (o == null) {
            final ErrorBase error = (ErrorBase) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
