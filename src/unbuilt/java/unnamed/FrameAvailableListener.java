/*
 * Each time the SurfaceTexture reports a new frame, builds a VideoFrame from the source's current
 * width, height, delegated format and rotation, and passes it to the dispatcher. The texture
 * argument is not read. Values are taken at callback time, so a change to the source shows up in
 * the next frame.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final VideoFrameSource source;
    public final SessionReplayDispatcher dispatcher;

    public FrameAvailableListener(VideoFrameSource source, SessionReplayDispatcher dispatcher) {
        this.source = source;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        VideoFrameSource vfs = this.source;
        VideoFrame frame = new VideoFrame(vfs.width, vfs.height, (VideoFormat) vfs.formatDelegate.getValue(vfs, VideoFrameSource.delegatedProperties[0]), vfs.rotation);
        this.dispatcher.invoke(frame);
    }
}
