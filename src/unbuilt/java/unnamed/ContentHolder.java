/*
 * Pairs a LayoutNode with a MeasurePolicy held in a mutable state built from initialState;
 * getContent reads the current policy back from that state.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class ContentHolder {
    public final LayoutNode node;
    public final MutableState contentState;

    public ContentHolder(LayoutNode node, MeasurePolicy initialState) {
        this.node = node;
        this.contentState = androidx.compose.runtime.e.i(initialState);
    }

    public final MeasurePolicy getContent() {
        return (MeasurePolicy) ((StateValue) contentState).getValue();
    }
}
