/*
 * Abstract list base marked for random access, which passes false to its parent's constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList3 extends AbstractBaseList implements RandomAccess, MappedMarker {
    protected AbstractRandomAccessList3() {
        super(false);
    }
}
