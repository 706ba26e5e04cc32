/*
 * Class initialization sets defaultVersion to 0. It then builds a Visitor from a one-element set
 * holding ElementSource.INSTANCE and copies the Visitor's forward and backward maps into fresh
 * HashMaps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class LookupTables {
	
	public static final int defaultVersion;
	
    static 
    {
        defaultVersion = 0;
        Visitor visitor = VisitorFactory.create(Collections.singleton(ElementSource.INSTANCE));
        HashMap forwardMap = new HashMap();
        HashMap backwardMap = new HashMap();
        forwardMap.putAll(visitor.forward);
        backwardMap.putAll(visitor.backward);
    }
}
