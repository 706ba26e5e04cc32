/*
 * Exposes a shared consumer. Its static initializer registers RegisteredType four times, with
 * entries numbered 1 through 4 chained through withIndex, and then seals the resulting registry
 * chain. accept never completes normally. A null value casts the error to ErrorBase and then
 * throws NullPointerException. Any non-null value throws ClassCastException.
 */
package unnamed;

public final class FailingConsumer2 implements ConsumerInterface {
    public static final FailingConsumer2 INSTANCE = new FailingConsumer2();

    static {
        Class<RegisteredType> firstType = RegisteredType.class;
        Class<RegisteredType> secondType = RegisteredType.class;
        Class<RegisteredType> thirdType = RegisteredType.class;
        ClassRegistry.seal(ClassRegistry.register(RegisteredType.class, ClassRegistry.withIndex(ClassRegistry.register(thirdType, ClassRegistry.withIndex(ClassRegistry.register(secondType, ClassRegistry.withIndex(ClassRegistry.register(firstType, new RegistryEntry(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ConsumerInterface
    public final void accept(Object value, Object error) {
        if (value == null) {
            ((ErrorBase) error).getClass();
            throw null;
        }
        throw new ClassCastException();
    }
}
