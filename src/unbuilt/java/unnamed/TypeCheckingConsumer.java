/*
 * Shared singleton consumer whose accept always ends by throwing, whatever its arguments. Loading
 * the class also registers RegisteredType through nested bind and attach calls with the values 1,
 * 2 and 3.
 */
package unnamed;

public final class TypeCheckingConsumer implements ConsumerInterface {
    public static final TypeCheckingConsumer INSTANCE = new TypeCheckingConsumer();

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ErrorBase errorBase = (ErrorBase) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ClassRegistry.register(ClassRegistry.bind(RegisteredType.class, ClassRegistry.attach(ClassRegistry.bind(RegisteredType.class, ClassRegistry.attach(ClassRegistry.bind(RegisteredType.class, new RegistryEntry(1)), 2)), 3)));
    }
}
