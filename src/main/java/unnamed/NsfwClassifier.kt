/*
 * Classifies an image path with a local LiteRT model, keeping the work off the calling thread.
 * classifyPath first gets the model file from the model store on the default dispatcher. It then
 * hands the path and the model file to classifyFile on a single-slot dispatcher, so one instance
 * runs its classifications one at a time. loadBitmap decodes an image through Coil's shared
 * loader. The static runNsfwModel runs the compiled model on a float input and checks its
 * two-score output.
 */
package unnamed

import android.graphics.Bitmap
import android.content.Context
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.bitmapConfig
import coil3.size.Precision
import coil3.toBitmap
import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NsfwClassifier(
    private val application: Context,
    private val modelStore: ModelStore,
) : UseCase<MaskPath, Any?>() {
    /**
     * A parallelism of one means at most one classifyFile block of this instance runs at a time,
     * even though it borrows threads from Default.
     */
    private val dispatcher = Dispatchers.Default.limitedParallelism(1)

    override suspend fun doWork(key: MaskPath): Any? = classifyPath(key.value)

    suspend fun classifyPath(path: String): Any? {
        val modelFile = withContext(Dispatchers.Default) { loadModelFile(modelStore) }
        return withContext(dispatcher) { classifyFile(path, modelFile) }
    }

    /**
     * Returns the decoded bitmap, or throws IllegalStateException through error when the loader
     * gives anything other than a SuccessResult.
     */
    suspend fun loadBitmap(path: String): Any? {
        val builder = ImageRequest.Builder(application)
        builder.data(path)
        builder.size(1920)
        // INEXACT lets Coil return an image that does not match the 1920 target exactly.
        builder.precision(Precision.INEXACT)
        builder.bitmapConfig(Bitmap.Config.ARGB_8888)
        // Both caches are off, so every call decodes the file again and nothing is kept for later
        // requests.
        builder.memoryCachePolicy(CachePolicy.DISABLED).diskCachePolicy(CachePolicy.DISABLED)
        val request = builder.build()
        val imageLoader = SingletonImageLoader.get(application)
        val result = imageLoader.execute(request)
        val success = result as? SuccessResult
        if (success != null) {
            return success.image.toBitmap()
        }
        error("Failed to load image for NSFW detection")
    }

    companion object {
        @JvmStatic
        fun runNsfwModel(modelFile: File, input: FloatArray): Float {
            // Each call compiles a fresh CPU model. The nested use blocks close the model and both
            // buffers even when check throws.
            val model = CompiledModel.create(modelFile.absolutePath, CompiledModel.Options(Accelerator.CPU))
            return model.use {
                model.createInputBuffers().first().use { inputBuffer ->
                    model.createOutputBuffers().first().use { outputBuffer ->
                        inputBuffer.writeFloat(input)
                        model.run(listOf(inputBuffer), listOf(outputBuffer))
                        val scores = outputBuffer.readFloat()
                        // The output must be exactly two finite values in 0..1 whose sum is within
                        // 0.001 of 1. For example, [0.3, 0.7] passes, while [0.3, 0.6] sums to 0.9
                        // and throws IllegalStateException.
                        check(
                            scores.size == 2 &&
                                scores.all { v -> !v.isNaN() && !v.isInfinite() && v in 0f..1f } &&
                                abs(scores.sum() - 1f) < 0.001f
                        ) { "Invalid NSFW model output" }
                        // Only the first of the two scores is returned.
                        scores[0]
                    }
                }
            }
        }
    }
}
