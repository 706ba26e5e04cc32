/*
 * Builds an AudioDecoder whose two ReflectiveCall callbacks point back at this loader's
 * onFormatLoaded and onDataDecoded, and a LoaderPipeline from two lambdas bound to this instance
 * and the given format listener.
 */
package unnamed

import android.net.Uri

/**
 * Loads audio from a [Uri], holding an [AudioDecoder] and a [LoaderPipeline].
 */
public class AudioLoader constructor(
    uri: Uri,
    val sampleOffset: Long,
    listenToFormat: ReflectiveCall,
    val formatSource: Callback3,
    val listener: LoaderListener,
) {
    /**
     * The context comes from AppContextHolder's override when set, otherwise from its app.
     */
    val decoder = AudioDecoder(
        AppContextHolder.overrideContext ?: AppContextHolder.app,
        uri,
        ReflectiveCall(1, this, AudioLoader::class.java, "onFormatLoaded", "onFormatLoaded(Lapp/salo/media/audio/common/AudioFormat;)V", 0, 5),
        ReflectiveCall(1, this, AudioLoader::class.java, "onDataDecoded", "onDataDecoded(Lapp/salo/media/audio/common/AudioSamplesHolder;)V", 0, 6),
    )

    val pipeline = LoaderPipeline(
        SwitchLambda(this, listenToFormat, 9),
        SwitchingLambda2(10, this),
    )

    var attempts = 0
}
