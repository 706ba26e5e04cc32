package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Pairs a non-null string key with a Slot and a CoroutineTask, passing the latter two to KeyedBase
 * and returning them from getSlot and getFunction.
 */
public final class KeyedLambdaHolder extends KeyedBase {
    public final String key;
    public final Slot slot;
    public final CoroutineTask block;

    public KeyedLambdaHolder(String key, Slot slot, CoroutineTask block) {
        super(slot, block);
        // A null key fails here with NullPointerException, after the super call.
        key.getClass();
        this.key = key;
        this.slot = slot;
        this.block = block;
    }

    @Override
    public final Function2 getFunction() {
        return this.block;
    }

    @Override
    public final Slot getSlot() {
        return this.slot;
    }
}
