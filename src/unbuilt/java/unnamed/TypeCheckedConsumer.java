/*
 * A singleton PairConsumer whose accept never returns normally: a null target throws
 * NullPointerException via throw null, and any other target throws ClassCastException.
 */
package unnamed;

public final class TypeCheckedConsumer implements PairConsumer {
    public static final TypeCheckedConsumer INSTANCE = new TypeCheckedConsumer();

    static {
        Class<RegisteredType> innerType = RegisteredType.class;
        Class<RegisteredType> middleType = RegisteredType.class;
        // Loading the class registers RegisteredType bound three levels deep: seed 1, wrapped with
        // 2, bound again, wrapped with 3, then bound and registered.
        TypeRegistry.register(TypeRegistry.bind(RegisteredType.class, TypeRegistry.wrap(
                TypeRegistry.bind(middleType, TypeRegistry.wrap(TypeRegistry.bind(innerType, new TypeSeed(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object target, Object sink) {
        if (target == null) {
            ValueSink valueSink = (ValueSink) sink;
            throw null;
        }
        throw new ClassCastException();
    }
}
