/*
 * An abstract source of per-call configuration: subclasses implement selectConfig, and an instance
 * can be stored in an AttributeSet under CONFIG_SELECTOR_KEY; each result bundles a status, an
 * opaque config object and call settings.
 */
package unnamed;

public abstract class ConfigSelector {

    public static final AttributeSet.Key<ConfigSelector> CONFIG_SELECTOR_KEY =
            AttributeSet.Key.create("internal:io.grpc.config-selector");

    public abstract SelectedConfig selectConfig();

    public static final class SelectedConfig {

        public final CallStatus status;

        public final Object config;

        public final CallSettings callOptions;

        private SelectedConfig(CallStatus status, Object config, CallSettings callOptions) {
            // Only status is null-checked; config and callOptions are stored unchecked.
            Checks.checkNotNull(status, "status");
            this.status = status;
            this.config = config;
            this.callOptions = callOptions;
        }

        public static final class ConfigBuilder {
            public Object config;

            private ConfigBuilder() {
            }
        }
    }
}
