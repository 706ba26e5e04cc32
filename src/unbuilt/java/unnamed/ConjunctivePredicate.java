/*
 * Combines a list of ObjectPredicate instances with logical AND, stopping at the first one that
 * rejects the object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConjunctivePredicate implements ObjectPredicate {
    public final ArrayList predicates;

    public ConjunctivePredicate(ArrayList arrayList) {
        this.predicates = arrayList;
    }

    @Override
    public final boolean test(Object obj) {
        ArrayList arrayList = this.predicates;
        // An empty list accepts every object, since no predicate is there to reject it.
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (!((ObjectPredicate) it.next()).test(obj)) {
                    return false;
                }
            }
        }
        return true;
    }
}
