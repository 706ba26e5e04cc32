/*
 * A NodeBase subclass that only passes its MessageBase2 to the superclass.
 */
package unnamed;

public final class ClientWrapper extends NodeBase {
    public ClientWrapper(MessageBase2 base2) {
        super(base2);
    }
}
