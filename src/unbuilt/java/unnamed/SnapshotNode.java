package unnamed;

public final class SnapshotNode extends SnapshotNodeBase {
    public ListBase items;
    public int rowCount;
    public int columnCount;

    public SnapshotNode(long jObjectId, ListBase items) {
        super(jObjectId);
        this.items = items;
    }

    @Override
    public final void linkNext(SnapshotNodeBase next) {
        synchronized (RenderUtils.lock) {
            next.getClass();
            items = ((SnapshotNode) next).items;
            rowCount = ((SnapshotNode) next).rowCount;
            columnCount = ((SnapshotNode) next).columnCount;
        }
    }

    @Override
    public final SnapshotNodeBase copyWith(long jObjectId) {
        return new SnapshotNode(jObjectId, items);
    }
}
