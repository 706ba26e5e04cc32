/*
 * Holds the state of a suspended MediaRoomController.activatePeers call: its item list, its resume
 * label and the last result. When the coroutine resumes, invokeSuspend re-enters activatePeers
 * with this object.
 */
package unnamed;

import java.util.ArrayList;

public final class ListContinuation extends ContinuationImpl {
    public final MediaRoomController owner;
    public ArrayList items;
    public int label;
    public Object result;

    public ListContinuation(MediaRoomController controller, ContinuationImpl completion) {
        super(completion);
        this.owner = controller;
    }

    public final Object invokeSuspend(Object r) {
        Object outcome;
        this.result = r;
        // Setting the top bit of label tells the re-entered call that it is resuming through this
        // object.
        this.label |= Integer.MIN_VALUE;
        outcome = this.owner.activatePeers(null, this);
        return outcome;
    }
}
