/*
 * Immutable value object holding a key together with a spec, source, policy, state and options,
 * and compared by all six. The static initializer fixes DEFAULT_FLAGS at zero. equals accepts null
 * for key, source, state and options through Objects.equals, while spec and policy are compared by
 * calling equals on this object's values. hashCode folds key, source, policy, spec and state with
 * the multiply-by-31 pattern and leaves options out; equal objects still hash alike because every
 * hashed field is also compared.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableSettings {
    public static final int DEFAULT_FLAGS;
    public final String key;
    public final GalleryMedia source;
    public final SettingsPolicy policy;
    public final SettingsState state;
    public final SettingsSpec spec;
    public final SettingsOptions options;

    static {
        DEFAULT_FLAGS = 0;
        SettingsBuilder builder = new SettingsBuilder();
        new EntryBuilder();
        List list = Collections.EMPTY_LIST;
        SettingsCodec codec = SettingsCodecs.DEFAULT;
        SettingsMode mode = SettingsMode.DEFAULT;
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        SettingsOptions defaultOptions = SettingsOptions.DEFAULT;
        new SettingsSpec(builder);
        new SettingsPolicy(optionsBuilder);
        SettingsState emptyState = SettingsState.EMPTY;
        String defaultKey = SettingsDefaults.DEFAULT_KEY;
    }

    public ImmutableSettings(String key, SettingsSpec spec, GalleryMedia source, SettingsPolicy policy, SettingsState state, SettingsOptions options) {
        this.key = key;
        this.source = source;
        this.policy = policy;
        this.state = state;
        this.spec = spec;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImmutableSettings)) {
            return false;
        }
        ImmutableSettings that = (ImmutableSettings) other;
        return Objects.equals(this.key, that.key) &&
                this.spec.equals(that.spec) &&
                Objects.equals(this.source, that.source) &&
                this.policy.equals(that.policy) &&
                Objects.equals(this.state, that.state) &&
                Objects.equals(this.options, that.options);
    }

    @Override
    public final int hashCode() {
        // Source is the only hashed field given a null check; a null source contributes 0 before
        // the next multiply by 31.
        int result = this.key.hashCode() * 31;
        result = (result + (this.source != null ? this.source.hashCode() : 0)) * 31;
        result = (this.policy.hashCode() + result) * 31;
        result = (this.spec.hashCode() + result) * 31;
        result = (this.state.hashCode() + result) * 31;
        return result;
    }
}
