package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The files' obfuscated name for Compose foundation's Arrangement, its members lettered in
 * declaration order: a Start, c Top, e Center, f SpaceEvenly, g SpaceBetween.
 */
public final class kp0 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();

    private kp0() {
    }
}
