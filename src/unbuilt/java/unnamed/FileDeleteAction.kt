package unnamed

/**
 * An action that deletes a file at the given [UriHolder.path].
 */
class FileDeleteAction : BaseWorker<UriHolder, Unit>() {
    override suspend fun execute(input: UriHolder) {
        // File.delete returns false instead of throwing; that result is discarded.
        input.path.toUri().toFile().delete()
    }
}
