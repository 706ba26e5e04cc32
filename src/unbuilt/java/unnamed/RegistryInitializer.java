/*
 * Class loading registers InferenceLogEvent with ClassRegistry under FieldTag 1. check never
 * returns: a null value raises NullPointerException through throw null, and any other value raises
 * ClassCastException.
 */
package unnamed;

public final class RegistryInitializer implements ConsumerInterface {
    public static final RegistryInitializer INSTANCE = new RegistryInitializer();

    static {
        ClassRegistry.register(ClassRegistry.entry(InferenceLogEvent.class, new FieldTag(1)));
    }

    @Override
    public final void check(Object value, Object context) {
        if (value == null) {
            ErrorBase errorBase = (ErrorBase) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
