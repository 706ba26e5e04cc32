/*
 * An abstract set whose size() forwards to getSize(), which subclasses implement.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class y3 extends AbstractSet implements Set, xa9 {
    public y3() {}

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    public y3(int i) {}
}
