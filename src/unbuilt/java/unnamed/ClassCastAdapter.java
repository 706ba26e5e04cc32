/*
 * Singleton Consumer whose check never returns normally. A null first argument casts the second to
 * Holder and then throws NullPointerException; any other input throws ClassCastException.
 */
package unnamed;

public final class ClassCastAdapter implements Consumer {
    public static final ClassCastAdapter INSTANCE;

    @Override
    public final void check(Object o, Object o2) {
        if (o == null) {
            Holder holder = (Holder) o2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ClassCastAdapter();
        // Runs once at class load: binds Annotated from Version(1), then alternately tags it 2, 3
        // and 4 and binds again, and finally seals the result.
        ClassRegistry.seal(ClassRegistry.bind(Annotated.class,
                ClassRegistry.tag(ClassRegistry.bind(Annotated.class,
                        ClassRegistry.tag(ClassRegistry.bind(Annotated.class,
                                ClassRegistry.tag(
                                        ClassRegistry.bind(Annotated.class, new Version(1)),
                                        2)), 3)), 4)));
    }
}
