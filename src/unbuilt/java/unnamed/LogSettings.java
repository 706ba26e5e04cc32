/*
 * Holds a logging level, a set of categories and an options Visitor, all fixed at construction.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogSettings {
   public final Level level;
   public final Set categories;
   public final Visitor options;

   public LogSettings(Level level, Set categories, Visitor options) {
      this.level = level;
      this.categories = categories;
      this.options = options;
   }
}
