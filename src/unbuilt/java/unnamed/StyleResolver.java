package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Each method returns a Modifier2 built from the modifier it is given.
 */
public interface StyleResolver {
    public Modifier applyStyle(Modifier modifier, LayoutAlignment alignment);

    public Modifier withDefaults(Modifier modifier);
}
