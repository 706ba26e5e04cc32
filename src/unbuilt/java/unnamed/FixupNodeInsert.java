/*
 * Moves nodes that were built in a separate insert table into the main table. layoutChildren takes
 * an anchor, an insert table and a fixup queue from args and replays the queued operations through
 * a writer on the insert table. It then closes that writer and moves the insert table into the
 * main writer at the anchor's index.
 */
package unnamed;

public final class FixupNodeInsert extends AbstractNode {
    public static final FixupNodeInsert DEFAULT;

    public FixupNodeInsert(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }

    @Override
    public final void layoutChildren(a61 args, NodeApplier applier, TableWriter writer, RememberTracker rememberTracker, ErrorContext errorContext) {
        InsertTable insertTable = (InsertTable)args.g(1);
        TableAnchor anchor = (TableAnchor)args.g(0);
        FixupQueue fixups = (FixupQueue)args.g(2);
        TableWriter insertWriter = insertTable.openWriter();
        boolean failed = false;

        try {
            // If the report or the replay throws, the flag is still true, so the finally block
            // closes the insert writer with false.
            failed = true;
            th9 context = null;
            if (errorContext != null) {
                context = new th9(errorContext, writer, (byte)10);
            }
            if (!fixups.pendingOperations.isEmpty()) {
                RuntimeErrors.report("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.operations.executeAll(applier, insertWriter, rememberTracker, context);
            failed = false;
        } finally {
            if (failed) {
                insertWriter.close(false);
            }
        }

        insertWriter.close(true);
        writer.beginInsert();
        anchor.getClass();
        writer.moveFrom(insertTable, insertTable.anchorIndex(anchor));
        writer.endInsert();
    }

    static {
        // The three object slots match the three args.g reads in layoutChildren.
        DEFAULT = new FixupNodeInsert(0, 3, 1);
    }
}
