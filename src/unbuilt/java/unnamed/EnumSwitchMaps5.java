/*
 * Builds, once at class load, an int table indexed by FrameStyle ordinal that gives each of five
 * styles a fixed case number from 1 to 5. Code branching on this table therefore does not depend
 * on the enum's declaration order.
 */
package unnamed;

// Maps enum ordinals to switch case indices.
public abstract class EnumSwitchMaps5 {
    public static final int[] $SwitchMap$unnamed$xy3;

    static {
        int[] sourceTypeMap = new int[SourceType.values().length];
        try {
            sourceTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SourceType remote = SourceType.REMOTE;
            sourceTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SourceType remote = SourceType.REMOTE;
            sourceTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SourceType remote = SourceType.REMOTE;
            sourceTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Sized from values() so every ordinal has a slot; a constant with no assignment below
        // keeps the value 0.
        int[] frameStyleMap = new int[FrameStyle.values().length];
        // Each assignment sits in its own try, so a missing constant raising NoSuchFieldError
        // skips only that entry and the rest of the table is still filled.
        try {
            frameStyleMap[FrameStyle.SEGMENTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            frameStyleMap[FrameStyle.POLAROID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            frameStyleMap[FrameStyle.TAPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            frameStyleMap[FrameStyle.POST_STAMP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            frameStyleMap[FrameStyle.REGULAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$xy3 = frameStyleMap;
    }
}
