package unnamed

import android.content.Context
import realtimekit.org.webrtc.DefaultVideoDecoderFactory
import realtimekit.org.webrtc.EglBase
import realtimekit.org.webrtc.PeerConnectionFactory

object WebRtcFactoryHolder {
    @JvmField
    var rootEglBase: EglBase? = null

    /**
     * Must be set before createFactoryBuilder uses its default builder argument. Reading it unset
     * throws.
     */
    @JvmStatic
    lateinit var applicationContext: Context

    @JvmField
    var factoryInstance: PeerConnectionFactory? = null

    @JvmField
    val lazyEglBase = LazyFactory.of(ProviderFactory2(18))

    @JvmField
    val lazyInitOptions = LazyFactory.of(ProviderFactory2(19))

    @JvmField
    val lazyPeerConnectionFactory = LazyFactory.of(ProviderFactory2(20))

    @JvmStatic
    fun createFactoryBuilder(
        eglBase: EglBase? = null,
        builder: PeerConnectionFactory.InitializationOptions.Builder =
            PeerConnectionFactory.InitializationOptions.builder(applicationContext),
    ): PeerConnectionFactory.Builder? {
        // A non-null eglBase may be installed only once. Passing another after rootEglBase is set
        // fails and returns null.
        if (eglBase != null) {
            if (rootEglBase != null) {
                CoroutineErrors.fail("Root EglBase is already initialized.")
                return null
            }
            rootEglBase = eglBase
        }
        // Initialization runs before the codec factories are created.
        PeerConnectionFactory.initialize(builder.createInitializationOptions())
        // Decoder and encoder share the EglBase context from getEglBase.
        val decoderFactory = DefaultVideoDecoderFactory(getEglBase().eglBaseContext)
        val encoderFactory = EglVideoEncoderFactory(getEglBase().eglBaseContext)
        // Returns the builder, not a factory. The caller builds it.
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
