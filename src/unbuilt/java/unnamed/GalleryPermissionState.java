/*
 * Holds a granted flag as Compose snapshot state starting at false, next to a DataKind helper;
 * isGranted reads that state, so a composable calling it is recomposed when the state's value
 * changes.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.SnapshotStateKt;

public final class GalleryPermissionState implements PermissionHolder {
    public final bhb grantedState;
    public final DataKind helper;

    public GalleryPermissionState(Context context) {
        Boolean initial = Boolean.FALSE;
        this.grantedState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        DataKind dataKind = new DataKind((byte) 9);
        SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.helper = dataKind;
    }

    public final boolean isGranted() {
        return (Boolean) ((oqg) this.grantedState).getValue();
    }
}
