/*
 * Base for a jwj type that lazily builds and caches two views over the subclass's field c: a()
 * returns an e3 map view and b() a kfl set view. Subclasses must be l3m, because both getters cast
 * this. Equality compares the a() views, while hashCode and toString delegate to that view's d
 * field.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class y2m implements jwj {
    /**
     * The cached views are transient, so they are rebuilt on first use after deserialization.
     */
    public transient kfl a;
    public transient e3 b;

    public y2m() {}

    public final Map a() {
        e3 viewOfKeys = b;
        if (viewOfKeys == null) {
            l3m mapBase = (l3m) this;
            viewOfKeys = new e3(mapBase, mapBase.c, (byte) 2);
            b = viewOfKeys;
        }
        return viewOfKeys;
    }

    public final Set b() {
        kfl view = a;
        if (view == null) {
            l3m mapBase = (l3m) this;
            view = new kfl(mapBase, mapBase.c);
            a = view;
        }
        return view;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof jwj)) {
            return false;
        }
        jwj other = (jwj) that;
        return a().equals(((y2m) other).a());
    }

    @Override
    public final int hashCode() {
        return ((ksj) ((e3) a()).d).hashCode();
    }

    @Override
    public final String toString() {
        return ((ksj) ((e3) a()).d).toString();
    }

    public y2m(int i) {}
}
