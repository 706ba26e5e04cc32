/*
 * Turns app-level requests into calls on a PlayerHandler. sendItems converts attachments into
 * player items by their runtime type, and sendFilterMode maps a selection mode to a FilterScope
 * sent as a handler message. Seek, play-when-ready and speed calls are forwarded unchanged. The
 * constructor also builds an ActionPair from the handler's state and one shared
 * MultiActionFunction2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MessageSender {
    public final PlayerHandler controller;
    public final ActionPair dispatcher;

    public MessageSender(PlayerHandler playerHandler) {
        this.controller = playerHandler;
        PlayerState playerState = playerHandler.state;
        MultiActionFunction2 multiActionFunction2 = new MultiActionFunction2((byte) 26);
        playerState.getClass();
        this.dispatcher = new ActionPair(new DispatchAction2(multiActionFunction2, playerState, (byte) 26), new Flow4(playerState, multiActionFunction2, (byte) 21), (byte) 0);
    }

    /**
     * Bit 1 of i2 replaces the start index i with 0. The start position is always 0 and the final
     * flag is always true.
     */
    public static void sendItemsWithDefaults(MessageSender messageSender, List list, int i, int i2) {
        messageSender.sendItems(list, (i2 & 2) != 0 ? 0 : i, 0L, true);
    }

    public final void dispatchSeek(int i, long j) {
        this.controller.seekTo(i, j);
    }

    /**
     * Each element becomes a Video2, VideoGenerator, AudioMedia or Track2 by its runtime type,
     * keeping the id and, where present, the uri, title or mime type. An element of any other type
     * calls throwUnsupported and returns, so setMediaItems is not called and no partial list
     * reaches the controller.
     */
    public final void sendItems(List list, int i, long j, boolean z) {
        list.getClass();
        Iterable<IFileAttachment> iterable = (Iterable) list;
        // The capacity comes from collectionSizeOrDefault, with 10 as the fallback.
        ArrayList converted = new ArrayList<PlayerItem>(CollectionsKt2.collectionSizeOrDefault(iterable, 10));
        for (IFileAttachment iFileAttachment : iterable) {
            iFileAttachment.getClass();
            Objects.checkIndex(0, 5);
            if (iFileAttachment instanceof IndexedItem) {
                IndexedItem indexedItem = (IndexedItem) iFileAttachment;
                converted.add(new Video2(indexedItem.id, indexedItem.uri, indexedItem.title));
            } else if (iFileAttachment instanceof VideoGenerator2) {
                VideoGenerator2 videoGenerator2 = (VideoGenerator2) iFileAttachment;
                converted.add(new VideoGenerator(videoGenerator2.id, videoGenerator2.uri, videoGenerator2.title, videoGenerator2.mimeType));
            } else if (iFileAttachment instanceof Audio2) {
                Audio2 audio2 = (Audio2) iFileAttachment;
                converted.add(new AudioMedia(audio2.id, audio2.uri));
            } else {
                if (!(iFileAttachment instanceof TrackItem)) {
                    CodecUtilsHandler.throwUnsupported();
                    return;
                }
                converted.add(new Track2(((TrackItem) iFileAttachment).id));
            }
        }
        this.controller.setMediaItems(converted, i, j, z);
    }

    public final void setPlayWhenReady(boolean z) {
        this.controller.setPlayWhenReady(z);
    }

    public final void sendFilterMode(SelectionMode selectionMode) {
        FilterScope filterScope;
        // The mapping uses ordinals, so reordering the SelectionMode constants changes which scope
        // is sent. Example: ordinal 2 sends CURRENT_NONE. Any ordinal above 3 calls
        // throwUnsupported and returns without sending.
        int ordinal = selectionMode.ordinal();
        if (ordinal == 0) {
            filterScope = FilterScope.ALL;
        } else if (ordinal == 1) {
            filterScope = FilterScope.CURRENT;
        } else if (ordinal == 2) {
            filterScope = FilterScope.CURRENT_NONE;
        } else if (ordinal == 3) {
            filterScope = FilterScope.NONE;
        } else {
            CodecUtilsHandler.throwUnsupported();
            return;
        }
        PlayerHandler playerHandler = this.controller;
        // The scope travels as the object of a message with code 6, obtained from and sent through
        // the same handler.
        playerHandler.sendMessage(playerHandler.obtainMessage(6, filterScope));
    }

    public final void setSpeed(float f) {
        this.controller.setSpeed(f);
    }
}
