/*
 * Returns entry n of a ksj map as a list element, with kind choosing the view. Kind 0 reads index
 * n of map.d, kind 1 builds an iqj from the map and n, and any other kind reads index n of map.e.
 */
package unnamed;

import java.util.Objects;

public final class IndexedAccessList extends l63 {
    public final byte kind;
    public final ksj map;

    public IndexedAccessList(final ksj map, final byte kind) {
        super(map);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object b(final int n) {
        final byte kind = this.kind;
        final ksj map = this.map;
        switch (kind) {
            case 0: {
                final Object[] keys = map.d;
                // A null array throws NullPointerException here, before indexing; an n outside the
                // array throws ArrayIndexOutOfBoundsException.
                Objects.requireNonNull(keys);
                return keys[n];
            }
            case 1:
                return new iqj(map, n);
            default: {
                final Object[] values = map.e;
                Objects.requireNonNull(values);
                return values[n];
            }
        }
    }
}
