/*
 * Concrete NodeBase that only forwards its MessageBase2 to the superclass constructor.
 */
package unnamed;

public final class NodeAdapter extends NodeBase {
    public NodeAdapter(MessageBase2 messageBase2) {
        super(messageBase2);
    }
}
