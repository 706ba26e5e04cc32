/*
 * Reacts to each session event by launching a SuspendWorker, built from the repository and
 * listener, on IoScope through zhl.e; the ConfigUpdate is not passed along, and onComplete does
 * nothing.
 */
package unnamed;

public final class CoroutineLauncher implements SessionEventHandler {
    public final SettingsRepository repository;
    public final ResultListener listener;

    public CoroutineLauncher(final SettingsRepository repository, final ResultListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public final void onSessionEvent(final ConfigUpdate configUpdate) {
        zhl.e(IoScope.INSTANCE, null, null, new SuspendWorker(this.repository, this.listener, null, (byte)1), 3);
    }
    
    @Override
    public final void onComplete(final SessionResult result) {
    }
}
