/*
 * Slot-table operation whose execute reads a SlotAnchor from argument 0 and moves the slot editor
 * to that anchor's current index.
 */
package unnamed;

public final class IdentityTransformer extends AbstractNode {
    /**
     * Shared instance built with the values 0, 1, 1, passed unchanged to AbstractNode.
     */
    public static final IdentityTransformer DEFAULT = new IdentityTransformer(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OpContext context) {
        SlotAnchor anchor = (SlotAnchor) args.getObject(0);
        slots.startAt(slots.indexOf(anchor));
    }

    public IdentityTransformer(int first, int second, int third) {
        super(first, second, third);
    }
}
