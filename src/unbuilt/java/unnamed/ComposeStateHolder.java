/*
 * Groups seven snapshot-backed mutable states for a UI item. Reads from composition are tracked,
 * and under the structural equality policy, writing a value equal to the current one does not
 * count as a change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class ComposeStateHolder {
    public final MutableState0 trailing;
    /**
     * Starts at SelectionDefaults.EMPTY; every other state here starts null.
     */
    public final MutableState0 selected = SnapshotStateKt.mutableStateOf(SelectionDefaults.EMPTY, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState0 title = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState0 subtitle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState0 icon = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState0 errorMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState0 hint = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public ComposeStateHolder() {
        this.trailing = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
