/*
 * Provides a shared singleton consumer whose class loading registers Annotated through nested
 * field and tag calls built around a Version(1) base.
 */
package unnamed;

public final class AnnotatedConverter implements ConsumerInterface {
    public static final AnnotatedConverter INSTANCE = new AnnotatedConverter();

    static {
        // The innermost field call wraps Version(1), and each outer tag and field pair adds one
        // level with tags 2, 3 and then 4.
        ClassRegistry.register(ClassRegistry.field(Annotated.class, ClassRegistry.tag(ClassRegistry.field(Annotated.class, ClassRegistry.tag(ClassRegistry.field(Annotated.class, ClassRegistry.tag(ClassRegistry.field(Annotated.class, new Version(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object parsed, Object errorObj) {
        if (parsed == null) {
            ErrorBase error = (ErrorBase) errorObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
