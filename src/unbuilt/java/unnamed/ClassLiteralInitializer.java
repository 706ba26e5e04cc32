/*
 * Builds a nested value from ppj.class once, on class load, and passes it to qnh.x; a(...) never
 * returns normally.
 */
package unnamed;

public final class ClassLiteralInitializer implements cqb {
    public static final ClassLiteralInitializer INSTANCE = new ClassLiteralInitializer();

    static {
        qnh.x(qnh.m(ppj.class, qnh.q(qnh.m(ppj.class, new xlj(1)), 2)));
    }

    @Override
    public final void a(Object value, Object context) {
        // A null value throws NullPointerException through throw null; any non-null value throws
        // ClassCastException.
        if (value == null) {
            dqb encoderContext = (dqb) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
