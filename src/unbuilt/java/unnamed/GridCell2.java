/*
 * A serializable pair of integers, column and row, whose equality, hash and text form all depend
 * on both values. The two-argument constructor builds a cell directly. The three-argument
 * constructor is the deserializing path: it also takes a mask of the fields that were seen and
 * requires both bits to be set.
 */
package unnamed;

@Serializable2
public final class GridCell2 {
    public static final GridCell2Companion Companion = new GridCell2Companion();
    public final int column;
    public final int row;

    public GridCell2(int column, int row) {
        this.column = column;
        this.row = row;
    }

    public GridCell2(int seen, int column, int row) {
        // Bit 0 stands for column and bit 1 for row. For example, a seen value of 1 fails because
        // 1 & 3 is 1. In that case ksl.c is called with the descriptor, the mask and 3. If that
        // call returns normally, throw null raises a NullPointerException.
        if (3 != (seen & 3)) {
            ksl.c(GridCell2Serializer.INSTANCE.getDescriptor(), seen, 3);
            throw null;
        }
        this.column = column;
        this.row = row;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridCell2)) {
            return false;
        }
        GridCell2 that = (GridCell2) other;
        if (this.column != that.column) {
            return false;
        }
        return this.row == that.row;
    }

    public int hashCode() {
        int i2 = Integer.hashCode(this.column);
        // The result is 31 * column + row, so (2, 3) gives 65.
        int result = ((i2 * 31) + Integer.hashCode(this.row));
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GridCell(column=").append(this.column).append(", row=").append(this.row).append(")");
        String result = sb.toString();
        return result;
    }
}
