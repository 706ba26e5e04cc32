/*
 * Component that can be initialized only once. Each construction and each successful initialize
 * raises a counter on the host, and checkInitialized fails until initialize has run.
 */
package unnamed;

public abstract class InitializableComponent extends BaseSubsystem {
    public boolean initialized;

    public InitializableComponent(SubsystemHost subsystemHost) {
        super(subsystemHost);
        ++host.createdComponents;
    }

    public final void checkInitialized() {
        if(this.initialized) {
            return;
        }
        CoroutineErrors.fail("Not initialized");
    }

    public final void initialize() {
        if(!this.initialized) {
            // The hook runs before the flag is set, so a hook that throws leaves the component
            // uninitialized and the host counter unchanged.
            this.onInitialize();
            ++host.initializedComponents;
            this.initialized = true;
        }
        else {
            CoroutineErrors.fail("Can\'t initialize twice");
        }
    }

    public void onInitialize() {
    }
}
