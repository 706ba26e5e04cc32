package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Moved from WindowUtils: the frosted, highlight and frame modifier styles.
 */
public abstract class GlassStyles {
    /**
     * Applies two backgrounds, then two borders, then a clip, all using keyBox as the shape.
     */
    public static final Modifier applyFrostedStyle(Modifier modifier, Shape keyBox) {
        modifier.getClass();
        keyBox.getClass();
        return ClipKt.clip(BorderModifiers.border(BorderModifiers.border(Backgrounds.background(Backgrounds.background(modifier, ColorMath.withAlpha(0.75f, ColorKt.Color(4294967295L)), keyBox), ColorMath.withAlpha(0.75f, ColorKt.Color(4278190080L)), keyBox), keyBox, new StyleLambda((byte) 8)), keyBox, new StyleLambda((byte) 9)), keyBox);
    }

    public static final Modifier applyHighlightStyle(Modifier modifier, Shape keyBox) {
        modifier.getClass();
        keyBox.getClass();
        return ClipKt.clip(BorderModifiers.border(BorderModifiers.border(Backgrounds.background(modifier, ColorMath.withAlpha(0.2f, ColorKt.Color(4294967295L)), keyBox), keyBox, new StyleLambda((byte) 10)), keyBox, new StyleLambda((byte) 11)), keyBox);
    }

    public static final Modifier applyFrameStyle(Modifier modifier, Shape keyBox) {
        modifier.getClass();
        keyBox.getClass();
        return ClipKt.clip(BorderModifiers.border(BorderModifiers.border(Backgrounds.background(Backgrounds.background(modifier, ColorMath.withAlpha(0.2f, ColorKt.Color(4294967295L)), keyBox), ColorMath.withAlpha(0.5f, ColorKt.Color(4278190080L)), keyBox), keyBox, new StyleLambda((byte) 12)), keyBox, new StyleLambda((byte) 13)), keyBox);
    }
}
