/*
 * Holds every argument of one RenderUtils.render call so that call can be rerun as a Function2.
 * invoke casts its first argument to qa3, uses the second only for a null check, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final float progress;
    public final long startOffset;
    public final r7g shape;
    public final boolean enabled;
    public final Function0 content;
    public final b9b state;
    public final long endOffset;
    public final agb colors;
    public final q83 border;
    public final int changedBits;

    public ContentLambda(final Function0 content, final b9b state, final boolean enabled, final r7g shape, final long startOffset, final long endOffset, final float progress, final agb colors, final q83 border, final int changedBits) {
        this.content = content;
        this.state = state;
        this.enabled = enabled;
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.progress = progress;
        this.colors = colors;
        this.border = border;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(final Object composerArg, final Object changedArg) {
        final qa3 composer = (qa3) composerArg;
        ((Integer) changedArg).getClass();

        // Bit 0 is always set before swl.c derives the last argument to render. For example,
        // changedBits 6 becomes 7, and changedBits 7 stays 7.
        int id = swl.c(changedBits | 1);
        RenderUtils.render(content, state, enabled, shape, startOffset, endOffset, progress, colors, border, composer, id);
        return Unit.INSTANCE;
    }
}
