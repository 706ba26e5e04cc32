/*
 * Registers MessageDescriptor with a FieldSpec(1) when the class loads. accept never returns
 * normally: it throws NullPointerException for a null value and ClassCastException for any other
 * value.
 */
package unnamed;

public final class TypeRegistrar2 implements ConsumerInterface {
    public static final TypeRegistrar2 INSTANCE = new TypeRegistrar2();

    static {
        TypeRegistry.registerAll(TypeRegistry.newRegistration(MessageDescriptor.class, new FieldSpec(1)));
    }

    @Override
    public final void accept(Object value, Object buffer) {
        if (value == null) {
            ErrorBase error = (ErrorBase) buffer;
            throw null;
        }
        throw new ClassCastException();
    }
}
