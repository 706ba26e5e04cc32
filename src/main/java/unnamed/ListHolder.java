/*
 * Constructor takes an ArrayList but keeps no state from it.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public ListHolder(ArrayList arrayList) {
    }
}
