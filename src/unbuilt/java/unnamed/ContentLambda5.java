/*
 * Captures the arguments of one PlayerControls.renderPlayerControls call so that invoking this
 * function with a Composer repeats that call with the same state, media, style and scale. Before
 * each call the first flag word is ORed with 1 and passed through BitMaskUtils.updateChangedFlags,
 * while the second flag word is passed unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
    /**
     * Selects the switch branch in invoke; every value, including those outside 0 to 2, reaches
     * the same render call.
     */
    public final byte variant;
    public final Modifier2 state;
    public final GroupMedia sourceFilter;
    public final ItemStyle itemStyle;
    public final float imageScale;
    /**
     * Keeps only the low 8 bits of the constructor argument, so 511 is stored as -1; invoke reads
     * the int copy instead.
     */
    public final byte changedFlags;
    public final byte changedFlags1;
    /**
     * Holds the full int flags next to the byte fields so that invoke passes them on without
     * truncation.
     */
    private final int changedFlagsValue;
    private final int changedFlags1Value;

    public ContentLambda5(Modifier2 state, GroupMedia sourceFilter, 
              ItemStyle itemStyle, float imageScale, 
              int changedFlags, int changedFlags1, byte variant) {
        this.variant = variant;
        this.state = state;
        this.sourceFilter = sourceFilter;
        this.itemStyle = itemStyle;
        this.imageScale = imageScale;
        this.changedFlags = (byte) changedFlags;
        this.changedFlags1 = (byte) changedFlags1;
        this.changedFlagsValue = changedFlags;
        this.changedFlags1Value = changedFlags1;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                Composer composerobj0 = (Composer) composer;
                ((Integer) changedFlags).getClass();
                // Bit 0 is set before the update, so a stored 4 reaches updateChangedFlags as 5.
                int changed0 = BitMaskUtils.updateChangedFlags(this.changedFlagsValue | 1);
                PlayerControls.renderPlayerControls(this.state,
                        this.sourceFilter, this.itemStyle, 
                        this.imageScale, composerobj0, changed0, this.changedFlags1Value);
                return Unit.INSTANCE;
            case 1:
                Composer composerobj1 = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int changed1 = BitMaskUtils.updateChangedFlags(this.changedFlagsValue | 1);
                PlayerControls.renderPlayerControls(this.state,
                        this.sourceFilter, this.itemStyle, 
                        this.imageScale, composerobj1, changed1, this.changedFlags1Value);
                return Unit.INSTANCE;
            case 2:
                Composer composerobj2 = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int changed2 = BitMaskUtils.updateChangedFlags(this.changedFlagsValue | 1);
                PlayerControls.renderPlayerControls(this.state,
                        this.sourceFilter, this.itemStyle, 
                        this.imageScale, composerobj2, changed2, this.changedFlags1Value);
                return Unit.INSTANCE;
            default:
                Composer composerobj3 = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int changed3 = BitMaskUtils.updateChangedFlags(this.changedFlagsValue | 1);
                PlayerControls.renderPlayerControls(this.state,
                        this.sourceFilter, this.itemStyle, 
                        this.imageScale, composerobj3, changed3, this.changedFlags1Value);
                return Unit.INSTANCE;
        }
    }
}
