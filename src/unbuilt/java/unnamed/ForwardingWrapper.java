/*
 * Subclass of kk6 that only hands its MessageSchema2 to the parent.
 */
package unnamed;

public final class ForwardingWrapper extends kk6 {
    public ForwardingWrapper(MessageSchema2 schema) {
        super(schema);
    }
}
