/*
 * Repeats a drawPlanetPin call with the content, count and width bounds captured at construction,
 * using the composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContentLambda implements Function2 {
    public final DrawPlanetContent content;
    public final int count;
    public final float minWidth;
    public final float maxWidth;

    /**
     * The last int argument is accepted and dropped.
     */
    public SizedContentLambda(
            DrawPlanetContent content,
            int count,
            float minWidth,
            float maxWidth,
            int unused
    ) {
        this.content = content;
        this.count = count;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // The incoming change mask is only cast and checked; the call gets the flags derived from
        // 1 in its place.
        final int changedBits = BitMaskUtils.updateChangedFlags(1);

        PlanetUiKt.drawPlanetPin(
                this.content,
                this.count,
                this.minWidth,
                this.maxWidth,
                composer,
                changedBits
        );

        return Unit.INSTANCE;
    }
}
