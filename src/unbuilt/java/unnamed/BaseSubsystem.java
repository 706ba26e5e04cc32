/*
 * Stream writer tied to a SubsystemHost: the host's config goes to the superclass, and getSource
 * returns the host's source after passing it through SubsystemHost.checkInitialized.
 */
package unnamed;

public abstract class BaseSubsystem extends AbstractStreamWriter {
    public final SubsystemHost owner;

    public BaseSubsystem(SubsystemHost subsystemHost) {
        super(subsystemHost.config);
        this.owner = subsystemHost;
    }

    public final SourceComponent getSource() {
        SourceComponent source = this.owner.source;
        SubsystemHost.checkInitialized(source);
        return source;
    }
}
