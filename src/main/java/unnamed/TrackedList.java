/*
 * List that also exposes a plain List view, its last item and a way to mark it changed.
 */
package unnamed;

import java.util.List;

public interface TrackedList extends List {
   List asList();

   Object lastItem();

   void markChanged();
}
