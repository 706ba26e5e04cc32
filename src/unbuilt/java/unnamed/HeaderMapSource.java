/*
 * Abstract header source whose subclasses expose their headers as a raw Map.
 */
package unnamed;

import java.util.Map;

public abstract class HeaderMapSource implements HeaderSource {
  public abstract Map headers();
}
