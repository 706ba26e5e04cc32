/*
 * A singleton consumer whose accept never returns. A null builder reaches throw null, which is a
 * NullPointerException, and any other builder throws ClassCastException. Loading the class
 * registers InferenceLogEvent with ClassRegistry through a LogEventFactory tagged 2.
 */
package unnamed;

public final class ClassRegistryHolder implements Consumer {
    public static final ClassRegistryHolder INSTANCE = new ClassRegistryHolder();

    @Override
    public final void accept(Object builder, Object scope) {
        ErrorBase errorScope;

        if (builder == null) {
            errorScope = (ErrorBase) scope;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        Class<InferenceLogEvent> eventClass = InferenceLogEvent.class;
        ClassRegistry.build(ClassRegistry.with(InferenceLogEvent.class, ClassRegistry.tag(ClassRegistry.with(eventClass, new LogEventFactory(1)), 2)));
    }
}
