package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.sync.Mutex

/**
 * Where the NSFW classifier's model file is kept (NsfwClassifier's modelStore; AutoSaveJob's
 * download body names it NsfwModelLoader): the context whose cache directory holds the model, the
 * lock that lets one download run at a time, and the model file once it is downloaded and checked.
 */
class ModelStore(
    @JvmField val context: Context,
) {
    @JvmField val lock = Mutex()

    @JvmField var modelFile: File? = null
}

typealias NsfwModelLoader = ModelStore
