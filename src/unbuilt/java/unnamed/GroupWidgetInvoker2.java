/*
 * Binds a group widget state to a two-argument composable call. Mode 0 runs
 * GroupHomeScreenWidget.composePrimary and every other byte runs composeSecondary, each with the
 * state, the Composer and the unboxed integer.
 */
package unnamed;

import app.salo.platform.widget.group.GroupHomeScreenWidget;
import app.salo.platform.widget.group.GroupHomeScreenWidgetState;

import kotlin.jvm.functions.Function2;

public final class GroupWidgetInvoker2 implements Function2 {
    public final byte mode;
    public final GroupHomeScreenWidgetState state;

    public GroupWidgetInvoker2(GroupHomeScreenWidgetState groupHomeScreenWidgetState, byte b) {
        this.mode = b;
        this.state = groupHomeScreenWidgetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        byte b = this.mode;
        GroupHomeScreenWidgetState groupHomeScreenWidgetState = this.state;
        switch (b) {
            case 0:
                return GroupHomeScreenWidget.composePrimary(groupHomeScreenWidgetState, (Composer) object, ((Integer) object2).intValue());
            default:
                // Any mode other than 0, such as 1 or -3, lands here, and the result is whatever
                // composeSecondary returns.
                return GroupHomeScreenWidget.composeSecondary(groupHomeScreenWidgetState, (Composer) object, ((Integer) object2).intValue());
        }
    }
}
