/*
 * Handles Handler messages for one of several targets chosen by kind: a camera controller (0), a
 * download manager (1), an event dispatcher (3), a surface renderer (4), and, for any other kind,
 * a holder of four actions. Each branch reads message.what, arg1, arg2 or obj, updates fields on
 * the target directly, and calls listeners or render methods. A true result tells the Handler the
 * message was consumed; false lets the Handler fall back to its own handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.Surface;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;

public final class HandlerCallback implements Handler.Callback {
    public final byte kind;
    public final Object target;

    /**
     * b selects the branch in handleMessage, and obj must have the type that branch casts to, or
     * the first message throws ClassCastException.
     */
    public HandlerCallback(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {

        int i = this.kind;
        Object obj = this.target;
        boolean handled = false;

        switch (i) {
            case 0:
                CameraController cameraController = (CameraController) obj;

                message.getClass();
                // Only what == 1 releases the controller; any other code returns false.
                if (message.what == 1) {
                    cameraController.release();
                    handled = true;
                }
                return handled;
            case 1:
                DownloadManager downloadManager = (DownloadManager) obj;
                CopyOnWriteArraySet copyOnWriteArraySet = downloadManager.listeners;

                switch (message.what) {
                    case 1:
                        // what 1 delivers the initial download list. It is exposed read-only and
                        // initialized is set. Every listener with a service is told before
                        // notifyWaitingStateChanged, which runs only when updateWaitingState
                        // returned true.
                        List list = (List) message.obj;
                        downloadManager.initialized = true;
                        downloadManager.downloads = Collections.unmodifiableList(list);
                        boolean isComplete = downloadManager.updateWaitingState();
                        Iterator listsIterator = copyOnWriteArraySet.iterator();

                        while (listsIterator.hasNext()) {
                            DownloadListener downloadManUpdListener = (DownloadListener) listsIterator.next();
                            DownloadTask downloadTask = downloadManUpdListener.service;
                            if (downloadTask != null) {
                                downloadTask.onInitialized(downloadManager.downloads);
                            }
                        }

                        if (isComplete) {
                            downloadManager.notifyWaitingStateChanged();
                        }

                        return true;
                    case 2:
                        int downloadPct = message.arg1;
                        int uiProgressPct = message.arg2;
                        // arg1 is subtracted from pendingMessageCount and arg2 replaces
                        // activeTaskCount, and onIdle fires only when both are zero. Example:
                        // pending 2, arg1 = 2 and arg2 = 0 leave 0 and 0, so each listener with a
                        // service gets onIdle; arg2 = 1 would suppress it.
                        downloadManager.pendingMessageCount = downloadManager.pendingMessageCount - downloadPct;
                        int leftUntilUiProgress = downloadManager.pendingMessageCount;
                        downloadManager.activeTaskCount = uiProgressPct;

                        if (downloadManager.activeTaskCount == 0 && leftUntilUiProgress == 0) {
                            Iterator catEntryProgressIters = copyOnWriteArraySet.iterator();

                            while (catEntryProgressIters.hasNext()) {
                                DownloadListener downloadListener = (DownloadListener) catEntryProgressIters.next();
                                DownloadTask downloadTask = downloadListener.service;

                                if (downloadTask != null) {
                                    downloadTask.onIdle();
                                }
                            }
                        }
                        return true;
                    case 3:
                        // what 3 replaces the list with the update's list and recomputes the
                        // waiting state before any listener is visited.
                        DownloadUpdate downloadUpdate = (DownloadUpdate) message.obj;
                        downloadManager.downloads = Collections.unmodifiableList(downloadUpdate.downloads);
                        DownloadRequest2 downloadRequest = downloadUpdate.download;
                        boolean isNewActionFinished = downloadManager.updateWaitingState();
                        Iterator messageIters;

                        if (downloadUpdate.isRemove) {
                            messageIters = copyOnWriteArraySet.iterator();

                            while (messageIters.hasNext()) {
                                DownloadListener downloadManagerUpdListener = (DownloadListener) messageIters.next();
                                DownloadTask downloadTask = downloadManagerUpdListener.service;
                            }
                        } else {
                            messageIters = copyOnWriteArraySet.iterator();

                            while (messageIters.hasNext()) {
                                DownloadListener downloadManagerUpdListener = (DownloadListener) messageIters.next();
                                DownloadTask downloadTask = downloadManagerUpdListener.service;
                                // Only listeners whose service is null or stopped continue. If the
                                // update's download state is 2, 5 or 7, a warning is logged and
                                // restartService is called on that listener.
                                if (!(downloadTask == null || downloadTask.stopped)) continue;

                                int actCode = downloadRequest.state;
                                HashMap msgCache = DownloadTask.helpers;

                                switch (actCode) {
                                    case 2:
                                    case 5:
                                    case 7:
                                        Logger4.warn("DownloadService", "DownloadService wasn't running. Restarting.");
                                        downloadManagerUpdListener.restartService();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        if (isNewActionFinished) {
                            downloadManager.notifyWaitingStateChanged();
                        }

                        return true;
                    default:
                        // Unknown what codes on this branch go to Failures.unexpected and return
                        // false.
                        Failures.unexpected();
                        return false;
                }
            case 3:
                EventDispatcher eventDispatcher = (EventDispatcher) obj;
                // getClass throws NullPointerException if the dispatcher has no callback.
                DispatchTarget listener = eventDispatcher.callback;
                listener.getClass();
                CopyOnWriteArraySet listeners = eventDispatcher.holders;
                Iterator iterator = listeners.iterator();

                while (iterator.hasNext()) {
                    ValueKey valueKey = (ValueKey) iterator.next();
                    // A holder is delivered only when it is not released and is pending. Its
                    // accumulated flags are built, then replaced by a fresh SeparatedWriter and
                    // pending is cleared, all before onEvents. Events recorded during the callback
                    // therefore start a new batch rather than being wiped afterwards.
                    if (!valueKey.released && valueKey.pending) {
                        SparseBooleanSet sparseBooleanSet = valueKey.flags.build();
                        valueKey.flags = new SeparatedWriter((byte) 2);
                        valueKey.pending = false;
                        listener.onEvents(valueKey.listener, sparseBooleanSet);
                    }

                    HandlerHolder2 eventHandlerHolder = eventDispatcher.handlerHolder;
                    eventHandlerHolder.getClass();
                    // After each holder, the loop stops if another what 1 message is already
                    // queued, leaving the remaining holders for later.
                    if (!eventHandlerHolder.handler.hasMessages(1)) continue;
                    break;
                }

                return true;
            case 4:
                SurfaceRenderer surfaceRenderer = (SurfaceRenderer) obj;
                message.getClass();
                switch (message.what) {
                    case 1:
                        // what 1 attaches a new surface: the old EGL window is released and
                        // cleared first, so no window made for the previous surface remains.
                        // message.obj must be a non-null Surface.
                        EglSurfaceWrapper mediaCodecWrapper = surfaceRenderer.eglWindow;
                        if (mediaCodecWrapper != null) {
                            mediaCodecWrapper.release();
                        }

                        surfaceRenderer.eglWindow = null;
                        Object messageObj = message.obj;
                        messageObj.getClass();
                        surfaceRenderer.surface = (Surface) messageObj;
                        surfaceRenderer.renderFrame();
                        return true;
                    case 2:
                        // what 2 stores the new size from arg1 and arg2, then renders two frames
                        // in a row.
                        surfaceRenderer.surfaceSize = new Dimensions(message.arg1, message.arg2);

                        for (int attempt = 0; attempt < 2; attempt++) {
                            surfaceRenderer.renderFrame();
                        }
                        return true;
                    case 3:
                        // what 3 detaches: surface and window are cleared and the window released
                        // before the latch in message.obj is counted down, so a thread waiting on
                        // that latch resumes only after the release.
                        surfaceRenderer.surface = null;
                        EglSurfaceWrapper mediaCodecWrapper1 = surfaceRenderer.eglWindow;
                        if (mediaCodecWrapper1 != null) {
                            mediaCodecWrapper1.release();
                        }

                        surfaceRenderer.eglWindow = null;
                        Object latchObj = message.obj;
                        latchObj.getClass();
                        CountDownLatch latch = (CountDownLatch) latchObj;
                        latch.countDown();
                        return true;
                    case 4:
                        surfaceRenderer.renderFrame();
                        return true;
                    // Unknown codes are still reported as consumed here, unlike in the other
                    // branches.
                    default:
                        return true;
                }
            default:
                // Reached for kind 2 and any kind other than 0, 1, 3 and 4. what 1 to 4 each run
                // one action, and other codes return false.
                ViewHolderRef viewHolderRef = (ViewHolderRef) obj;
                switch (message.what) {
                    case 1:
                        ((ActionFirst) viewHolderRef.firstAction).run();
                        return true;
                    case 2:
                        ((PositionPoller) viewHolderRef.positionPoller).checkPosition();
                        return true;
                    case 3:
                        ((PlaybackPositionPoller) viewHolderRef.playbackPositionPoller).update();
                        return true;
                    case 4:
                        ((ActionFourth) viewHolderRef.fourthAction).run();
                        return true;
                    default:
                        return false;
                }
        }
    }
}
