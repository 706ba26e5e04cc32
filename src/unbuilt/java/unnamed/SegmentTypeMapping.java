/*
 * Builds a table indexed by SegmentType ordinal whose entries give case numbers 1 to 5; slots that
 * are not written stay 0.
 */
package unnamed;

public abstract class SegmentTypeMapping {

    public static final int[] $SwitchMap$unnamed$SegmentType;

    static {
        int[] map = new int[SegmentType.values().length];
        // Each write has its own try, so a NoSuchFieldError leaves that slot at 0 while the others
        // still fill; slot 4 is never written.
        try {
            SegmentType segmentType = SegmentType.SEGMENTED;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SegmentType segmentType = SegmentType.SEGMENTED;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SegmentType segmentType = SegmentType.SEGMENTED;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SegmentType segmentType = SegmentType.SEGMENTED;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SegmentType segmentType = SegmentType.SEGMENTED;
            map[5] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SegmentType = map;
    }
}
