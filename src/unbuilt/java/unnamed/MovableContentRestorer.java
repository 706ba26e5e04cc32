/*
 * Moves the slot groups of a content state into the writer's current position, as an operation
 * node whose arguments are four objects. layoutChildren takes the state from its arguments or
 * resolves it through the parent context. It then checks the writer layout, opens the next group
 * and moves groups in from the state's table. Finally it restores the saved writer cursor and
 * hands the moved anchors to the target composition.
 */
package unnamed;

import java.util.List;

public final class MovableContentRestorer extends AbstractNode {
    /**
     * Shared instance built with zero int arguments and four object arguments, matching the
     * getObject indices 0 to 3 read below.
     */
    public static final MovableContentRestorer INSTANCE = new MovableContentRestorer(0, 4, 1);

    public MovableContentRestorer(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final void layoutChildren(OperationArgs args, NodeApplier applier, GroupWriter writer, LifecycleTracker tracker, ErrorContext errorContext) {
        // Argument slots: 0 a prepared state that may be null, 1 the parent context, 2 the source
        // reference, 3 the target whose composition adopts the anchors.
        ContentReference from = (ContentReference) args.getObject(2);
        ContentReference to = (ContentReference) args.getObject(3);
        ParentContext parentContext = (ParentContext) args.getObject(1);
        ContentState state = (ContentState) args.getObject(0);
        // A null state falls back to resolving it from the source reference; if that also gives
        // null the operation fails.
        if (state == null) {
            state = parentContext.resolveState(from);
            if (state == null) {
                throw LanguageQualifier.error("Could not resolve state for movable content");
            }
        }
        GroupTable table = GroupTables.of(state.slotTable);
        // Expects no pending insert and a single-group placeholder after the current group
        if (writer.insertCount > 0 || writer.groupSize(writer.currentGroup + 1) != 1) {
            RuntimeChecks.fail("Check failed");
        }
        int currentGroup = writer.currentGroup;
        int currentSlot = writer.currentSlot;
        int currentSlotEnd = writer.currentSlotEnd;
        writer.advanceBy(1);
        writer.startGroup();
        writer.seekToGroupEnd();
        GroupWriter sourceWriter = table.openWriter();
        List anchors;
        try {
            anchors = GroupMoves.moveGroup(sourceWriter, 2, writer, false, true, true);
        } catch (Throwable e) {
            sourceWriter.close(false);
            throw e;
        }
        // The source writer is closed with false when the move throws and with true only after the
        // move completes.
        sourceWriter.close(true);
        writer.skipGroupContent();
        writer.endGroup();
        // Restore the writer position saved before the move
        writer.currentGroup = currentGroup;
        writer.currentSlot = currentSlot;
        writer.currentSlotEnd = currentSlotEnd;
        AnchorScopes.adopt(writer, anchors, to.composition);
    }
}
