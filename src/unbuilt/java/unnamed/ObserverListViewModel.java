/*
 * ViewModel holding ManagedLiveData entries. When cleared, it cancels each entry's source, removes
 * the entry's observer and unregisters the entry as the source's listener, then empties the list.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class ObserverListViewModel extends ViewModel {
    public static final ObserverListViewModelFactory INSTANCE = new ObserverListViewModelFactory();
    public final ItemArray observers = new ItemArray(0);
    public boolean cleared = false;

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        super.onCleared();
        ItemArray entries = this.observers;
        int count = entries.size;
        for (int i = 0; i < count; i++) {
            ManagedLiveData entry = (ManagedLiveData) entries.get(i);
            ContentSource source = entry.source;
            source.cancel();
            source.abandoned = true;
            ResultObserver observer = entry.observer;
            if (observer != null) {
                entry.removeObserver(observer);
            }
            ManagedLiveData listener = source.listener;
            if (listener != null) {
                // The source's listener must be this very entry. On a match the listener is
                // dropped and the source's flags return to reset, not started, not abandoned and
                // unchanged.
                if (listener == entry) {
                    source.listener = null;
                    source.reset = true;
                    source.started = false;
                    source.abandoned = false;
                    source.contentChanged = false;
                } else {
                    // On a mismatched or missing listener, the return ends the loop, so later
                    // entries are not processed and the list is not emptied.
                    CoroutineErrors.fail("Attempting to unregister the wrong listener");
                    return;
                }
            } else {
                CoroutineErrors.failState("No listener register");
                return;
            }
        }
        int remaining = entries.size;
        Object[] items = entries.items;
        // Each slot is set to null before size is zeroed, so the array stops referencing the
        // removed entries.
        for (int j = 0; j < remaining; j++) {
            items[j] = null;
        }
        entries.size = 0;
    }
}
