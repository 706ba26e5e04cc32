/*
 * Builds int tables with one slot per enum ordinal. Each slot maps an ordinal to the case number a
 * switch jumps to, and ordinals that are never set stay 0.
 */
package unnamed;

// ordinal lookup tables used by switches over enums
public abstract class EnumOrdinalMaps {
    public static final int[] $SwitchMap$unnamed$StatusKind;
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        // Sized from StatusKind.values(). Ordinals 0 to 3 map to cases 1 to 4 in order.
        int[] statusMap = new int[StatusKind.values().length];
        try {
            // Each store has its own try block, so a NoSuchFieldError on one entry does not stop
            // the remaining stores.
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StatusKind = statusMap;
        int[] unboxedMap = new int[UnboxedEnums.values(4).length];
        try {
            unboxedMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unboxedMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            unboxedMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            unboxedMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // ItemKind cases do not follow ordinal order: ordinal 4 maps to case 3, ordinals 2 and 3
        // map to cases 4 and 5, and ordinal 5 maps to 6.
        int[] itemMap = new int[ItemKind.values().length];
        try {
            itemMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            itemMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemKind = itemMap;
    }
}
