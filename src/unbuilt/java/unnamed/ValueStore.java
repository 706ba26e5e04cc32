/*
 * Key-value store contract with a membership test, a map view, lookup by string key, and a
 * get-or-create that takes a supplier.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface ValueStore {
    boolean contains(Object obj);

    Map asMap();

    Object get(String str);

    StoreEntry getOrPut(String str, Function0 function0);
}
