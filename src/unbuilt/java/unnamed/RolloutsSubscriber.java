/*
 * Handler that, once a provider is available, registers the captured listener as a Remote Config
 * rollouts subscriber and then logs a debug line.
 */
package unnamed;

public final class RolloutsSubscriber implements DeferredValue.Handler {
    public final RolloutsListener rolloutsHandler;

    public RolloutsSubscriber(RolloutsListener rolloutsHandler) {
        this.rolloutsHandler = rolloutsHandler;
    }

    @Override
    public final void handle(ValueProvider provider) {
        ((RemoteConfigInterop) provider.get()).registerSubscriber(this.rolloutsHandler);
        // Logged only after registerSubscriber returns, so an exception there skips the message.
        AppLogger.DEFAULT.debug("Registering RemoteConfig Rollouts subscriber", null);
    }
}
