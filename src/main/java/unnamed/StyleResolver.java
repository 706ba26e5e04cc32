package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Each method returns a Modifier built from the modifier it is given.
 */
public interface StyleResolver {
    public Modifier applyStyle(Modifier modifier, androidx.compose.ui.Alignment alignment);

    public Modifier withDefaults(Modifier modifier);
}
