/*
 * Handles each new SurfaceTexture frame in a way chosen by kind, after casting target to the type
 * that kind expects. Kinds 0, 1 and the fallback latch the image and its transform matrix, then
 * draw or pass on the frame. Kind 2 hands the texture to SurfaceTextureHelper.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.opengl.GLES20
import kotlin.Pair

import realtimekit.org.webrtc.SurfaceTextureHelper

class FrameAvailableListener2(val kind: Byte, val target: Any) : SurfaceTexture.OnFrameAvailableListener {

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        when (kind.toInt()) {
            0 -> {
                // These casts run outside runCatching, so a target that does not match kind throws
                // instead of being logged.
                val st = target as RenderTargetState
                val scale = st.scaleMatrix as FloatArray
                val r = st.renderer as FrameSource
                val tex = st.texMatrix as FloatArray
                runCatching {
                    surfaceTexture.updateTexImage()
                    surfaceTexture.getTransformMatrix(tex)
                    val vs = r.sizeProvider.invoke() as Dimensions
                    // The scale matrix is rebuilt only when the source size changes. For a
                    // 1920x1080 source (cs ≈ 1.78) and a 1080x1920 target (vq = 0.5625), vq < cs,
                    // so x is scaled by about 3.16 and y by 1.
                    if (vs != st.lastSize as Dimensions?) {
                        st.lastSize = vs
                        val cs = vs.width.toFloat() / vs.height
                        val ts = st.targetSize as Dimensions
                        val vq = ts.width.toFloat() / ts.height
                        val (f1, f2) = if (vq < cs) {
                            Pair(cs / vq, 1f)
                        } else {
                            Pair(1f, vq / cs)
                        }
                        android.opengl.Matrix.setIdentityM(scale, 0)
                        android.opengl.Matrix.scaleM(scale, 0, f1, f2, 1.0f)
                    }
                    (st.drawCallback as FrameDrawCallback).invoke(r.frameProvider.invoke(), st.textureId, scale, tex)
                }.onFailure {
                    CommonUtils.logThrowable(
                        "Error while drawing frame",
                        it,
                        LogLevel2.ERROR,
                        "Error while drawing frame"
                    )
                }
            }

            1 -> {
                val pc = target as PlayerController
                runCatching {
                    surfaceTexture.updateTexImage()
                    surfaceTexture.getTransformMatrix(pc.texMatrix)
                }.onSuccess {
                    // Rendering runs only if the texture update succeeded.
                    pc.renderFrame()
                }.onFailure {
                    CommonUtils.logThrowable(
                        "Error while updating texture",
                        it,
                        LogLevel2.ERROR,
                        "Error while updating texture"
                    )
                }
            }

            2 -> {
                SurfaceTextureHelper.d(target as SurfaceTextureHelper, surfaceTexture)
            }

            else -> {
                val hand = target as FrameRecordHandler
                runCatching {
                    hand.surfaceTexture.updateTexImage()
                    hand.surfaceTexture.getTransformMatrix(hand.texMatrix)

                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

                    TextureDrawer.drawFrame(hand.frameWaiter, hand.textureId, hand.scaleMatrix, hand.texMatrix, 2)

                    GlUtils.logGlError("webp draw")

                    // The recording flag makes message 1 go out only after the first frame that
                    // draws without error.
                    if (!hand.recording) {
                        hand.recording = true
                        hand.sendEmptyMessage(1)
                    }
                }.onFailure {
                    // A failure is not logged here; it is only recorded on the handler.
                    hand.encodeFailed = true
                }
            }
        }
    }
}
