/*
 * Adds no behavior of its own; it only passes its MessageBase2 to the NodeBase constructor.
 */
package unnamed;

public final class ParcelWrapper extends NodeBase {
    public ParcelWrapper(MessageBase2 serializedCollection2) {
        super(serializedCollection2);
    }
}
