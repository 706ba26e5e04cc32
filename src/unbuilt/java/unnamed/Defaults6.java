package unnamed;

/**
 * Holds one shared ProfileInstallerHelper, created when this class is initialized.
 */
public abstract class Defaults6 {
    public static final ProfileInstallerHelper DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProfileInstallerHelper((byte) 26);
        // touches Registry so that it is initialized together with this class
        Registry registry = Registry.INSTANCE;
    }
}
