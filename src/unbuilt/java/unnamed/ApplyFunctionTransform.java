/*
 * Adapts an rf6 to the d0 base: q casts obj to rf6 and returns its apply(th), and r passes obj to
 * m.
 */
package unnamed;

public final class ApplyFunctionTransform extends d0 {
    @Override
    public final Object q(Object obj, Throwable th) {
        return ((rf6) obj).apply(th);
    }

    @Override
    public final void r(Object obj) {
        m(obj);
    }

    public ApplyFunctionTransform(it9 future, Class cls, Object obj) {
        super(future, cls, obj);
    }
}
