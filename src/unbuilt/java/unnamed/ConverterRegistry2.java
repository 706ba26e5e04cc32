/*
 * Holds a single Consumer instance. Its static initializer chains ClassRegistry bind and withIndex
 * calls, starting from Version(1) and stepping through indexes 2 to 7, and then completes the
 * chain.
 */
package unnamed;

public final class ConverterRegistry2 implements Consumer {

    public static final ConverterRegistry2 INSTANCE;

    static {
        ConverterRegistry2 connectivityLevelConverter = new ConverterRegistry2();
        INSTANCE = connectivityLevelConverter;
        ClassRegistry.complete(ClassRegistry.bind(Annotated.class, ClassRegistry.withIndex(ClassRegistry.bind(Annotated.class, ClassRegistry.withIndex(ClassRegistry.bind(Annotated.class, ClassRegistry.withIndex(ClassRegistry.bind(Annotated.class, ClassRegistry.withIndex(ClassRegistry.bind(Annotated.class, ClassRegistry.withIndex(ClassRegistry.bind(Annotated.class, ClassRegistry.withIndex(ClassRegistry.bind(Annotated.class, new Version(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Both branches end in a throw. A null first argument casts the second to ConverterSink
        // and then throws NullPointerException. Any other first argument throws
        // ClassCastException.
        if (obj == null) {
            ConverterSink sink = (ConverterSink) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
