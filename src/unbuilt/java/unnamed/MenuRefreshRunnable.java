/*
 * A Runnable that either invalidates the host activity's options menu, when kind is 0, or passes
 * the activity to WidgetActivity.update for any other kind.
 */
package unnamed;

public final class MenuRefreshRunnable implements Runnable {
    public final byte kind;
    public final HostActivity activity;

    public MenuRefreshRunnable(HostActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        HostActivity hostActivity = this.activity;
        switch (b) {
            case 0:
                hostActivity.invalidateOptionsMenu();
                break;
            default:
                WidgetActivity.update(hostActivity);
                break;
        }
    }
}
