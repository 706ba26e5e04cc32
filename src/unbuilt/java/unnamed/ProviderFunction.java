/*
 * Adapts a ValueSource into a no-argument function whose invoke returns source.get(), and exposes
 * that same source as its member.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction extends ProviderBase implements Function0 {
    public final ValueSource source;

    public ProviderFunction(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.get();
    }

    @Override
    public final ReflectedMember member() {
        return this.source;
    }
}
