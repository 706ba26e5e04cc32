package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;

/**
 * The files' name for Compose resources' painterResource in the compiled form (composer and
 * changed flags passed explicitly), under the names they call it by.
 */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(DrawableResource resource, Composer composer, int changed) {
        return ImageResourcesKt.painterResource(resource, composer, changed);
    }

    public static Painter painter(DrawableResource resource, Composer composer, int changed) {
        return painterResource(resource, composer, changed);
    }

    public static Painter b(DrawableResource resource, Composer composer, int changed) {
        return painterResource(resource, composer, changed);
    }
}
