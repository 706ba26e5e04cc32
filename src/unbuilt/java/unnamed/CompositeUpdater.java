/*
 * Holds a list of update nodes and an id buffer. dispatch forwards one change set to each node in
 * list order, and removeEmpty drops nodes whose id list has become empty.
 */
package unnamed;

public class CompositeUpdater {
    public final ObjectArrayList nodes;
    public final IdBuffer buffer;

    public CompositeUpdater() {
        this.nodes = new ObjectArrayList(new UpdateNode[16]);
        this.buffer = new IdBuffer(10);
    }

    public boolean dispatch(ChangeSet changes, MeasureScope measureScope, UpdatePasses updatePasses, boolean flag) {
        ObjectArrayList nodes = this.nodes;
        Object[] elements = nodes.elements;
        int size = nodes.size;
        boolean dispatched = false;
        // The result is true whenever at least one node exists, whatever the nodes themselves did.
        for(int i = 0; i < size; ++i) {
            ((UpdateNode)elements[i]).dispatch(changes, measureScope, updatePasses, flag);
            dispatched = true;
        }
        return dispatched;
    }

    public void removeEmpty(UpdatePasses updatePasses) {
        ObjectArrayList nodes = this.nodes;
        // Walks backwards so that removing an element does not shift the indices still to be
        // visited.
        int index = nodes.size - 1;
        if(index >= 0) {
            while(true) {
                if(((UpdateNode)nodes.elements[index]).ids.size == 0) {
                    nodes.removeAt(index);
                }
                if(index == 0) {
                    break;
                }
                --index;
            }
        }
    }
}
