/*
 * Function2 that carries a HomeScreenWidgetState, an action callback and a slot number. On invoke
 * it passes them, with the composer and unboxed flags, to one of three WidgetDailyContentKt
 * functions chosen by kind, and returns that function's result.
 */
package unnamed;

import app.salo.platform.widget.group.HomeScreenWidgetState;
import app.salo.platform.widget.group.components.WidgetDailyContentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WidgetContentInvoker implements Function2 {
    public final byte kind;
    public final HomeScreenWidgetState widgetState;
    public final Function1 onAction;
    public final int slot;

    public WidgetContentInvoker(HomeScreenWidgetState widgetState, Function1 onAction, int slot, byte kind) {
        this.kind = kind;
        this.widgetState = widgetState;
        this.onAction = onAction;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte k = kind;
        Composer composer1 = (Composer) composer;
        // Unboxing throws NullPointerException if flags is null, before any function is chosen.
        int flags1 = (int) (Integer) flags;
        switch (k) {
            case 0:
                return WidgetDailyContentKt.recomposeDailyContent(widgetState, onAction, slot, composer1, flags1);
            case 1:
                return WidgetDailyContentKt.recomposeDailyContentAlt(widgetState, onAction, slot, composer1, flags1);
            // Any kind other than 0 or 1, including negative bytes, lands here.
            default:
                return WidgetDailyContentKt.recomposeDailyContentDefault(widgetState, onAction, slot, composer1, flags1);
        }
    }
}
