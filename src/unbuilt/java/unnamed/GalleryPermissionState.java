/*
 * Keeps a permission flag in grantedState, created through e.i from FALSE, and a DataKind helper
 * tagged 9; isGranted unboxes grantedState's current value read through oqg.
 */
package unnamed;

import android.content.Context;

public final class GalleryPermissionState implements PermissionHolder {
    public final bhb grantedState;
    public final DataKind helper;

    public GalleryPermissionState(Context context) {
        Boolean initial = Boolean.FALSE;
        this.grantedState = androidx.compose.runtime.e.i(initial);
        DataKind dataKind = new DataKind((byte) 9);
        androidx.compose.runtime.e.i(initial);
        this.helper = dataKind;
    }

    public final boolean isGranted() {
        return (Boolean) ((oqg) this.grantedState).getValue();
    }
}
