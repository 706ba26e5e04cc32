/*
 * Lists four actions offered on content, each bundling an icon, a text label and a destructive
 * flag read from resource holders once when the enum is initialised.
 */
package unnamed;

public enum ContentAction {
    Hide((DrawableResource) ActionIcons.hide.getValue(), (StringResource) HideActionStrings.label.getValue(), false),
    Report((DrawableResource) ActionIcons.report.getValue(), (StringResource) ReportActionStrings.label.getValue(), false),
    Delete((DrawableResource) ActionIcons.delete.getValue(), (StringResource) ThreadActionStrings.delete.getValue(), true),
    Leave((DrawableResource) ActionIcons.leave.getValue(), (StringResource) ThreadActionStrings.leave.getValue(), true);

    public final DrawableResource icon;
    public final StringResource label;
    /**
     * True for Delete and Leave, false for Hide and Report.
     */
    public final boolean destructive;

    ContentAction(DrawableResource drawableResource, StringResource stringResource, boolean z) {
        this.icon = drawableResource;
        this.label = stringResource;
        this.destructive = z;
    }
}
