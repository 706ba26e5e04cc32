/*
 * Pairs a LayoutNode with a snapshot MutableState holding its MeasurePolicy. The state uses
 * structural equality, so writing an equal policy does not count as a change; getContent reads the
 * current value.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.SnapshotStateKt;

public final class ContentHolder {
    public final LayoutNode node;
    public final MutableState contentState;

    public ContentHolder(LayoutNode node, MeasurePolicy initialState) {
        this.node = node;
        this.contentState = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final MeasurePolicy getContent() {
        return (MeasurePolicy) ((StateValue) contentState).getValue();
    }
}
