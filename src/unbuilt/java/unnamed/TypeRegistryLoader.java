/*
 * Singleton consumer whose class initialization builds a nested registry through RegistryBuilder,
 * discarding the result. accept never completes normally: a null value raises NullPointerException
 * and any other value raises ClassCastException.
 */
package unnamed;

public final class TypeRegistryLoader implements ConsumerInterface {
    public static final TypeRegistryLoader INSTANCE = new TypeRegistryLoader();

    static {
        // Built from the inside out: FieldSpec(1) is wrapped in withClass for MessageDescriptor,
        // then alternately by withIndex 2 through 10 and withClass, giving ten class layers and
        // nine index layers before build. It runs once, when the class is first initialized, for
        // example on first use of INSTANCE.
        RegistryBuilder.build(RegistryBuilder.withClass(MessageDescriptor.class,
                RegistryBuilder.withIndex(RegistryBuilder.withClass(MessageDescriptor.class,
                RegistryBuilder.withIndex(RegistryBuilder.withClass(MessageDescriptor.class,
                RegistryBuilder.withIndex(RegistryBuilder.withClass(MessageDescriptor.class,
                RegistryBuilder.withIndex(RegistryBuilder.withClass(MessageDescriptor.class,
                RegistryBuilder.withIndex(RegistryBuilder.withClass(MessageDescriptor.class,
                RegistryBuilder.withIndex(RegistryBuilder.withClass(MessageDescriptor.class,
                RegistryBuilder.withIndex(RegistryBuilder.withClass(MessageDescriptor.class,
                RegistryBuilder.withIndex(RegistryBuilder.withClass(MessageDescriptor.class,
                RegistryBuilder.withIndex(RegistryBuilder.withClass(MessageDescriptor.class, new FieldSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void accept(final Object value, final Object target) {
        if (value == null) {
            // The cast of target runs before `throw null`, so a target that is not a
            // ConsumerContext throws ClassCastException instead of NullPointerException.
            ConsumerContext context = (ConsumerContext) target;
            throw null;
        }
        // Reached for every non-null value.
        throw new ClassCastException();
    }
}
