/*
 * Adapts an hp8 and a jp8 to the t04, ulh and em3 interfaces by reading and writing their fields
 * directly, keeping no values of its own. Writes through this object therefore change the held hp8
 * and jp8, visible to any other holder of them. a(s34) and n() delegate to b's own methods, and
 * copy() builds a new ip8 from a.copy() and b.copy().
 */
package unnamed;

/**
 * Getter and setter pairs: B/A, C/E, h/k, o/f, q/e and b/t use b's fields a, e, d, f, b and c;
 * r/s, m/z and u/F use a's fields b, c and d; l/v and y/g reach a.a.a and a.a.b.
 */
public final class ip8 implements t04, ulh, em3 {
    public final hp8 a;
    public final jp8 b;

    public ip8(hp8 a, jp8 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void A(Integer a) {
        b.a = a;
    }

    @Override
    public final Integer B() {
        return b.a;
    }

    @Override
    public final Integer C() {
        return b.e;
    }

    @Override
    public final void E(Integer e) {
        b.e = e;
    }

    @Override
    public final void F(Integer d) {
        a.d = d;
    }

    @Override
    public final void a(s34 s) {
        b.a(s);
    }

    @Override
    public final rz b() {
        return b.c;
    }

    @Override
    public final Object copy() {
        return new ip8(a.copy(), b.copy());
    }

    /**
     * The parameter shadows field b, so this.b is needed to reach the jp8.
     */
    @Override
    public final void e(Integer b) {
        this.b.b = b;
    }

    @Override
    public final void f(Integer f) {
        b.f = f;
    }

    @Override
    public final void g(Integer b) {
        a.a.b = b;
    }

    @Override
    public final Integer h() {
        return b.d;
    }

    @Override
    public final void k(Integer d) {
        b.d = d;
    }

    @Override
    public final Integer l() {
        return a.a.a;
    }

    @Override
    public final Integer m() {
        return a.c;
    }

    @Override
    public final s34 n() {
        return b.n();
    }

    @Override
    public final Integer o() {
        return b.f;
    }

    @Override
    public final Integer q() {
        return b.b;
    }

    @Override
    public final Integer r() {
        return a.b;
    }

    @Override
    public final void s(Integer b) {
        a.b = b;
    }

    @Override
    public final void t(rz c) {
        b.c = c;
    }

    @Override
    public final Integer u() {
        return a.d;
    }

    @Override
    public final void v(Integer a) {
        this.a.a.a = a;
    }

    @Override
    public final Integer y() {
        return a.a.b;
    }

    @Override
    public final void z(Integer c) {
        a.c = c;
    }
}
