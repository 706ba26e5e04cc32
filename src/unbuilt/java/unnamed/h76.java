/*
 * Base class that wraps another vmh held in b. Each overridden method passes its arguments
 * unchanged to b and returns b's result. Subclasses can override the non-final ones, b(Object), f,
 * l and m, to change single calls while the rest keep delegating.
 */
package unnamed;

// Forwards every call to the wrapped instance
public abstract class h76 extends vmh {
    /**
     * The wrapped instance. The method b(Object) shares this name, so b.b(key) calls the wrapped
     * object's method.
     */
    public final vmh b;

    public h76(vmh b) {
        this.b = b;
    }

    @Override
    public final int a(boolean flag) {
        return b.a(flag);
    }

    @Override
    public int b(Object key) {
        return b.b(key);
    }

    @Override
    public final int c(boolean flag) {
        return b.c(flag);
    }

    @Override
    public final int e(int index, int mode, boolean flag) {
        return b.e(index, mode, flag);
    }

    @Override
    public mmh f(int index, mmh target, boolean flag) {
        return b.f(index, target, flag);
    }

    @Override
    public final int h() {
        return b.h();
    }

    @Override
    public final int k(int index, int mode) {
        return b.k(index, mode);
    }

    @Override
    public Object l(int index) {
        return b.l(index);
    }

    @Override
    public nmh m(int index, nmh target, long offset) {
        return b.m(index, target, offset);
    }

    @Override
    public final int o() {
        return b.o();
    }
}
