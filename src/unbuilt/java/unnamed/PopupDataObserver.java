/*
 * Keeps a ListPopup in step with its adapter's data. A change refreshes the popup only while its
 * window is showing, and invalidation dismisses the popup.
 */
package unnamed;

import android.database.DataSetObserver;

// Helper to detect adapter changes and refresh popup
public final class PopupDataObserver extends DataSetObserver {
    public final ListPopup popup;

    public PopupDataObserver(ListPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        ListPopup popup = this.popup;
        if (popup.popupWindow.isShowing()) {
            popup.refresh();
        }
    }

    @Override
    public final void onInvalidated() {
        popup.dismiss();
    }
}
