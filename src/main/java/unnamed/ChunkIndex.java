/*
 * Declares lookups between long keys, integer positions and entry lists, plus a size.
 */
package unnamed;

import java.util.List;

public interface ChunkIndex {

    int indexOf(long key);

    long keyAt(int index);

    List entriesAt(long key);

    int size();
}
