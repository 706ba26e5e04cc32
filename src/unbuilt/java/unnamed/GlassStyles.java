package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Moved from WindowUtils: the frosted, highlight and frame modifier styles.
 */
public abstract class GlassStyles {
    /**
     * Applies two backgrounds, then two borders, then a clip, all using keyBox as the shape.
     */
    public static final Modifier applyFrostedStyle(Modifier modifier, KeyBox keyBox) {
        modifier.getClass();
        keyBox.getClass();
        return ContentAlpha.clip(BorderModifiers.border(BorderModifiers.border(Backgrounds.background(Backgrounds.background(modifier, ColorMath.withAlpha(0.75f, ColorKt.Color(4294967295L)), keyBox), ColorMath.withAlpha(0.75f, ColorKt.Color(4278190080L)), keyBox), keyBox, new StyleLambda((byte) 8)), keyBox, new StyleLambda((byte) 9)), keyBox);
    }

    public static final Modifier applyHighlightStyle(Modifier modifier, KeyBox keyBox) {
        modifier.getClass();
        keyBox.getClass();
        return ContentAlpha.clip(BorderModifiers.border(BorderModifiers.border(Backgrounds.background(modifier, ColorMath.withAlpha(0.2f, ColorKt.Color(4294967295L)), keyBox), keyBox, new StyleLambda((byte) 10)), keyBox, new StyleLambda((byte) 11)), keyBox);
    }

    public static final Modifier applyFrameStyle(Modifier modifier, KeyBox keyBox) {
        modifier.getClass();
        keyBox.getClass();
        return ContentAlpha.clip(BorderModifiers.border(BorderModifiers.border(Backgrounds.background(Backgrounds.background(modifier, ColorMath.withAlpha(0.2f, ColorKt.Color(4294967295L)), keyBox), ColorMath.withAlpha(0.5f, ColorKt.Color(4278190080L)), keyBox), keyBox, new StyleLambda((byte) 12)), keyBox, new StyleLambda((byte) 13)), keyBox);
    }
}
