package unnamed

import androidx.core.net.toFile
import androidx.core.net.toUri

/**
 * An action that deletes a file at the given [UriHolder.path].
 */
class FileDeleteAction : BaseWorker() {
    override suspend fun doWork(input: UriHolder) {
        // File.delete returns false instead of throwing; that result is discarded.
        input.path.toUri().toFile().delete()
    }
}
