/*
 * Immutable widget action carrying an id, a column and a row, with value equality over all three
 * fields.
 */
package unnamed;

public final class MoveWidget extends WidgetAction {
    public final int col;
    public final int row;
    public final String id;

    public MoveWidget(String id, int col, int row) {
        this.id = id;
        this.col = col;
        this.row = row;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoveWidget)) return false;
        MoveWidget that = (MoveWidget) other;
        return id.equals(that.id)
                && col == that.col
                && row == that.row;
    }

    public int hashCode() {
        // The hash is (id hash * 31 + col) * 31 + row, so an id hash of 1, col 2 and row 3 gives
        // 1026. id must be non-null here and in equals.
        int result = id.hashCode();
        result = (result * 31 + col) * 31;
        return result + row;
    }

    @Override
    public String toString() {
        return "MoveWidget(id=" + id + ", col=" + col + ", row=" + row + ")";
    }
}
