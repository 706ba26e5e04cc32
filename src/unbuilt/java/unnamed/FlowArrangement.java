/*
 * Computes item start positions by laying sizes end to end into outPositions. In mode 0 the run
 * ends exactly at totalSize; any other mode starts it at zero. toString names the two cases.
 */
package unnamed;

public final class FlowArrangement implements VerticalArrangement {
    public final byte mode;

    public FlowArrangement(byte b) {
        this.mode = b;
    }

    /**
     * outPositions must hold at least sizes.length entries, or the write throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void arrange(Density2 density, int totalSize, int[] sizes, int[] outPositions) {
        int mode = this.mode;
        int index = 0;
        switch (mode) {
            case 0: {
                // Packs the items against the end of the available space
                int sum = 0;
                for (int size : sizes) {
                    sum += size;
                }
                int count = sizes.length;
                // With totalSize 100 and sizes {20, 30}, sum is 50, so the positions are 50 and
                // 70. If the sizes add up to more than totalSize, the first position is negative.
                int position = totalSize - sum;
                int outIndex = 0;
                while (index < count) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
            default: {
                int count = sizes.length;
                int outIndex = 0;
                // Any mode other than 0 starts from zero: sizes {20, 30} give positions 0 and 20,
                // whatever totalSize is.
                int position = 0;
                while (index < count) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
