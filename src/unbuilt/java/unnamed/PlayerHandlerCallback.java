package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;

/**
 * Moved from HandlerCallback kind 2: the Handler.Callback of the event handler that
 * PlayerController builds on its looper, with the controller as target. Message codes 1 to 3 are
 * consumed; any other code is still reported as handled.
 */
public final class PlayerHandlerCallback implements Handler.Callback {
    public final Object target;

    public PlayerHandlerCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Object obj = this.target;
                PlayerController playerController = (PlayerController) obj;
                message.getClass();
                switch (message.what) {
                    case 1:
                        // The old EGL surface is released before the new Surface is adopted.
                        // message.obj must be non-null.
                        EglSurfaceWrapper mediaCodecWrapper = playerController.eglSurface;
                        if (mediaCodecWrapper != null) {
                            mediaCodecWrapper.release();
                        }

                        playerController.eglSurface = null;
                        Object uiMsg = message.obj;
                        uiMsg.getClass();
                        playerController.surface = (Surface) uiMsg;
                        playerController.renderFrame();
                        return true;
                    case 2:
                        playerController.surfaceSize = new Dimensions(message.arg1, message.arg2);
                        playerController.applySurfaceSize();

                        // Renders two frames in a row after the resize.
                        for (int attempt = 0; attempt < 2; attempt++) {
                            playerController.renderFrame();
                        }
                        return true;
                    case 3:
                        AtomicState stateFlow = playerController.playerState;

                        while (true) {
                            Object value = stateFlow.getValue();
                            // Retry until the state is replaced with its copy.
                            if (stateFlow.compareAndSet(value, PlayerState.copy((PlayerState) value, null, null, false, 0L, 0.0F, 0.0F, null, 0L, 1015))) {
                                // Resources are released only after the swap succeeds. The latch
                                // is counted down last, so a thread waiting on it resumes after
                                // the surface is gone.
                                playerController.frameSource.release();
                                playerController.surface = null;
                                EglSurfaceWrapper surfaceWrapper = playerController.eglSurface;

                                if (surfaceWrapper != null) {
                                    surfaceWrapper.release();
                                }

                                playerController.eglSurface = null;
                                Object surfaceDestroyReq = message.obj;
                                surfaceDestroyReq.getClass();
                                SurfaceDestroyMessage surfaceDestroyMessage = (SurfaceDestroyMessage) surfaceDestroyReq;
                                CountDownLatch countDownLatch = surfaceDestroyMessage.latch;
                                // Converts nanoseconds to milliseconds: 2,500,000 ns gives 2.5.
                                float releaseSpentMsTime = (float) (System.nanoTime() - surfaceDestroyMessage.startNanos) / 1000000.0f;
                                DebugLogger logger = DebugLogger.INSTANCE;

                                String logMsg = countDownLatch + " surface destroyed. will count down destroySurfaceBarrier. time spend before release: " + releaseSpentMsTime;
                                DebugLogger.log(LogLevel.DEBUG, logMsg, null);
                                countDownLatch.countDown();
                                return true;
                            }
                        }
                    default:
                        // Unknown codes are still reported as handled.
                        return true;
                }
    }
}
