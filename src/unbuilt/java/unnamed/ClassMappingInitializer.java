/*
 * Holds one shared consumer instance and, when the class is first loaded, installs a single nested
 * registry chain through ClassRegistry.
 */
package unnamed;

public final class ClassMappingInitializer implements ConsumerInterface {
    public static final ClassMappingInitializer INSTANCE = new ClassMappingInitializer();

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ErrorBase errorBase = (ErrorBase) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<Annotated> cls = Annotated.class;
        Class<Annotated> cls2 = Annotated.class;
        Class<Annotated> cls3 = Annotated.class;
        Class<Annotated> cls4 = Annotated.class;
        Class<Annotated> cls5 = Annotated.class;
        // The chain is built inside out: Version(1) is chained with Annotated, then each outer
        // level passes the result through indexed with 2 up to 6 and chains Annotated again.
        ClassRegistry.install(ClassRegistry.chain(Annotated.class, ClassRegistry.indexed(ClassRegistry.chain(cls5, ClassRegistry.indexed(ClassRegistry.chain(cls4, ClassRegistry.indexed(ClassRegistry.chain(cls3, ClassRegistry.indexed(ClassRegistry.chain(cls2, ClassRegistry.indexed(ClassRegistry.chain(cls, new Version(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
