package unnamed;

/**
 * Holds one message. Loading this class also initializes SharedRegistry and RegistryDefaults.
 */
public final class SourceHolder2 {
    public final MessageBase2 message;

    static {
        // Touches the shared holders so they are initialized first.
        SharedRegistry registry = SharedRegistry.INSTANCE;
        int level = RegistryDefaults.LEVEL;
    }

    public SourceHolder2(MessageBase2 message) {
        this.message = message;
    }
}
