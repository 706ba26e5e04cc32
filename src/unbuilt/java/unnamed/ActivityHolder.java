/*
 * Holds an activity together with its layout callback, plus a view-model field that stays null
 * until something assigns it.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;
    public final LayoutCallback dispatcher;
    public WindowLayoutInfoState viewModel;

    public ActivityHolder(Activity activity, Config config, LayoutCallback dispatcher) {
        this.activity = activity;
        this.dispatcher = dispatcher;
    }
}
