/*
 * Shared singleton whose static initializer chains five ClassRegistry.bind calls on TagType,
 * wrapped by withTag 2 to 5 around a RegistryEntry(1). It commits the result once, when the class
 * loads.
 */
package unnamed;

public final class TypeAdapterRegistry implements ConsumerInterface {

    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    static {
        Class<TagType> typeA = TagType.class;
        Class<TagType> typeB = TagType.class;
        Class<TagType> typeC = TagType.class;
        Class<TagType> typeD = TagType.class;

        ClassRegistry.commit(ClassRegistry.bind(TagType.class, ClassRegistry.withTag(ClassRegistry.bind(typeD, ClassRegistry.withTag(ClassRegistry.bind(typeC, ClassRegistry.withTag(ClassRegistry.bind(typeB, ClassRegistry.withTag(ClassRegistry.bind(typeA, new RegistryEntry(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object t, Object u) {
        // accept never returns normally: a null t throws NullPointerException through throw null,
        // and any other t throws ClassCastException.
        if (t == null) {
            ErrorBase errorBase = (ErrorBase) u;
            throw null;
        }
        throw new ClassCastException();
    }
}
