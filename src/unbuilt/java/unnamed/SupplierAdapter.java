/*
 * Kotlin Function0 that returns CollectionHelpers.wrapSingle applied to the captured source; both
 * switch branches make the same call, so kind never changes the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SupplierAdapter implements Function0 {
    public final byte kind;
    public final ValueSource source;

    public SupplierAdapter(ValueSource valueSource, byte kind) {
        this.kind = kind;
        this.source = valueSource;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ValueSource source = this.source;
        switch (kind) {
            case 0:
                return CollectionHelpers.wrapSingle(source);
            default:
                return CollectionHelpers.wrapSingle(source);
        }
    }
}
