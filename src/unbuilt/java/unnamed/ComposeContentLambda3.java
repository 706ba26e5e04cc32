/*
 * Captures every argument of one ItemRow.render call so the composition runtime can later run that
 * call as a two-argument function with a fresh Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements Function2 {
    /**
     * All captured fields are final and are passed unchanged to ItemRow.render on each invoke.
     */
    public final Rect3 $imageProvider;
    public final Shape $shape;
    public final float $size;
    public final Function0 $onClick;
    public final Function2 $badge;
    public final float $iconSize;
    public final float $gap;
    public final ButtonColors $colors;
    public final String $label;
    public final Function1 $content;
    public final ComposableLambda $status;

    /**
     * The trailing int parameter is not stored. The parameter order puts size before shape, and
     * render receives imageProvider, size and shape in that same order.
     */
    public ComposeContentLambda3(Rect3 imageProvider, float size, Shape shape,
            Function0 onClick, Function2 badge, float iconSize, float gap,
            ButtonColors colors, String label, Function1 content,
            ComposableLambda status, int i) {
        MusicType musicType = MusicType.MUSIC;
        this.$imageProvider = imageProvider;
        this.$size = size;
        this.$shape = shape;
        this.$onClick = onClick;
        this.$badge = badge;
        this.$iconSize = iconSize;
        this.$gap = gap;
        this.$colors = colors;
        this.$label = label;
        this.$content = content;
        this.$status = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MusicType musicType = MusicType.MUSIC;
        Composer composer = (Composer) obj;
        // The first argument is cast to Composer and the second argument is ignored. The last
        // argument is a fixed constant passed through CameraRenderer3.updateChangedFlags, not a
        // value derived from the caller.
        ItemRow.render(this.$imageProvider, this.$size, this.$shape,
                this.$onClick, this.$badge, this.$iconSize,
                this.$gap, this.$colors, this.$label,
                this.$content, this.$status, composer,
                CameraRenderer3.updateChangedFlags(805330951));
        // Returns Unit.INSTANCE because the Function2 contract requires an Object result even
        // though render produces none.
        return Unit.INSTANCE;
    }
}
