/*
 * Abstract source that reports a count and supplies its items as a raw List.
 */
package unnamed;

import java.util.List;

public abstract class ItemSource {
   public abstract int count();

   public abstract List items();
}
