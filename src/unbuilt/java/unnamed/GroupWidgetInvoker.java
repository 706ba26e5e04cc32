/*
 * Binds a home screen widget state, a group state, a dependency, a callback and an index so that a
 * medium group preview can be drawn later from a two-argument call. The byte kind picks which of
 * two preview functions receives these captured values, together with the composer and the int
 * passed to invoke.
 */
package unnamed;

import app.salo.platform.widget.group.GroupHomeScreenWidgetKt;
import app.salo.platform.widget.group.GroupHomeScreenWidgetState;
import app.salo.platform.widget.group.HomeScreenWidgetState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupWidgetInvoker implements Function2 {
    // Selects which preview composable is invoked.
    public final byte kind;
    public final HomeScreenWidgetState state;
    public final GroupHomeScreenWidgetState groupState;
    public final WidgetDependency dependency;
    public final Function1 callback;
    public final int index;

    public GroupWidgetInvoker(HomeScreenWidgetState state, GroupHomeScreenWidgetState groupState, WidgetDependency dependency, Function1 callback, int index, byte kind) {
        this.kind = kind;
        this.state = state;
        this.groupState = groupState;
        this.dependency = dependency;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A kind of 0 selects showGroupPreviewMedium, and every other value, such as 1 or -3,
        // falls through to showGroupPreviewMediumAlt.
        switch (this.kind) {
            case 0:
                // The first argument must be a UiComposer and the second a boxed Integer, or the
                // casts throw ClassCastException.
                return GroupHomeScreenWidgetKt.showGroupPreviewMedium(this.state, this.groupState, this.dependency, this.callback, this.index, (UiComposer) obj, ((Integer) obj2).intValue());
            default:
                return GroupHomeScreenWidgetKt.showGroupPreviewMediumAlt(this.state, this.groupState, this.dependency, this.callback, this.index, (UiComposer) obj, ((Integer) obj2).intValue());
        }
    }
}
