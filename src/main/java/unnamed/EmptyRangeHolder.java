/*
 * Stateless Recap with nothing in it, meant to be shared through INSTANCE; every getter returns a
 * constant, so no call allocates.
 */
package unnamed;

import kotlin.collections.EmptyList;

/**
 * Shared empty holder: range (0, 0), size 0, and getAll always returns EmptyList.INSTANCE.
 */
public final class EmptyRangeHolder implements Recap {
    public static final EmptyRangeHolder INSTANCE = new EmptyRangeHolder();
    /**
     * Created once when the class loads, so every getRange call returns this same object.
     */
    public static final ProfileLink EMPTY_RANGE = new ProfileLink(0, 0);

    @Override
    public final ProfileLink getRange() {
        return EMPTY_RANGE;
    }
    
    @Override
    public final Object getAll() {
        return EmptyList.INSTANCE;
    }
    
    @Override
    public final int getSize() {
        return 0;
    }
}
