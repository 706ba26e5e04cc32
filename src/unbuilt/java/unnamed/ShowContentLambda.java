/*
 * Restart lambda that captures ShowContent's arguments and, when invoked with a composer as its
 * first argument, calls AppContext.ShowContent again with them; the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowContentLambda implements Function2 {
    public final Modifier2 modifier;
    public final float alpha;
    public final long startTime;
    public final long endTime;
    public final float density;
    public final short flags;
    private final int changedFlags;

    public ShowContentLambda(Modifier2 modifier, float alpha, long startTime, long endTime, float density, int flags) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.startTime = startTime;
        this.endTime = endTime;
        this.density = density;
        // The flags field keeps only the low 16 bits, e.g. 0x10001 is stored as 1; the full value is kept in changedFlags.
        this.flags = (short) flags;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerState composer = (ComposerState) obj;
        // The lowest bit is forced on before ChangedFlags.update, so stored flags of 0x10 are
        // passed in as 0x11.
        int changed = ChangedFlags.update(changedFlags | 1);
        AppContext.ShowContent(modifier, alpha, this.startTime, endTime, density, composer, changed);
        return Unit.INSTANCE;
    }
}
