package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Layout steps the decompiled composables share. */
public abstract class LayoutHelpers {
    /**
     * A spacer of the given height below the content of a column, then the end of the current
     * group (isNode false) or node (true).
     */
    public static final void spacerAndEnd(Modifier modifier, float height, Composer composer, boolean isNode) {
        SpacerKt.Spacer(SizeModifiers.height(modifier, height), composer, 0);
        ComposerNames.end(composer, isNode);
    }
}
