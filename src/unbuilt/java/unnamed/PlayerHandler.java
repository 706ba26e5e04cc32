/*
 * Wraps an AudioPlayer so that every call except getState is posted as a numbered message.
 * handleMessage replays each message on the wrapped player from the handler's looper thread.
 * Callers return at once, and the calls take effect in the order they were sent. handleMessage
 * decodes each code back into the matching player call, and code 5 also quits the looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public final class PlayerHandler extends Handler implements AudioPlayer {
    public final AudioPlayer player;
    /**
     * Taken once from the wrapped player at construction and returned directly, without going
     * through a message.
     */
    public final PlayerState state;

    public PlayerHandler(AudioPlayer player, Looper looper) {
        super(looper);
        this.player = player;
        this.state = player.getState();
    }

    @Override
    public void handleMessage(Message message) {
        Message message2 = message;
        // The getClass calls act as null checks, throwing NullPointerException when the message or
        // its obj is missing.
        message2.getClass();
        switch (message2.what) {
            case 1:
                Object obj = message2.obj;
                obj.getClass();
                MediaItemsCommand command = (MediaItemsCommand) obj;
                this.player.setMediaItems(command.items, command.startIndex, command.startPositionMs, command.resetPosition);
                return;
            case 2:
                // Decodes the 1 or 0 flag written by setPlayWhenReady.
                this.player.setPlayWhenReady(message2.arg1 > 0);
                return;
            case 3:
                Object obj2 = message2.obj;
                obj2.getClass();
                this.player.setPitch(((Float) obj2).floatValue());
                return;
            case 4:
                Object obj3 = message2.obj;
                obj3.getClass();
                this.player.setSpeed(((Float) obj3).floatValue());
                return;
            case 5:
                this.player.release();
                // quitSafely still runs messages already due, then stops the looper thread.
                getLooper().quitSafely();
                return;
            case 6:
                Object obj4 = message2.obj;
                obj4.getClass();
                this.player.setListener((PlayerListener) obj4);
                return;
            case 7:
                Object obj5 = message2.obj;
                obj5.getClass();
                this.player.addToQueue((List) obj5);
                return;
            case 8:
                Object obj6 = message2.obj;
                obj6.getClass();
                this.player.replaceQueue((List) obj6);
                return;
            case 9:
                this.player.setRepeatMode(message2.arg1);
                return;
            case 10:
                this.player.seekTo(message2.arg1, message2.arg2);
                return;
            case 11:
                Object obj7 = message2.obj;
                obj7.getClass();
                this.player.setAudioAttributes((AudioAttributesConfig) obj7);
                return;
            default:
                return;
        }
    }

    @Override
    public void release() {
        // Pending calls are dropped first, so release runs next instead of after queued work.
        removeCallbacksAndMessages(null);
        sendMessage(obtainMessage(5));
    }

    @Override
    public void replaceQueue(List list) {
        sendMessage(obtainMessage(8, list));
    }

    @Override
    public void addToQueue(List list) {
        sendMessage(obtainMessage(7, list));
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        sendMessage(obtainMessage(2, playWhenReady ? 1 : 0, 0));
    }

    @Override
    public void setPitch(float f) {
        sendMessage(obtainMessage(3, Float.valueOf(f)));
    }

    @Override
    public void seekTo(int index, long positionMs) {
        // positionMs is narrowed to int to fit in arg2, so values above Integer.MAX_VALUE wrap.
        sendMessage(obtainMessage(10, index, (int) positionMs));
    }

    @Override
    public void setMediaItems(ArrayList arrayList, int startIndex, long positionMs, boolean resetPosition) {
        // Resolves the start index before posting. An empty list gives -1, an out-of-range index
        // gives 0, and any other startIndex is kept. If the result differs from startIndex, the
        // position becomes 0 and resetPosition is forced true. For example, 3 items with
        // startIndex 5 post index 0, position 0 and reset true.
        int index = 0;
        if (arrayList.isEmpty()) {
            index = -1;
        } else if (startIndex >= 0 && startIndex < arrayList.size()) {
            index = startIndex;
        }
        int resolvedIndex = index;
        sendMessage(obtainMessage(1, new MediaItemsCommand(arrayList, index, resolvedIndex != startIndex ? 0 : positionMs, resetPosition || resolvedIndex != startIndex)));
    }

    @Override
    public void setListener(PlayerListener listener) {
        sendMessage(obtainMessage(6, listener));
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        sendMessage(obtainMessage(9, repeatMode, 0));
    }

    @Override
    public void setSpeed(float f) {
        sendMessage(obtainMessage(4, Float.valueOf(f)));
    }

    @Override
    public PlayerState getState() {
        return this.state;
    }

    @Override
    public void setAudioAttributes(AudioAttributesConfig attributes) {
        sendMessage(obtainMessage(11, attributes));
    }
}
