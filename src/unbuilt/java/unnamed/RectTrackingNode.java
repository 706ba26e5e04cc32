/*
 * Modifier node that, while attached, registers a callback with its owner's RectManager under its
 * layout node's semantics id and records itself as the holder's node. Registration happens only if
 * the holder has a listener at attach time. Detach clears the holder's link if it still points
 * here and cancels the stored entry.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class RectTrackingNode extends Modifier.Node {
    /**
     * Registration made in onAttach; null while detached or when no listener was set.
     */
    public CallbackEntry rectEntry;
    public final RectTrackingHolder owner;

    public RectTrackingNode(RectTrackingHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAttach() {
        RectTrackingHolder owner = this.owner;
        owner.node = this;
        if (owner.listener != null) {
            TaggedLambda callback = new TaggedLambda(this, owner, (byte) 10);
            LayoutNode node = NodeUtils.requireLayoutNode(this);
            int semanticsId = node.getSemanticsId();
            RectManager rectManager = OwnerUtils.requireOwner(node).getRectManager();
            CallbackRegistry registry = rectManager.d;
            IntObjectTable entries = (IntObjectTable) registry.entries;
            CallbackEntry entry = new CallbackEntry(registry, semanticsId, this, callback);
            // The first entry for an id goes straight into the table; later ones are appended to
            // the tail of the singly linked chain through next.
            Object existing = entries.get(semanticsId);
            if (existing == null) {
                entries.put(semanticsId, entry);
                existing = entry;
            }
            CallbackEntry tail = (CallbackEntry) existing;
            if (tail != entry) {
                // Append the new entry to the end of the chain registered for this id.
                while (true) {
                    CallbackEntry next = tail.next;
                    if (next == null) {
                        break;
                    }
                    tail = next;
                }
                tail.next = entry;
            }
            LayoutNode layoutNode = NodeUtils.requireLayoutNode(getNode());
            // Sets bits 63 and 60 in the long at index + 2 of the node's rect record, leaving its
            // other bits as they were.
            if (RectManager.d(layoutNode)) {
                RectBuffer rects = rectManager.c;
                int index = rectManager.e(layoutNode);
                long[] data = (long[]) rects.data;
                int flagsIndex = index + 2;
                // Set the flag bits in the node's rect record.
                data[flagsIndex] = data[flagsIndex] & 0x6fffffffffffffffL | 0x9000000000000000L;
            }
            rectManager.f = true;
            rectManager.k();
            this.rectEntry = entry;
        }
    }

    @Override
    public final void onDetach() {
        RectTrackingHolder owner = this.owner;
        // Another node may have taken the holder since this one attached, so only this node's own
        // link is cleared.
        if (owner.node == this) {
            owner.node = null;
        }

        CallbackEntry entry = this.rectEntry;
        if (entry != null) {
            entry.cancel();
        }

        // Cleared so a later detach does not cancel the same entry again.
        this.rectEntry = null;
    }
}
