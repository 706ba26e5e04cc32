/*
 * A value item pairing a widget id with its anchor bounds, with equality over both fields, a
 * matching hash and a readable string form.
 */
package unnamed;

public final class WidgetContextMenu extends WidgetItem {
    public final String widgetId;
    public final AnchorBounds anchor;

    public WidgetContextMenu(String widgetId, AnchorBounds anchor) {
        this.widgetId = widgetId;
        this.anchor = anchor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WidgetContextMenu) {
            WidgetContextMenu o = (WidgetContextMenu) other;
            // Both fields must be non-null, or comparison throws NullPointerException.
            return this.widgetId.equals(o.widgetId) && this.anchor.equals(o.anchor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is anchorHash + 31 × idHash and uses only the fields compared in equals.
        return this.anchor.hashCode() + this.widgetId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "WidgetContextMenu(widgetId=" + this.widgetId + ", anchor=" + this.anchor + ")";
    }
}
