/*
 * Reports pending work from a PendingStateSource in short-circuit order. When y() is false the
 * answer is false at once. Otherwise a positive u() or t() means true. Failing that, x() must hold
 * before the result of w().s() is returned. For example, with y true, u 0 and t 3, the method
 * returns true without calling x or w.
 */
package unnamed;

public final class PendingStateCheck extends CheckBase {
    public final PendingStateSource state;

    public PendingStateCheck(PendingStateSource state) {
        this.state = state;
    }

    @Override
    public final boolean hasPendingWork() {
        PendingStateSource s = state;
        boolean start = s.y();
        if (start) {
            int a = s.u();
            if (a > 0) return true;
            int b = s.t();
            if (b > 0) return true;
            start = s.x();
            if (!start) return false;
            return s.w().s();
        }
        return false;
    }
}
