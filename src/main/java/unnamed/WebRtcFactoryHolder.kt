/*
 * Keeps one process-wide EglBase and PeerConnectionFactory for WebRTC, each created lazily on
 * first use. applicationContext must be assigned before the enumerator lazy, the default builder
 * argument of createFactoryBuilder or the factory lazy is evaluated. The factory lazy calls
 * createFactoryBuilder with no EglBase, which initializes PeerConnectionFactory and pulls the
 * shared EglBase through getEglBase, so encoder and decoder share one EGL context.
 */
package unnamed

import android.content.Context
import realtimekit.org.webrtc.Camera1Enumerator
import realtimekit.org.webrtc.Camera2Enumerator
import realtimekit.org.webrtc.DefaultVideoDecoderFactory
import realtimekit.org.webrtc.EglBase
import realtimekit.org.webrtc.PeerConnectionFactory

object WebRtcFactoryHolder {
    @JvmField
    var rootEglBase: EglBase? = null

    @JvmStatic
    lateinit var applicationContext: Context

    @JvmField
    var factoryInstance: PeerConnectionFactory? = null

    /**
     * Reuses an EglBase already injected through createFactoryBuilder, otherwise creates one and
     * stores it in rootEglBase.
     */
    @JvmField
    val lazyEglBase = lazy { rootEglBase ?: EglBase.create().also { rootEglBase = it } }

    @JvmField
    val lazyInitOptions = lazy { if (Camera2Enumerator.isSupported(applicationContext)) Camera2Enumerator(applicationContext) else Camera1Enumerator() }

    @JvmField
    val lazyPeerConnectionFactory = lazy { factoryInstance ?: createFactoryBuilder()!!.createPeerConnectionFactory().also { factoryInstance = it } }

    @JvmStatic
    fun createFactoryBuilder(
        eglBase: EglBase? = null,
        builder: PeerConnectionFactory.InitializationOptions.Builder =
            PeerConnectionFactory.InitializationOptions.builder(applicationContext),
    ): PeerConnectionFactory.Builder? {
        // An injected EglBase is accepted only while no root exists; otherwise fail is reported
        // and null is returned before initialization.
        if (eglBase != null) {
            if (rootEglBase != null) {
                CoroutineErrors.fail("Root EglBase is already initialized.")
                return null
            }
            rootEglBase = eglBase
        }
        PeerConnectionFactory.initialize(builder.createInitializationOptions())
        val decoderFactory = DefaultVideoDecoderFactory(getEglBase().eglBaseContext)
        val encoderFactory = EglVideoEncoderFactory(getEglBase().eglBaseContext)
        return PeerConnectionFactory.builder()
            .setVideoDecoderFactory(decoderFactory)
            .setVideoEncoderFactory(encoderFactory)
    }

    @JvmStatic
    fun getPeerConnectionFactory(): PeerConnectionFactory =
        lazyPeerConnectionFactory.getValue() as PeerConnectionFactory

    @JvmStatic
    fun getEglBase(): EglBase = lazyEglBase.getValue() as EglBase
}
