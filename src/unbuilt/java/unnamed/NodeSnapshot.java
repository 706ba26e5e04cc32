/*
 * Pairs a list of nodes with a TaskDispatcher and holds both final references exactly as passed
 * in.
 */
package unnamed;

public final class NodeSnapshot {
    public final ObjectArrayList nodes;
    public final TaskDispatcher state;

    public NodeSnapshot(ObjectArrayList objectList, TaskDispatcher interactionState) {
        this.nodes = objectList;
        this.state = interactionState;
    }
}
