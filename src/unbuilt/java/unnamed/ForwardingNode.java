/*
 * Node subclass that only passes its message to NodeBase and adds no behavior.
 */
package unnamed;

public final class ForwardingNode extends NodeBase {
    public ForwardingNode(MessageBase2 messageBase) {
        super(messageBase);
    }
}
