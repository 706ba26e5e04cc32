/*
 * Slot-table operation that removes the last count slots of the writer's current parent group,
 * where count is the operation's first int. It first releases every slot in that range: remembered
 * objects go to forgetting, and scope updates are released. Next it requires count to be positive
 * and the trim start to lie inside the group, removes the slots, and moves currentSlot back by
 * count when it is at or past the group's slot start.
 */
package unnamed;

public final class RingBufferSpec extends AbstractNode {
    public static final RingBufferSpec DEFAULT = new RingBufferSpec(1, 0, 2);

    @Override // unnamed.AbstractNode
    public final void layoutChildren(QueueInfo layoutNode, NodeApplier applier, SlotWriter slotWriter, RememberManager rememberManager, ErrorContext errorContext) {
        int count = layoutNode.getInt(0);
        int parent = slotWriter.parent;
        int start = slotWriter.slotsStartIndex(slotWriter.groups, slotWriter.groupAddress(parent));
        int end = slotWriter.dataIndex(slotWriter.groups, slotWriter.groupAddress(parent + 1));
        // Clamps to the group's start, so an oversized count releases only the group's own slots;
        // for example, start 10, end 14 and count 6 give 10.
        int iMax = Math.max(start, end - count);
        int i2 = iMax;
        // Release the trailing slots of the parent group before they are removed.
        while (i2 < end) {
            Object obj = slotWriter.slots[slotWriter.slotAddress(i2)];
            if (obj instanceof Describable) {
                rememberManager.forgetting((Describable) obj);
            } else if (obj instanceof ScopeUpdate) {
                ((ScopeUpdate) obj).release();
            }
            i2++;
        }
        // This check runs after the release loop, and for zero or negative counts that loop's
        // range is empty, so nothing is released before the failure.
        if (count <= 0) {
            Checks.fail("Check failed");
        }
        int parent2 = slotWriter.parent;
        int start2 = slotWriter.slotsStartIndex(slotWriter.groups, slotWriter.groupAddress(parent2));
        // This is the group's data end minus count. If count exceeds the group's slots, the value
        // falls below start2 and the next check fails.
        int trimStart = slotWriter.dataIndex(slotWriter.groups, slotWriter.groupAddress(parent2 + 1)) - count;
        if (trimStart < start2) {
            Checks.fail("Check failed");
        }
        slotWriter.removeSlots(trimStart, count, parent2);
        int current = slotWriter.currentSlot;
        if (current >= start2) {
            slotWriter.currentSlot = current - count;
        }
    }

    public RingBufferSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
