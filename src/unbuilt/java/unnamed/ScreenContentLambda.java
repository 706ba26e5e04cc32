/*
 * Two-argument callback that captures the arguments of CalendarComposables.DayCell when it is
 * built and, when invoked with a composer, calls DayCell with them in the same order.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final UiModifier state;
    public final CalendarDate theme;
    public final boolean enabled;
    public final boolean loading;
    public final boolean showHeader;
    public final List items;
    public final boolean dense;
    public final Function0 onClick;
    public final int flags;

    /**
     * Parameter names differ from the fields they fill: modifier goes to state, calendarDate to
     * theme and textFormattingListener to onClick, so match by position when changing the call.
     */
    public ScreenContentLambda(UiModifier modifier, CalendarDate calendarDate, boolean enabled, boolean loading, boolean showHeader, List list, boolean dense, Function0 textFormattingListener, int flags) {
        this.state = modifier;
        this.theme = calendarDate;
        this.enabled = enabled;
        this.loading = loading;
        this.showHeader = showHeader;
        this.items = list;
        this.dense = dense;
        this.onClick = textFormattingListener;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The composer argument must be a Composer; any other object fails here with
        // ClassCastException.
        CalendarComposables.DayCell(this.state, this.theme, this.enabled, this.loading, this.showHeader, this.items, this.dense, this.onClick, (Composer) composer, ChangedFlags.update(this.flags | 1));
        return Unit.INSTANCE;
    }
}
