/*
 * Wraps a MessageLite2, handing it unchanged to the mk6 constructor.
 */
package unnamed;

public final class ExtensionRegistryImpl extends mk6 {
    public ExtensionRegistryImpl(MessageLite2 message) {
        super(message);
    }
}
