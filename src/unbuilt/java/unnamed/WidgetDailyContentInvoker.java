/*
 * Adapts three entry functions of the widget daily content to a two-argument function bound to a
 * widget state and an index. Kind 0 calls emptyContentRoot, 1 calls dailyHeaderEntry, and any
 * other kind calls emptyContentEntry. At call time the composer and the boxed integer flags are
 * cast and forwarded with the stored state and index, and the function's result is returned
 * unchanged.
 */
package unnamed;

import app.salo.platform.widget.group.HomeScreenWidgetState;
import app.salo.platform.widget.group.components.WidgetDailyContentKt;

import kotlin.jvm.functions.Function2;

public final class WidgetDailyContentInvoker implements Function2 {

    public final byte kind;
    public final HomeScreenWidgetState widgetState;
    public final int index;

    public WidgetDailyContentInvoker(HomeScreenWidgetState widgetState, int index, byte kind) {
        this.kind = kind;
        this.widgetState = widgetState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (kind) {
            case 0: {
                Composer invocation = (Composer) composerObject;
                // Unboxing throws if the second argument is null, and the cast throws if it is not
                // an Integer.
                int invocationIterator = (Integer) flagsObject;
                return WidgetDailyContentKt.emptyContentRoot(widgetState, index, invocation, invocationIterator);
            }
            case 1: {
                Composer invocation = (Composer) composerObject;
                int invocationIterator = (Integer) flagsObject;
                return WidgetDailyContentKt.dailyHeaderEntry(widgetState, index, invocation, invocationIterator);
            }
            default: {
                Composer invocation = (Composer) composerObject;
                int invocationIterator = (Integer) flagsObject;
                return WidgetDailyContentKt.emptyContentEntry(widgetState, index, invocation, invocationIterator);
            }
        }
    }
}
