/*
 * Dialog content callback: on invoke it passes the captured wall state, flags and three callbacks
 * to FriendsWallUiKt.showPager with the given DialogHost and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogContentLambda implements Function1 {
    public final FriendsWallState config;
    public final boolean expandable;
    public final boolean expanded;
    public final boolean dismissible;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final Function1 onExpand;

    public DialogContentLambda(FriendsWallState config, boolean expandable, boolean expanded, boolean dismissible, Function1 onClick, Function1 onDismiss, Function1 onExpand) {
        this.config = config;
        this.expandable = expandable;
        this.expanded = expanded;
        this.dismissible = dismissible;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean showExpanded;
        DialogHost dialogHost = (DialogHost)obj;
        dialogHost.getClass();

        // The expanded view is requested only when both expandable and expanded are true; expanded
        // alone has no effect.
        showExpanded = expandable && expanded;
        FriendsWallUiKt.showPager(dialogHost, config, showExpanded, dismissible, null, onClick, onDismiss, onExpand, 8);

        return Unit.a;
    }

}
