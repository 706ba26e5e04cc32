/*
 * Packs many small callback bodies into one class that implements a set of callback interfaces.
 * The byte id set at construction picks the body inside setFlags, getAccessibilityServiceState,
 * processChallenge and invoke. The other instance methods ignore id and act the same for every
 * instance. Two static helpers only throw: one a FileNotFoundException passed out unchecked, the
 * other a RuntimeException.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

import java.io.FileNotFoundException;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.text.Charsets;

import realtimekit.org.webrtc.EglThread;

public final class DispatchingCallback implements EglThread.ReleaseMonitor, ContentMergeInterface, InstanceFactory, ValueMapper, ListenerEvent, DispatchTarget, FeatureCallback, TaskContinuation, FailureHandler, ComponentCreator, ResultContinuation {
    // selects which of the merged callback bodies this instance runs
    public final byte id;

    @Override
    public final boolean onRelease(final EglThread eglThread) {
        return EglThread.b(eglThread);
    }

    public DispatchingCallback(final byte b) {
        this.id = b;
    }

    public DispatchingCallback(final byte b, final Object unused) {
        this.id = b;
    }

    /**
     * The message is prefix followed by value's string form; the catch passes the checked
     * exception to sneakyThrow, so the method needs no throws clause and never returns normally.
     */
    public static void throwFileNotFound(final Object value, final String prefix) {
        try {
            throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws with s as the message; it never returns.
     */
    public static void throwAnr(final String s) {
        throw new RuntimeException(s);
    }

    @Override
    public final Task createEmptyTask(final Object o) {
        return Tasks.c(null);
    }

    @Override
    public final void setFlags(final boolean b) {
        switch (this.id) {
            default: {
                if (b) {
                    Flags.loggingEnabled = true;
                }
                else {
                    final Flags flags = Flags.INSTANCE;
                }
                return;
            }
            case 14: {
                if (b) {
                    Flags.modeEnabled = true;
                }
                else {
                    final Flags flags2 = Flags.INSTANCE;
                }
                return;
            }
            case 15: {
                if (b) {
                    Flags.trackingEnabled = true;
                }
                else {
                    final Flags flags3 = Flags.INSTANCE;
                }
                return;
            }
            case 13: {
                final Flags flags4 = Flags.INSTANCE;
                // Setup runs only while ComposeUtils.class is absent from
                // CrashReporter.reportedObjects; a throw while adding the ReportHook or reloading
                // is reported under ComposeUtils.class.
                if (b && !CrashReporter.reportedObjects.contains(ComposeUtils.class)) {
                    try {
                        final ReportHook reportHook = new ReportHook();
                        ConfigLoader.listeners.add(reportHook);
                        ConfigLoader.reload();
                    }
                    catch (Throwable t) {
                        CrashReporter.report(ComposeUtils.class, t);
                    }
                }
                return;
            }
            case 12: {
                final Flags flags5 = Flags.INSTANCE;
                // Uploads the crash, error and ANR report types, each with its own ProtocolLogger,
                // only when b is true and ReportGate.isEnabled() allows it.
                if (b && ReportGate.isEnabled()) {
                    ReportUploader.upload(new ProtocolLogger((byte)20), ReportType.CrashReport);
                    ReportUploader.upload(new ProtocolLogger((byte)21), ReportType.ErrorReport);
                    ReportUploader.upload(new ProtocolLogger((byte)22), ReportType.AnrReport);
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        final SessionEvent event = (SessionEvent)o;
        final String encoded = SessionEvents.encoder.encode(event);
        final SessionEventType eventType = SessionEventType.SESSION_START;
        Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
        final byte[] bytes = encoded.getBytes(Charsets.UTF_8);
        return bytes;
    }

    @Override
    public final EmptyComponent create() {
        return EmptyComponent.INSTANCE;
    }

    @Override
    public final Object getAccessibilityServiceState(final ValueResolver valueResolver) {
        switch (this.id) {
            default: {
                return FirebasePerfRegistrar.a(valueResolver);
            }
            case 6: {
                return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
            }
            case 5: {
                return (ScheduledExecutorService)ExecutorsRegistrar.c.get();
            }
            case 4: {
                return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
            }
            case 25: {
                return FirebaseInstallationsRegistrar.a(valueResolver);
            }
            case 7: {
                final LazyValue executor = ExecutorsRegistrar.a;
                return DirectExecutor.INSTANCE;
            }
        }
    }

    @Override
    public final void post(final Object o, final DispatchEvent dispatchEvent) {
        ((PlaybackListener)o).handleEvents();
    }

    @Override
    public final Object processChallenge(final Task task) {
        switch (id) {
            default: { return -1; }
            case 17: { return 403; }
        }
    }

    @Override
    public final void invoke(final Object o) {
        final byte id = this.id;
        final PlaybackListener listener = (PlaybackListener)o;
        switch (id) {
            default: {
                listener.getClass();
                return;
            }
            case 8: {
                final ParseFailureException ex = new ParseFailureException("Player release timed out.", (byte)6);
                listener.onError(new PlaybackError(2, ex, 1003));
                return;
            }
        }
    }

    @Override
    public final void onFailure(final Exception ex) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", (Throwable)ex);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
