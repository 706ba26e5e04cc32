/*
 * Shared singleton supplier whose get returns the one BoolFlag built in the constructor and held
 * in a LazyBox.
 */
package unnamed;

public final class FlagHolder implements ValueSupplier {
    public static final FlagHolder INSTANCE = new FlagHolder();
    public final LazyBox lazyValue;

    public FlagHolder() {
        BoolFlag flag = new BoolFlag();
        this.lazyValue = new LazyBox(flag);
    }

    @Override
    public final Object get() {
        return (BoolFlag) this.lazyValue.value;
    }
}
