/*
 * Singleton consumer whose static block chains ClassRegistry calls that bind RegisteredModel with
 * entries 1, 2 and 3 before finishing. accept never returns normally.
 */
package unnamed;

public final class TypeTokenConsumer implements ConsumerInterface {
    public static final TypeTokenConsumer INSTANCE = new TypeTokenConsumer();

    static {
        Class<RegisteredModel> cls = RegisteredModel.class;
        Class<RegisteredModel> cls2 = RegisteredModel.class;
        ClassRegistry.finish(ClassRegistry.bind(RegisteredModel.class, ClassRegistry.withOrdinal(ClassRegistry.bind(cls2, ClassRegistry.withOrdinal(ClassRegistry.bind(cls, new RegistryEntry(1)), 2)), 3)));
    }

    @Override // unnamed.ConsumerInterface
    public final void accept(Object obj, Object obj2) {
        // A null first argument casts the second to ConsumedValue and then throws
        // NullPointerException; any other first argument gets ClassCastException.
        if (obj == null) {
            ConsumedValue value = (ConsumedValue) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
