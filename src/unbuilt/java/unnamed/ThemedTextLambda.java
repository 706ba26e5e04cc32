/*
 * A Function2 taking a Composer and an Integer that calls RecapComposables.sectionHeader again
 * with the arguments captured at construction. This lets that composable be invoked once more with
 * the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedTextLambda implements Function2 {
    public final String addButtonLabel;
    public final float buttonSize;
    public final boolean enabled;
    public final Function0 addButtonContent;
    public final Function0 exploreButton;
    public final Function0 colors;
    /**
     * The change flags captured from the original call, reused on every invocation.
     */
    public final int $changed;
    public final ComposableLambda animatedVisibilityScope;
    public final ListStateHolder listState;

    public ThemedTextLambda(ListStateHolder listStateHolder, String str, float f, Function0 function0, Function0 function02, Function0 function03, ComposableLambda composableLambda, int i, int i2) {
        this.listState = listStateHolder;
        this.addButtonLabel = str;
        this.buttonSize = f;
        this.exploreButton = function0;
        this.addButtonContent = function02;
        this.colors = function03;
        this.animatedVisibilityScope = composableLambda;
        this.$changed = i;
        // The int flag is stored as a boolean and turned back into 1 or 0 when sectionHeader is
        // called.
        this.enabled = i2 != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured change flags before they pass through
        // updateChangedFlags. The Integer argument is ignored apart from the null check on the
        // unnumbered line above.
        RecapComposables.sectionHeader(this.listState, this.addButtonLabel, this.buttonSize, this.exploreButton, this.addButtonContent, this.colors, this.animatedVisibilityScope, (Composer) obj, BitMaskUtils.updateChangedFlags(this.$changed | 1), this.enabled ? 1 : 0);
        return Unit.INSTANCE;
    }
}
