/*
 * Holds a shared default lookup built once from a PackingTable, and a helper that packs each
 * character of a row into an integer list.
 */
package unnamed;

import java.util.List;

public abstract class CharPacking {
    public static final KeyedLambda defaultTable;

    static {
        PackingTable packingTable = new PackingTable((byte) 24);
        defaultTable = new KeyedLambda(1094337466, false, packingTable);
    }

    // Packs each character with its group (bits 16+) and running offset (bits 8-15).
    public static void appendCharCodes(String row, List table, int offset, int group) {
        for (int i = 0; i < row.length(); i++) {
            // For example, group 1, offset 2 and 'A' (0x41) give 0x010241; since no mask is
            // applied, an offset above 255 overlaps the group bits.
            table.add(Integer.valueOf((group << 16) | (offset << 8) | row.charAt(i)));
            offset++;
        }
    }
}
