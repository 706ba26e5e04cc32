/*
 * Passes each MediaCodec rendered-frame callback on to the held callback as the frame's
 * presentation time in microseconds. The switch on the stored byte leads to the same call in every
 * case, and the CodecAdapter constructor argument is not kept.
 */
package unnamed;

import android.media.MediaCodec;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final byte mbitField0_;
    public final Callback4 visitor_;

    public FrameRenderedListener(CodecAdapter p0, Callback4 p1, byte bl) {
        super();
        this.mbitField0_ = bl;
        this.visitor_ = p1;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        switch (this.mbitField0_) {
            default:
                this.visitor_.onRendered(presentationTimeUs);
                return;
            case 0:
                this.visitor_.onRendered(presentationTimeUs);
        }
    }
}
