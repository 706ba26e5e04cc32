/*
 * Implements LazyItemSpec by storing a key function, a type function, a FormatIntSupplier and
 * composable content. Only key and type are exposed through the interface getters; the supplier
 * and content are reached through the public fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyTypePair implements LazyItemSpec {
    public final FormatIntSupplier supplier;
    public final ComposableLambda content;
    public final Function1 key;
    public final Function1 type;

    public KeyTypePair(Function1 key, Function1 type, FormatIntSupplier supplier, ComposableLambda content) {
        this.key = key;
        this.type = type;
        this.supplier = supplier;
        this.content = content;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
