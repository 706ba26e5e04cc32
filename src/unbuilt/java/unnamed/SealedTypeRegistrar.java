/*
 * Singleton consumer whose class initialization registers a MessageDescriptor spec. The spec is
 * built by nesting addField and withNumber calls, starting from FieldSpec(1) and then applying
 * numbers 2, 3 and 4. Its apply method never returns normally: a null first argument ends in a
 * NullPointerException from throw null, and any other argument ends in a ClassCastException.
 */
package unnamed;

public final class SealedTypeRegistrar implements ConsumerInterface {
    public static final SealedTypeRegistrar INSTANCE = new SealedTypeRegistrar();

    static {
        Class<MessageDescriptor> firstClass = MessageDescriptor.class;
        Class<MessageDescriptor> secondClass = MessageDescriptor.class;
        Class<MessageDescriptor> thirdClass = MessageDescriptor.class;
        ClassRegistry.register(ClassRegistry.addField(MessageDescriptor.class, ClassRegistry.withNumber(
                ClassRegistry.addField(thirdClass, ClassRegistry.withNumber(ClassRegistry.addField(secondClass,
                        ClassRegistry.withNumber(ClassRegistry.addField(firstClass, new FieldSpec(1)), 2)), 3)), 4)));
    }

    @Override
    public final void apply(Object first, Object second) {
        if (first == null) {
            ErrorBase errorBase = (ErrorBase) second;
            throw null;
        }
        throw new ClassCastException();
    }
}
