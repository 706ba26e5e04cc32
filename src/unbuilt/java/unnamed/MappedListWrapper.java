/*
 * Passes a delegate list and a ContentLambda wrapping the mapper to AbstractMappedList, and also
 * keeps the mapper.
 */
package unnamed;

import java.util.List;

public final class MappedListWrapper extends AbstractMappedList {
    public final ElementMapper valueSelector;

    public MappedListWrapper(List delegate, ElementMapper valueSelector) {
        // A null mapper fails here with NullPointerException, before the parent constructor runs.
        valueSelector.getClass();
        super(delegate, new ContentLambda3((byte) 14, valueSelector));
        this.valueSelector = valueSelector;
    }
}
