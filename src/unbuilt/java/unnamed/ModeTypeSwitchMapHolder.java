/*
 * Builds an int table once, at class load, sized to the number of ModeType values, with slots 1, 2
 * and 3 set to 1, 2 and 3 and every other slot left at 0.
 */
package unnamed;

public abstract class ModeTypeSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ModeType;

    // Maps ModeType ordinals to the case labels used by switch statements.
    static {
        int[] is = new int[ModeType.values().length];
        // Each slot is filled in its own try block, so a NoSuchFieldError for one entry leaves the
        // other slots set.
        try {
            EnumEntryList entries = ModeType.entries;
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = ModeType.entries;
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = ModeType.entries;
            is[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeType = is;
    }
}
