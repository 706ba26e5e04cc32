/*
 * Shared cqb instance whose static block nests qnh.m and qnh.q over ppj with xlj(1) and passes the
 * result to qnh.x.
 */
package unnamed;

public final class ExtensionSchemaRegistrar implements cqb {

    public static final ExtensionSchemaRegistrar INSTANCE = new ExtensionSchemaRegistrar();

    static {
        qnh.x(qnh.m(ppj.class, qnh.q(qnh.m(ppj.class, qnh.q(qnh.m(ppj.class, new xlj(1)), 2)), 3)));
    }

    /**
     * Never returns normally: a null value ends in throw null, and any other value in
     * ClassCastException.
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
