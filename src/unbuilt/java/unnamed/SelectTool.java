/*
 * Action carrying the selected PanelKind. Two instances are equal only when they hold the very
 * same tool reference, and hashCode and toString follow the tool.
 */
package unnamed;

public final class SelectTool extends EditAction {
    public final PanelKind tool;

    public SelectTool(PanelKind panelKind) {
        this.tool = panelKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Tools are compared with != rather than equals, so only the identical instance
            // matches.
            if (!(obj instanceof SelectTool) || this.tool != ((SelectTool) obj).tool) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tool.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectTool(tool=" + this.tool + ")";
    }
}
