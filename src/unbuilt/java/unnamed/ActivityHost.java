/*
 * Abstracts a holder of an Activity that can start activities for a result and get or replace its
 * HostCallbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getActivity();

    HostCallbacks getCallbacks();

    void setCallbacks(HostCallbacks callbacks);

    void startActivityForResult(Intent intent, int i);
}
