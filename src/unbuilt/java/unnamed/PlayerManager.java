/*
 * Holds a playback engine's setup, built once from a PlayerManagerBuilder. The constructor copies
 * the builder's context, factory, session, clock and flags, creates the PlaybackSource from the
 * builder's media config with that same clock and session, and sets the mutable position fields to
 * their starting values.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerManager {
    public static final Config DEFAULT_OPTIONS = new Config((byte) 1);
    public long lastUpdateMs;
    public final boolean enabled;
    public final PlayerSession session;
    public final PlaybackSource mediaSource;
    public final CopyOnWriteArraySet listeners;
    public final long offsetUs;
    public Pair pendingTimes;
    public final ComponentFactory factory;
    public int currentIndex;
    public byte phase;
    public CodedSizes queue;
    public final Context context;
    public final SparseArray renderers;
    public int windowIndex;
    public final SpeedEstimator clock;
    public HandlerHolder renderer;

    public PlayerManager(PlayerManagerBuilder builder) {
        Context applicationContext = builder.context;
        this.queue = new CodedSizes();
        this.context = applicationContext;
        ComponentFactory factory = builder.factory;
        // getClass on factory throws NullPointerException when the builder has none, before the
        // field is assigned.
        factory.getClass();
        this.factory = factory;
        this.renderers = new SparseArray();
        ImmutableSequence emptySequence = ImmutableSequences.EMPTY;
        SelectionParameters trackSelectionParameters = SelectionParameters.DEFAULT;
        this.enabled = builder.enabled;
        this.session = builder.session;
        long seekParameters = builder.offset;
        // Stores the builder offset negated, so 5000 becomes -5000; the sentinel
        // -9223372036854775807 is kept as it is rather than being flipped to a large positive
        // value.
        this.offsetUs = seekParameters != -9223372036854775807L ? -seekParameters : -9223372036854775807L;
        this.clock = builder.clock;
        this.mediaSource = new PlaybackSource(builder.mediaConfig, this.clock, this.session);
        // CopyOnWriteArraySet lets listeners be iterated while others are added or removed, and it
        // ignores duplicates.
        this.listeners = new CopyOnWriteArraySet();
        PlaybackSpec timeline = new PlaybackSpec();
        new androidx.media3.common.b(timeline);
        this.lastUpdateMs = -9223372036854775807L;
        this.currentIndex = -1;
        this.phase = 0;
    }
}
