package unnamed;

public final class TypeRegistrar implements ConsumerInterface {
    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    static {
        ClassRegistry.install(ClassRegistry.entry(MessageDescriptor.class, new FieldSpec(1)));
    }

    // Never succeeds: a null first argument ends in a NullPointerException, anything else in a ClassCastException
    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ConsumerTarget target = (ConsumerTarget) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
