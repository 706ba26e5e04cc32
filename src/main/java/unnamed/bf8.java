package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;

/**
 * The files' obfuscated name for Compose resources' ImageResourcesKt: painterResource in the
 * compiled form (composer and changed flags passed explicitly), under the three names the files
 * call it by.
 */
public final class bf8 {
    private bf8() {
    }

    public static Painter b(DrawableResource resource, Composer composer, int changed) {
        return ImageResourcesKt.painterResource(resource, composer, changed);
    }

    public static Painter a(DrawableResource resource, Composer composer, int changed) {
        return b(resource, composer, changed);
    }

    public static Painter painterFor(DrawableResource resource, Composer composer, int changed) {
        return b(resource, composer, changed);
    }
}
