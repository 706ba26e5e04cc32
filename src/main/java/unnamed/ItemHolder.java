/*
 * Holds one mutable raw list that callers read and fill directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList items = new ArrayList();
}
