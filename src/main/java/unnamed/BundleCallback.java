/*
 * Callback that receives a non-null Bundle of new data together with the non-null id of a tab.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface BundleCallback {
    void onUpdate(@NonNull Bundle newData, @NonNull String tabId);
}
