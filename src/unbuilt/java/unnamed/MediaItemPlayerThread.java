/*
 * Handler thread that builds a MediaPlaybackController on its own looper once that looper is
 * ready, publishes it through a delegated player property, and then opens a one-shot latch. Code
 * on other threads can wait on preparedLatch after start to learn that the player has been set;
 * keepAlive and context pass straight into the controller.
 */
package unnamed;

import android.content.ContextWrapper;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public final class MediaItemPlayerThread extends HandlerThread
{
    public static final KProperty[] $$delegatedProperties = {new MutablePropertyRef(MediaItemPlayerThread.class, "player", "getPlayer()Lapp/salo/platform/player/media/MediaPlayer;", 0)};
    public static final TaggedCompanion Companion = new TaggedCompanion((byte) 14);

    public final ContextWrapper context;
    public final boolean keepAlive;
    public final ObservableValue playerHolder;
    public final CountDownLatch preparedLatch;

    public MediaItemPlayerThread(ContextWrapper contextWrapper, boolean z) {
        super("MediaItemPlayerThread");
        this.context = contextWrapper;
        this.keepAlive = z;
        Defaults.INSTANCE.getClass();
        this.playerHolder = new ObservableValue(0);
        // With a count of one, the single countDown in onLooperPrepared releases every waiter, and
        // any later wait returns at once.
        this.preparedLatch = new CountDownLatch(1);
    }

    @Override
    public final void onLooperPrepared() {
        Looper looper;
        looper = getLooper();
        looper.getClass();
        MediaPlaybackController mediaPlaybackController = new MediaPlaybackController(this.context, looper, this.keepAlive);
        KProperty[] kPropertyArr = $$delegatedProperties;
        // The player is set before countDown, so any thread released by the latch sees it.
        this.playerHolder.setValue(this, kPropertyArr[0], mediaPlaybackController);
        this.preparedLatch.countDown();
    }
}
