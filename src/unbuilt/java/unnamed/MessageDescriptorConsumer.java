/*
 * Singleton cqb whose static block passes a descriptor nested three levels over ppj to qnh.x, and
 * whose a never returns normally.
 */
package unnamed;

public final class MessageDescriptorConsumer implements cqb {
    public static final MessageDescriptorConsumer INSTANCE = new MessageDescriptorConsumer();

    static {
        Class<ppj> innerType = ppj.class;
        Class<ppj> middleType = ppj.class;
        qnh.x(qnh.m(ppj.class, qnh.q(qnh.m(middleType, qnh.q(qnh.m(innerType, new xlj(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        // A null value throws NullPointerException and any other value ClassCastException.
        if (value == null) {
            dqb encoderContext = (dqb) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
