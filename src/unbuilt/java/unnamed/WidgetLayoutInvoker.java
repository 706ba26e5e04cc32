/*
 * Function2 that holds two ints and on invoke forwards them, with the composer and unboxed flags,
 * to a widget function picked by kind. Kinds 0 and 1 go to CustomizedHomeWidgetKt, while 2 and any
 * other value go to GroupHomeScreenWidgetKt.
 */
package unnamed;

import app.salo.platform.widget.group.CustomizedHomeWidgetKt;
import app.salo.platform.widget.group.GroupHomeScreenWidgetKt;

import kotlin.jvm.functions.Function2;

public final class WidgetLayoutInvoker implements Function2 {
    public final byte kind;
    public final int argOne;
    public final int argTwo;

    public WidgetLayoutInvoker(int argOne, int argTwo, byte kind) {
        this.kind = kind;
        this.argOne = argOne;
        this.argTwo = argTwo;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte k = kind;
        Composer composer1 = (Composer) composer;
        // The flags argument must be a non-null Integer, or the cast or unboxing throws.
        int flags1 = (int) (Integer) flags;
        switch (k) {
            case 0:
                return CustomizedHomeWidgetKt.recomposeCustomizedHomeWidget(argOne, argTwo, composer1, flags1);
            case 1:
                return CustomizedHomeWidgetKt.rerunCustomizedHomeWidget(argOne, argTwo, composer1, flags1);
            case 2:
                return GroupHomeScreenWidgetKt.showUnreadCount(argOne, argTwo, composer1, flags1);
            default:
                return GroupHomeScreenWidgetKt.showUnreadCountAlt(argOne, argTwo, composer1, flags1);
        }
    }
}
