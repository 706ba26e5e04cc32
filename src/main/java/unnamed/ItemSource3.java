/*
 * Abstract Copyable base whose subclasses supply their items as an untyped List.
 */
package unnamed;

import java.util.List;

public abstract class ItemSource3 implements Copyable
{
    public abstract List getItems();
}
