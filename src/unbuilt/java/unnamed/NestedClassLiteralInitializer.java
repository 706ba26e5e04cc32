/*
 * On class load, nests vzj.class four levels deep through qnh.n and qnh.r with 2, 3 and 4 around a
 * jyj(1), and passes the result to qnh.x.
 */
package unnamed;

public final class NestedClassLiteralInitializer implements cqb {
    public static final NestedClassLiteralInitializer INSTANCE = new NestedClassLiteralInitializer();

    static {
        qnh.x(qnh.n(vzj.class, qnh.r(qnh.n(vzj.class, qnh.r(qnh.n(vzj.class, qnh.r(qnh.n(vzj.class, new jyj(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object context) {
        // A null value throws NullPointerException via throw null; anything else throws
        // ClassCastException.
        if (value == null) {
            dqb encoderContext = (dqb) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
