/*
 * A singleton ConsumerInterface whose static initializer registers a chained ClassRegistry entry
 * for Annotated, built on Version(1) and tagged 2 and then 3. accept always throws:
 * NullPointerException for a null type, and ClassCastException otherwise.
 */
package unnamed;

public final class TypeCheckAdapter implements ConsumerInterface {
    public static final TypeCheckAdapter INSTANCE;

    static {
        TypeCheckAdapter typeCheckAdapter = new TypeCheckAdapter();
        INSTANCE = typeCheckAdapter;
        Class cls = Annotated.class;
        ClassRegistry.register(ClassRegistry.entry(cls, ClassRegistry.withTag(ClassRegistry.entry(cls, ClassRegistry.withTag(ClassRegistry.entry(cls, new Version(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object type, Object version) {
        if (type == null) {
            ErrorBase errorBase = (ErrorBase) version;
            throw null;
        }
        throw new ClassCastException();
    }
}
