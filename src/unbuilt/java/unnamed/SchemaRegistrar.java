/*
 * Shared cqb instance whose static block nests qnh.p and qnh.t over r2k with s1k(1) and passes the
 * result to qnh.x.
 */
package unnamed;

public final class SchemaRegistrar implements cqb {
    public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

    static {
        qnh.x(qnh.p(r2k.class, qnh.t(qnh.p(r2k.class, qnh.t(qnh.p(r2k.class, new s1k(1)), 2)), 3)));
    }

    /**
     * Never returns normally: null leads to throw null, and anything else to ClassCastException.
     */
    @Override
    public final void a(Object value, Object encoderConfig) {
        if (value == null) {
            dqb encoderContext = (dqb) encoderConfig;
            throw null;
        }
        throw new ClassCastException();
    }
}
