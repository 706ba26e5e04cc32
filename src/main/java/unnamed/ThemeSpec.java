package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * A theme (or other) composition local, with its default made by the given factory on first read.
 * Kind 1 is a static local (staticCompositionLocalOf: a new value recomposes everything below
 * the provider); kind 0 a dynamic one (compositionLocalOf with structural equality: only the
 * readers recompose, and only when the value is unequal).
 */
public final class ThemeSpec extends ProvidableCompositionLocal<Object> {
    private final SnapshotMutationPolicy<Object> policy;

    public ThemeSpec(Function0<?> defaultFactory, byte kind) {
        super(defaultFactory);
        this.policy = kind == 1 ? null : SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
        return new ProvidedValue<>(this, value, value == null, policy, null, null, policy != null);
    }
}
