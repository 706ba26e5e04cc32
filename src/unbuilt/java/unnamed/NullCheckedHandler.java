/*
 * Exposes one shared cqb instance. Its static block also feeds a nested chain of qnh.n and qnh.r
 * calls over vzj.class, seeded with a jyj, into qnh.x.
 */
package unnamed;

public final class NullCheckedHandler implements cqb {
    public static final NullCheckedHandler instance;

    static {
        instance = new NullCheckedHandler();
        Class<vzj> type = vzj.class;
        qnh.x(qnh.n(vzj.class, qnh.r(qnh.n(type, qnh.r(qnh.n(type, new jyj(1)), 2)), 3)));
    }

    @Override
    public final void a(Object o, Object o2) {
        if (o == null) {
            dqb context = (dqb)o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
