package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import kotlinx.coroutines.sync.withLock

private const val NSFW_MODEL_HASH = "3ec217a4a94cc7bc0e2ec7b850cce5ab9ffb75f8bf20ea6412f5511d3374403e"

// The model's square input side (the 384 in the model's name).
private const val NSFW_INPUT_SIZE = 384

/**
 * The NSFW model file, as AutoSaveJob kind 29 (NsfwModelLoader) loads it: the recorded file while
 * it still exists, else the cached copy in cacheDir/models when its SHA-256 equals the hash in its
 * name, else a fresh download to that path. One load runs at a time under the store's lock.
 */
suspend fun loadModelFile(store: ModelStore): File = store.lock.withLock {
    val existing = store.modelFile
    if (existing != null && existing.exists()) {
        return@withLock existing
    }
    val dir = File(store.context.cacheDir, "models")
    dir.mkdirs()
    val model = File(dir, "nsfw-vit-tiny-384-$NSFW_MODEL_HASH.tflite")
    // A missing or mismatching file is deleted and downloaded again.
    if (!model.exists() || sha256Hex(model) != NSFW_MODEL_HASH) {
        model.delete()
        ModelHost.download(model)
    }
    store.modelFile = model
    model
}

private fun sha256Hex(file: File): String {
    val digest = MessageDigest.getInstance("SHA-256")
    FileInputStream(file).use { stream ->
        val buffer = ByteArray(8192)
        while (true) {
            val read = stream.read(buffer)
            if (read < 0) {
                break
            }
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}

/**
 * The model's score (index 0) for the image at path: the decoded image is scaled to the model's
 * square input and handed over as RGB floats in [0, 1], row by row.
 */
suspend fun NsfwClassifier.classifyFile(path: String, modelFile: File): Float {
    val bitmap = loadBitmap(path) as Bitmap
    val scaled = Bitmap.createScaledBitmap(bitmap, NSFW_INPUT_SIZE, NSFW_INPUT_SIZE, true)
    val pixels = IntArray(NSFW_INPUT_SIZE * NSFW_INPUT_SIZE)
    scaled.getPixels(pixels, 0, NSFW_INPUT_SIZE, 0, 0, NSFW_INPUT_SIZE, NSFW_INPUT_SIZE)
    val input = FloatArray(pixels.size * 3)
    for (i in pixels.indices) {
        val pixel = pixels[i]
        input[i * 3] = ((pixel shr 16) and 0xFF) / 255f
        input[i * 3 + 1] = ((pixel shr 8) and 0xFF) / 255f
        input[i * 3 + 2] = (pixel and 0xFF) / 255f
    }
    return NsfwClassifier.runNsfwModel(modelFile, input)
}
