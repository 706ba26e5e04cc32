/*
 * Abstract list base tagged RandomAccess and c3d that always constructs e4 with false.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends e4 implements RandomAccess, c3d {
    protected AbstractRandomAccessList() {
        super(false);
    }
}
