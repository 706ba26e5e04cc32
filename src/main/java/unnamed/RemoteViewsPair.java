/*
 * Holds two immutable RemoteViews references, one collapsed and one expanded, passed together as a
 * single value.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsPair {
    public final RemoteViews collapsed;
    public final RemoteViews expanded;

    public RemoteViewsPair(RemoteViews collapsed, RemoteViews expanded) {
        this.collapsed = collapsed;
        this.expanded = expanded;
    }
}
